/*
 * Binds a list of wearables, fixed at construction, to rows with the brand name, an image when one
 * is given and a switch that reflects connected. Toggling a switch calls onChecked or onUnChecked;
 * the adapter never updates connected itself.
 */
package com.obveria.trainingsdk.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obveria.trainingsdk.data.dto.Wearable
import com.obveria.trainingsdk.databinding.TrainingsdkItemWearablesBinding
import com.squareup.picasso.Picasso

/**
 * The wearable brands, each with a switch on when connected.
 */
class WearablesAdapter(
    private val wearables: List<Wearable>,
    private val onChecked: (Wearable) -> Unit,
    private val onUnChecked: (Wearable) -> Unit
) : RecyclerView.Adapter<WearablesAdapter.WearableHolder>() {

    class WearableHolder(val binding: TrainingsdkItemWearablesBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        WearableHolder(TrainingsdkItemWearablesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: WearableHolder, position: Int) {
        val wearable = wearables[position]
        holder.binding.tvBrand.text = wearable.displayName
        if (!wearable.image.isNullOrEmpty()) Picasso.get().load(wearable.image).into(holder.binding.imBrand)
        /**
         * Clearing the listener first stops the isChecked assignment on a recycled row from firing
         * the callback of the row it showed before.
         */
        holder.binding.swBrand.setOnCheckedChangeListener(null)
        holder.binding.swBrand.isChecked = wearable.connected
        /**
         * The switch keeps the user's new state until the row is bound again from
         * wearable.connected.
         */
        holder.binding.swBrand.setOnCheckedChangeListener { _, checked ->
            if (checked) onChecked(wearable) else onUnChecked(wearable)
        }
    }

    override fun getItemCount() = wearables.size
}
