/*
 * Lists tip categories with a checkbox each; toggling a row writes the new userFav onto the
 * matching TipCategory, redraws that row and then forwards the change to the caller's callback.
 */
package com.obveria.tips.features.tips.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.obveria.tips.R
import com.obveria.tips.data.entity.TipCategory

class TipCategoriesAdapter(
    private val categories: List<TipCategory>,
    private val callback: (category: TipCategory, isAdded: Boolean) -> Unit
) : RecyclerView.Adapter<TipCategoriesAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(category = categories[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_tip_category,
                parent,
                false
            )
        ) { category, isAdded ->
            categories[categories.indexOfFirst { it.id == category.id }].userFav = isAdded
            notifyItemChanged(categories.indexOfFirst { it.id == category.id })
            callback.invoke(category, isAdded)
        }
    }

    override fun getItemCount(): Int = categories.size

    class ViewHolder(
        view: View,
        private val callback: (category: TipCategory, isAdded: Boolean) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        private val container: ConstraintLayout = view.findViewById(R.id.container)
        private val title: AppCompatTextView = view.findViewById(R.id.title)
        private val checkbox: AppCompatCheckBox = view.findViewById(R.id.checkbox)

        fun bind(category: TipCategory) {

            title.text = category.name

            container.setOnClickListener {
                // Tapping anywhere on the row toggles the checkbox, which fires the change
                // listener set below.
                checkbox.performClick()
            }

            // The listener is cleared before isChecked is set, so rebinding a recycled holder does
            // not fire the previous category's callback with the new state.
            checkbox.setOnCheckedChangeListener(null)
            checkbox.isChecked = category.userFav

            checkbox.setOnCheckedChangeListener { _, isChecked ->
                callback.invoke(category, isChecked)
            }

        }

    }

}
