package com.obveria.trainingsdk.presentation.ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obveria.trainingsdk.R
import com.obveria.trainingsdk.TrainingSdk
import com.obveria.trainingsdk.databinding.TrainingsdkViewTrainingConfigurationBottomSheetDialogBinding
import com.obveria.trainingsdk.domain.model.Material
import com.obveria.trainingsdk.domain.model.TrainingClass
import com.obveria.trainingsdk.domain.model.TrainingProfile
import com.obveria.trainingsdk.presentation.presenter.TrainingConfigurationBottomSheetDialogPresenter
import java.text.SimpleDateFormat

class TrainingConfigurationBottomSheetDialog(private val activity: FragmentActivity, private val onProfileUpdatedCallback : () -> (Unit)) : BottomSheetDialogFragment(), TrainingConfigurationBottomSheetDialogPresenter.ProfileBottomSheetDialogView {

    private lateinit var binding : TrainingsdkViewTrainingConfigurationBottomSheetDialogBinding

    override fun selectActivity(activity: TrainingClass) {
        binding.activitiesContainer.findViewWithTag<LinearLayoutCompat>("activity_${activity.id}")?.let { container ->
            val image = container.findViewById<AppCompatImageView>(R.id.item_image)
            val text  = container.findViewById<AppCompatTextView>(R.id.item_text)
            selectItem(container, image, text)
        }
    }

    override fun unselectActivity(activity: TrainingClass) {
        binding.activitiesContainer.findViewWithTag<LinearLayoutCompat>("activity_${activity.id}")?.let { container ->
            val image = container.findViewById<AppCompatImageView>(R.id.item_image)
            val text  = container.findViewById<AppCompatTextView>(R.id.item_text)
            unselectItem(container, image, text)
        }
    }

    override fun drawCurrentConfiguration(currentTrainingProfile : TrainingProfile?) {
        currentTrainingProfile?.let { profile ->
            // Draw goals
            binding.goalsFitnessContainer.children.forEach { child ->
                if(child.tag == "goal_${profile.goal}")
                    child.performClick()
            }
            binding.goalsSportContainer.children.forEach { child ->
                if(child.tag == "goal_${profile.goal}")
                    child.performClick()
            }
            // Pace is stored in seconds and shown as minutes' seconds"
            val pace = profile.goalPace?.let {  goalPace ->
                val minutes = (goalPace / 60).toString()
                val seconds = (goalPace % 60).toString().padStart(2, '0')
                "$minutes' $seconds\""
            }
            val day = profile.goalDay?.let {  goalDay ->
                val fmtin  = SimpleDateFormat("yyyy-MM-dd", TrainingSdk.getConfig().language.locale)
                val fmtout = SimpleDateFormat("dd/MM/yyyy", TrainingSdk.getConfig().language.locale)
                val date   = fmtin.parse(goalDay)!!
                fmtout.format(date)
            }
            presenter.saveGoalInfo(profile.goal, pace, day)
            // Draw health problems
            binding.healthproblemsContainer.children.forEach { child ->
                val id = (child.tag as String).replace("pathology_", "")
                if(profile.pathologies.split(",").contains(id))
                    child.performClick()
            }
            // Draw equipments
            binding.equipmentContainer.children.forEach { child ->
                val id = (child.tag as String).replace("equipment_", "")
                if(id != "more" && profile.equipment.split(",").contains(id))
                    child.performClick()
            }
            // Draw activities
            binding.activitiesContainer.children.forEach { child ->
                val id = (child.tag as String).replace("activity_", "")
                if(id != "more" && profile.classes.contains(id.toLong()))
                    child.performClick()
            }
            // Draw days
            profile.dias.split(",").forEach { day ->
                when(day) {
                    "1" -> binding.daysMonday.performClick()
                    "2" -> binding.daysTuesday.performClick()
                    "3" -> binding.daysWednesday.performClick()
                    "4" -> binding.daysThursday.performClick()
                    "5" -> binding.daysFriday.performClick()
                    "6" -> binding.daysSaturday.performClick()
                    "7" -> binding.daysSunday.performClick()
                }
            }
            // Draw level
            when(profile.experience) {
                0    -> binding.nivelentrenamientoEasy.performClick()
                1    -> binding.nivelentrenamientoMedium.performClick()
                2    -> binding.nivelentrenamientoHard.performClick()
            }
            // Draw difficulty
            when(profile.exerciseDifficulty) {
                1    -> binding.dificultadejerciciosEasy.performClick()
                2    -> binding.dificultadejerciciosMedium.performClick()
                3    -> binding.dificultadejerciciosHard.performClick()
            }
            // Draw duration
            when(profile.sessionDuration) {
                30   -> binding.duration30.performClick()
                40   -> binding.duration40.performClick()
                60   -> binding.duration60.performClick()
                500  -> binding.durationSmart.performClick()
            }
            // Draw place
            when(profile.trainingPlace) {
                1    -> binding.trainingplaceIndoor.performClick()
                2    -> binding.trainingplaceOutdoor.performClick()
            }
        }
    }

    override fun closeView(profileUpdated: Boolean) {
        if(profileUpdated)
            onProfileUpdatedCallback()
        dismiss()
    }

    override fun loadMedicalInformationUrl() {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.training_profile_medical_information_url)))
        activity.startActivity(browserIntent)
    }

    override fun getViewContext(): Context {
        return activity
    }

    override fun showInfoMessage(title: String, message : String) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.training_accept, null)
            .show()
    }

    override fun showMoreActivitiesView( activities: List<TrainingClass>, selectedActivities: List<TrainingClass>, callback : () -> Unit) {
        MoreActivitiesSelectorBottomSheetDialog(requireContext(), activities, selectedActivities, callback).show()
    }

    override fun showMoreEquipmentsView( equipment: List<Material>, selectedEquipment: List<Material>, callback : () -> Unit) {
        MoreEquipmentsSelectorBottomSheetDialog(requireContext(), equipment, selectedEquipment, callback).show()
    }

}
