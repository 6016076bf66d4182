/*
 * RecyclerView adapter over a fixed list of dishes. Each row shows the dish's name, its calories
 * through the nutrition_kcal string and the first of its images. Tapping a row passes that dish to
 * onClick.
 */
package com.obveria.nutrition.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obveria.nutrition.R
import com.obveria.nutrition.databinding.FavoriteBinding
import com.obveria.nutrition.domain.model.Dish

// Rows of the favourite dishes
class FavoritesAdapter(
    private val items: List<Dish>,
    private val onClick: (Dish) -> Unit
) : RecyclerView.Adapter<FavoritesAdapter.ViewHolder>() {

    class ViewHolder(val binding: FavoriteBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(FavoriteBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dish = items[position]
        holder.binding.mealDescription.text = dish.name
        holder.binding.mealKcal.text = holder.itemView.context.getString(R.string.nutrition_kcal, dish.kcal)
        /**
         * For a dish with no images, firstOrNull gives Glide null instead of throwing on an empty
         * list.
         */
        Glide.with(holder.binding.mealImage).load(dish.image.firstOrNull()).into(holder.binding.mealImage)
        /**
         * The listener is set again on every bind because holders are recycled. The lambda must
         * capture the dish now at this position, not the one the holder showed before.
         */
        holder.binding.root.setOnClickListener { onClick(dish) }
    }

    override fun getItemCount() = items.size
}
