package com.obveria.trainingsdk.presentation.ui.dialog

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obveria.trainingsdk.R
import com.obveria.trainingsdk.databinding.TrainingsdkViewTrainingConfigurationBottomSheetDialogBinding
import com.obveria.trainingsdk.domain.model.Material
import com.obveria.trainingsdk.presentation.presenter.TrainingConfigurationBottomSheetDialogPresenter

class TrainingConfigurationBottomSheetDialog : BottomSheetDialogFragment(),
    TrainingConfigurationBottomSheetDialogPresenter.ProfileBottomSheetDialogView {

    private lateinit var binding: TrainingsdkViewTrainingConfigurationBottomSheetDialogBinding

    private val ITEM_EQUIPMENT_TAG_PREFIX = "equipment_"

    sealed class Duration{
        object Min30: Duration()
        object Min40: Duration()
        object Min60: Duration()
        object Smart: Duration()
    }

    sealed class TrainingPlace{
        object Indoor : TrainingPlace()
        object Outdoor : TrainingPlace()
    }

    override fun selectTrainingPlace(trainingPlace: TrainingPlace) {
        when(trainingPlace){
            TrainingPlace.Indoor -> selectItem(binding.trainingplaceIndoor, binding.trainingplaceIndoorImage, binding.trainingplaceIndoorText)
            TrainingPlace.Outdoor -> selectItem(binding.trainingplaceOutdoor, binding.trainingplaceOutdoorImage, binding.trainingplaceOutdoorText)
        }
    }

    override fun unselectTrainingPlace(trainingPlace: TrainingPlace) {
        when(trainingPlace){
            TrainingPlace.Indoor -> unselectItem(binding.trainingplaceIndoor, binding.trainingplaceIndoorImage, binding.trainingplaceIndoorText)
            TrainingPlace.Outdoor -> unselectItem(binding.trainingplaceOutdoor, binding.trainingplaceOutdoorImage, binding.trainingplaceOutdoorText)
        }
    }

    // Equipment item views are tagged with the material id
    override fun selectEquipment(equipment: Material) {
        binding.equipmentContainer.findViewWithTag<LinearLayoutCompat>(ITEM_EQUIPMENT_TAG_PREFIX + equipment.id)?.let{
            val imageView = it.findViewById<AppCompatImageView>(R.id.item_image)
            val textView = it.findViewById<AppCompatTextView>(R.id.item_text)
            selectItem(it,imageView,textView)
        }
    }

    override fun unselectEquipment(equipment: Material) {
        binding.equipmentContainer.findViewWithTag<LinearLayoutCompat>(ITEM_EQUIPMENT_TAG_PREFIX + equipment.id)?.let{
            val imageView = it.findViewById<AppCompatImageView>(R.id.item_image)
            val textView = it.findViewById<AppCompatTextView>(R.id.item_text)
            unselectItem(it,imageView,textView)
        }
    }

    override fun selectDuration(duration: Duration) {
        when(duration){
            Duration.Min30 -> selectItem(binding.duration30, binding.duration30Image, binding.duration30Text)
            Duration.Min40 -> selectItem(binding.duration40, binding.duration40Image, binding.duration40Text)
            Duration.Min60 -> selectItem(binding.duration60, binding.duration60Image, binding.duration60Text)
            Duration.Smart -> selectItem(binding.durationSmart, binding.durationSmartImage, binding.durationSmartText)
        }
    }
}
