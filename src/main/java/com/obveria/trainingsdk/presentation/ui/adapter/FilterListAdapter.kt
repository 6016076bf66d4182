/*
 * Keeps one flat list in which headers and tags are interleaved in the order refresh receives
 * them. Whether a tag's category is null decides the view type, the layout inflated and the
 * binding branch used. A tap flips a tag's checked flag and rebinds its row, headers get no click
 * listener, and filters reads the checked tags back on each call.
 */
package com.obveria.trainingsdk.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.obveria.trainingsdk.databinding.TrainingsdkItemFilterBinding
import com.obveria.trainingsdk.databinding.TrainingsdkItemHeaderFilterBinding
import com.obveria.trainingsdk.legacy.api.model.Tag

/**
 * The library filters: each tag category as a header followed by its tags, which the user checks or unchecks.
 */
class FilterListAdapter : RecyclerView.Adapter<FilterListAdapter.FilterHolder>() {

    private val tags: MutableList<Tag> = mutableListOf()

    /** the tags checked */
    val filters: List<Tag>
        get() = tags.filter { it.isChecked }

    fun refresh(tagList: List<Tag>?) {
        tags.clear()
        // addAll copies references, so toggling isChecked here changes the caller's Tag objects
        // too; a null list leaves the adapter empty.
        tagList?.let { tags.addAll(it) }
        notifyDataSetChanged()
    }

    class FilterHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    // A category has no category of its own
    override fun getItemViewType(position: Int) = if (tags[position].category == null) HEADER else TAG

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterHolder {
        val inflater = LayoutInflater.from(parent.context)
        return FilterHolder(
            if (viewType == HEADER) TrainingsdkItemHeaderFilterBinding.inflate(inflater, parent, false)
            else TrainingsdkItemFilterBinding.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: FilterHolder, position: Int) {
        val tag = tags[position]
        when (val binding = holder.binding) {
            is TrainingsdkItemHeaderFilterBinding -> binding.tvName.text = tag.name
            is TrainingsdkItemFilterBinding -> {
                binding.tvName.text = tag.name
                // INVISIBLE rather than GONE keeps the check mark's space, so the row does not
                // shift when it is toggled.
                binding.ctvCheck.visibility = if (tag.isChecked) View.VISIBLE else View.INVISIBLE
                binding.root.setOnClickListener {
                    tag.isChecked = !tag.isChecked
                    notifyItemChanged(position)
                }
            }
        }
    }

    override fun getItemCount() = tags.size

    companion object {
        private const val HEADER = 0
        private const val TAG = 1
    }
}
