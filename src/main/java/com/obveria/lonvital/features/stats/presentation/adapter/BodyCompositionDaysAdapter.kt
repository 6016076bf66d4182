/*
 * Binds a list of BodyComposition days into RecyclerView rows, each showing its day reformatted
 * from yyyy-MM-dd to dd/MM/yyyy. A row also shows a month title when it is the first row or when
 * its month differs from the row before it, so the list reads as month groups in the order given.
 * Taps go through the view holder to the optional listener, which receives the tapped item.
 */
package com.obveria.lonvital.features.stats.presentation.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obveria.lonvital.data.model.BodyComposition
import com.obveria.lonvital.databinding.ViewStatBodyCompositionDayBinding
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A null listener leaves rows clickable, but a tap then does nothing.
 */
class BodyCompositionDaysAdapter(private val context: Context, private val items: List<BodyComposition>, private val recyclerViewClickListener: RecyclerViewClickListener?) : RecyclerView.Adapter<BodyCompositionDaysAdapter.CustomViewHolder>()
{
    override fun getItemCount(): Int
    {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        // The row is inflated without a parent, so it gets no layout params from the XML; the next
        // lines give it full width and content height.
        val rowFavouriteBinding: ViewStatBodyCompositionDayBinding = ViewStatBodyCompositionDayBinding.inflate(LayoutInflater.from(context))
        val lp = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        rowFavouriteBinding.root.layoutParams = lp

        return CustomViewHolder(rowFavouriteBinding)
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        val selectedItem = items[position]

        // position == 0 is checked first, so isNewMonth never reads index -1. The GONE branch is
        // needed because a recycled holder may still show a title from an earlier row.
        if (position == 0 || isNewMonth(items, position)) {
            holder.binding.title.visibility = View.VISIBLE
            holder.binding.title.text = getMonthName(selectedItem)
        } else
            holder.binding.title.visibility = View.GONE

        @SuppressLint("SimpleDateFormat") val sdfIn = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        @SuppressLint("SimpleDateFormat") val sdfOut = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        // day must match yyyy-MM-dd, or parse throws; for example 2023-03-07 shows as 07/03/2023.
        holder.binding.day.text = sdfOut.format(sdfIn.parse(selectedItem.day))
    }

    private fun isNewMonth(items: List<BodyComposition>, position: Int): Boolean {
        @SuppressLint("SimpleDateFormat") val sdfIn = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        @SuppressLint("SimpleDateFormat") val sdfMonthOut = SimpleDateFormat("MM", Locale.getDefault())

        // Compares only the two-digit month of this day and the previous one: 2023-04-01 after
        // 2023-03-31 gives 04 against 03, so a title is shown.
        return sdfMonthOut.format(sdfIn.parse(items[position].day)) != sdfMonthOut.format(sdfIn.parse(items[position-1].day))
    }

    private fun getMonthName(bodyCompositionDay: BodyComposition): String {
        @SuppressLint("SimpleDateFormat") val sdfIn = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Month names are always Spanish, whatever the device locale, and come out lowercase, so
        // the first letter is raised: marzo becomes Marzo.
        @SuppressLint("SimpleDateFormat") val sdfMonthOut = SimpleDateFormat("MMMM", Locale("es"))
        var monthName = sdfMonthOut.format(sdfIn.parse(bodyCompositionDay.day))
        if(monthName.isNotEmpty()) {
            monthName = monthName.substring(0, 1).uppercase(Locale.ROOT) + monthName.substring(1)
        }

        return monthName
    }

    interface RecyclerViewClickListener {
        fun recyclerViewListClicked(bodyCompositionDay: BodyComposition)
    }

    inner class CustomViewHolder(val binding: ViewStatBodyCompositionDayBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // layoutPosition is read at tap time, so the item matches the row as it is currently
            // laid out.
            recyclerViewClickListener?.recyclerViewListClicked(items[layoutPosition])
        }
    }
}
