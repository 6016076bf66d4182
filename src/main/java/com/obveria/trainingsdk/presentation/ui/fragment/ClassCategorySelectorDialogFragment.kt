/*
 * Bottom sheet listing the class categories passed in, each row showing the category's icon and
 * name. Tapping a row closes the sheet and reports the chosen category together with the training
 * day given at construction, so the listener knows which day it concerns; the close button only
 * dismisses.
 */
package com.obveria.trainingsdk.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obveria.trainingsdk.databinding.TrainingsdkClassCategoryItemBinding
import com.obveria.trainingsdk.databinding.TrainingsdkDialogClassCategorySelectorBinding
import com.obveria.trainingsdk.domain.model.ClassCategory
import com.obveria.trainingsdk.domain.model.WeeklyTrainingDay

/**
 * Lists the classes a day's training can be changed to
 */
class ClassCategorySelectorDialogFragment(
    private val classCategories: List<ClassCategory>,
    private val trainingDay: WeeklyTrainingDay,
    private val listener: CategorySelectorListener
) : BottomSheetDialogFragment() {

    private lateinit var binding: TrainingsdkDialogClassCategorySelectorBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent; the bottom sheet dialog places the returned root itself.
        binding = TrainingsdkDialogClassCategorySelectorBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener { dismiss() }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The anonymous adapter reads classCategories directly, so the rows follow that
        // constructor list and its order.
        binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = classCategories.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(TrainingsdkClassCategoryItemBinding.inflate(layoutInflater, parent, false).root) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val category = classCategories[position]
                val item = TrainingsdkClassCategoryItemBinding.bind(holder.itemView)
                item.icon.setImageResource(category.getImageResource())
                item.name.text = category.name
                item.root.setOnClickListener {
                    // dismiss runs before the callback, so the sheet closes whatever the listener
                    // does with the choice.
                    dismiss()
                    listener.onCategorySelected(category, trainingDay)
                }
            }
        }
    }

    interface CategorySelectorListener {
        fun onCategorySelected(category: ClassCategory, trainingDay: WeeklyTrainingDay)
    }
}
