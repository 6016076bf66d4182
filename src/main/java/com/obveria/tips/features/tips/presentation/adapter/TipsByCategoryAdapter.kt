/*
 * Lists tip categories as tappable rows, each showing its name and one icon for each kind of
 * content the category has; a tap passes the category to the callback given at construction.
 */
package com.obveria.tips.features.tips.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.obveria.tips.R
import com.obveria.tips.data.entity.TipCategory

class TipsByCategoryAdapter(
    private val categories: List<TipCategory>,
    private val callback: (category: TipCategory) -> Unit
) : RecyclerView.Adapter<TipsByCategoryAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(category = categories[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_tip_category_container,
                parent,
                false
            ), callback = callback
        )
    }

    override fun getItemCount(): Int = categories.size

    class ViewHolder(
        view: View,
        private val callback: (category: TipCategory) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        private val container: ConstraintLayout = view.findViewById(R.id.container)
        private val title: AppCompatTextView = view.findViewById(R.id.title)
        private val textIcon: AppCompatImageView = view.findViewById(R.id.text_icon)
        private val videoIcon: AppCompatImageView = view.findViewById(R.id.video_icon)
        private val podcastIcon: AppCompatImageView = view.findViewById(R.id.podcast_icon)
        private val infographicIcon: AppCompatImageView = view.findViewById(R.id.infographic_icon)

        fun bind(category: TipCategory) {

            title.text = category.name

            // Each icon is set to VISIBLE or GONE on every bind so recycled rows do not keep icons
            // from an earlier category. Text and infographic count only when the string is
            // non-null and non-empty (an empty description hides the text icon), while the podcast
            // and video icons need only a non-null channel.
            textIcon.visibility = if (!category.description.isNullOrEmpty()) View.VISIBLE else View.GONE
            podcastIcon.visibility = if (category.podcastChannel != null) View.VISIBLE else View.GONE
            videoIcon.visibility = if (category.videoChannel != null) View.VISIBLE else View.GONE
            infographicIcon.visibility = if (!category.infographic.isNullOrEmpty()) View.VISIBLE else View.GONE

            // The listener captures this bind's category, so a recycled row reports the category
            // it currently shows.
            container.setOnClickListener {
                callback.invoke(category)
            }
        }

    }

}
