/*
 * RecyclerView adapter for the dishes of an intake. Each row shows the dish name, its orderName,
 * its calories through nutrition_kcal and its first image. refresh replaces the list and redraws
 * every row.
 */
package com.obveria.nutrition.presentation.ui.mapper

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obveria.nutrition.R
import com.obveria.nutrition.databinding.DishItemBinding
import com.obveria.nutrition.presentation.ui.model.DishUI

// Rows of the dishes of an intake (IntakeDialog)
class IntakeDishesAdapter(private var dishes: MutableList<DishUI>) :
    RecyclerView.Adapter<IntakeDishesAdapter.ViewHolder>() {

    class ViewHolder(val binding: DishItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DishItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dish = dishes[position]
        holder.binding.dishName.text = dish.name
        holder.binding.dishTypeName.text = dish.orderName
        holder.binding.dishCalories.text = holder.itemView.context.getString(R.string.nutrition_kcal, dish.kcal)
        /**
         * For a dish with no images, Glide receives null rather than an empty-list exception.
         */
        Glide.with(holder.binding.dishImage).load(dish.image.firstOrNull()).into(holder.binding.dishImage)
    }

    override fun getItemCount() = dishes.size

    fun refresh(dishes: MutableList<DishUI>) {
        // The adapter keeps a reference to the caller's list. Later changes to that list show up
        // on the next bind but are not announced to the RecyclerView.
        this.dishes = dishes
        // No per-item diff is computed, so every row is rebound. Without this call, the
        // RecyclerView keeps the old rows and item count.
        notifyDataSetChanged()
    }
}
