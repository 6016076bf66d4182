/*
 * ListAdapter for the intakes of a day. Lists submitted to it are diffed through DIFF. Each row
 * shows the intake's name, its total calories, its number of dishes and the first image of its
 * first dish. A tap on the row goes to onIntakeClick, and a tap on the info icon goes to
 * onInfoClick.
 */
package com.obveria.nutrition.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obveria.nutrition.R
import com.obveria.nutrition.databinding.MenuDayIntakeBinding
import com.obveria.nutrition.domain.model.Intake

// Intakes of the selected day: a tap on the row opens its details, the info icon its quick view
class MenuDayAdapter(
    private val onIntakeClick: (Intake) -> Unit,
    private val onInfoClick: (Intake) -> Unit
) : ListAdapter<Intake, MenuDayAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val binding: MenuDayIntakeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(MenuDayIntakeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val intake = getItem(position)
        val context = holder.itemView.context
        holder.binding.intakeName.text = intake.name
        /**
         * The calories are summed over the dishes: dishes of 300 and 450 kcal show 750, and an
         * intake with no dishes shows 0.
         */
        holder.binding.intakeKcal.text = context.getString(R.string.nutrition_kcal, intake.dishes.sumOf { it.kcal })
        holder.binding.intakeDishesCount.text = context.getString(R.string.nutrition_dishes_count, intake.dishes.size)
        /**
         * This is null when the intake has no dishes or its first dish has no images.
         */
        Glide.with(holder.binding.intakeImage).load(intake.dishes.firstOrNull()?.image?.firstOrNull()).into(holder.binding.intakeImage)
        holder.binding.root.setOnClickListener { onIntakeClick(intake) }
        /**
         * The info icon has its own listener, so a tap on it reaches onInfoClick.
         */
        holder.binding.iconInfo.setOnClickListener { onInfoClick(intake) }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<Intake>() {
            // A row is the same intake only if both intakeId and day match. Equal ids on different
            // days count as different rows.
            override fun areItemsTheSame(oldItem: Intake, newItem: Intake) =
                oldItem.intakeId == newItem.intakeId && oldItem.day == newItem.day

            // Contents are compared with ==, so the row is rebound whenever equals reports a
            // difference.
            override fun areContentsTheSame(oldItem: Intake, newItem: Intake) = oldItem == newItem
        }
    }
}
