/*
 * Shows a list of videos: an item whose name contains #main is drawn as a thumbnail with a play
 * icon, and any other as a text row with its name. All rows share one layout, so every bind sets
 * the visibility of each part, and a tap on any row hands that row's video to OnItemClicked.
 */
package com.obveria.tips.features.tips.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obveria.tips.R
import com.obveria.tips.data.entity.GetVimeoVideosResponse

class TipVideosAdapter(
    private val context: Context,
    private val tips: List<GetVimeoVideosResponse.Data>,
    private val callback: OnItemClicked
) : RecyclerView.Adapter<TipVideosAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Glide loads with the context given to the adapter's constructor, not with the parent
        // view's context.
        holder.bind(context = context, video = tips[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_video_tip,
                parent,
                false
            ), callback = callback
        )
    }

    override fun getItemCount(): Int = tips.size

    class ViewHolder(
        view: View,
        private val callback: OnItemClicked
    ) : RecyclerView.ViewHolder(view) {

        private val container: ConstraintLayout = view.findViewById(R.id.container)
        private val image: AppCompatImageView = view.findViewById(R.id.image)
        private val playIcon: AppCompatImageView = view.findViewById(R.id.play)
        private val secondaryContainer: View = view.findViewById(R.id.secondary_video_container)
        private val secondaryTitle: AppCompatTextView = view.findViewById(R.id.secondary_title)

        fun bind(context: Context, video: GetVimeoVideosResponse.Data) {

            // Comparing with == true makes a null name count as not main; e.g. "Intro #main" is
            // main, while null is shown as a secondary row.
            val isMain = (video.name?.contains("#main") == true)

            if (isMain) {

                image.visibility = View.VISIBLE
                Glide.with(context)
                    .load(video.thumbnailUrl)
                    .into(image)

                playIcon.visibility = View.VISIBLE

                secondaryContainer.visibility = View.GONE

            } else {

                // Both branches set every part's visibility because holders are recycled; a row
                // that last showed a main video would otherwise keep its thumbnail.
                image.visibility = View.GONE
                playIcon.visibility = View.GONE

                secondaryContainer.visibility = View.VISIBLE
                secondaryTitle.text = video.name

            }

            container.setOnClickListener {
                callback.onItemClicked(video)
            }

        }

    }

    /**
     * Single-method callback that the adapter calls with the tapped row's video data.
     */
    interface OnItemClicked {
        fun onItemClicked(video: GetVimeoVideosResponse.Data)
    }

}
