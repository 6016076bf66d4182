package com.obveria.trainingsdk.presentation.ui.dialog

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obveria.trainingsdk.databinding.TrainingsdkViewTrainingConfigurationBottomSheetDialogBinding
import com.obveria.trainingsdk.presentation.presenter.TrainingConfigurationBottomSheetDialogPresenter

// Bottom sheet for configuring a training; every option button forwards its choice to the presenter.
class TrainingConfigurationBottomSheetDialog : BottomSheetDialogFragment(),
    TrainingConfigurationBottomSheetDialogPresenter.ProfileBottomSheetDialogView {

    private lateinit var binding: TrainingsdkViewTrainingConfigurationBottomSheetDialogBinding

    sealed class TrainingLevel {
        object Easy : TrainingLevel()
        object Medium : TrainingLevel()
        object Hard : TrainingLevel()
    }

    sealed class ExerciseDifficulty {
        object Easy : ExerciseDifficulty()
        object Medium : ExerciseDifficulty()
        object Hard : ExerciseDifficulty()
    }

    sealed class TrainingPlace {
        object Indoor : TrainingPlace()
        object Outdoor : TrainingPlace()
    }

    sealed class Duration {
        object Min30 : Duration()
        object Min40 : Duration()
        object Min60 : Duration()
        object Smart : Duration()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.nivelentrenamientoEasy.setOnClickListener {
            presenter.onNivelEntrenamientoClicked(TrainingLevel.Easy)
        }

        binding.nivelentrenamientoMedium.setOnClickListener {
            presenter.onNivelEntrenamientoClicked(TrainingLevel.Medium)
        }

        binding.nivelentrenamientoHard.setOnClickListener {
            presenter.onNivelEntrenamientoClicked(TrainingLevel.Hard)
        }

        binding.dificultadejerciciosEasy.setOnClickListener {
            presenter.onDificultadEjercicioClicked(ExerciseDifficulty.Easy)
        }

        binding.dificultadejerciciosMedium.setOnClickListener {
            presenter.onDificultadEjercicioClicked(ExerciseDifficulty.Medium)
        }

        binding.dificultadejerciciosHard.setOnClickListener {
            presenter.onDificultadEjercicioClicked(ExerciseDifficulty.Hard)
        }

        binding.trainingplaceIndoor.setOnClickListener {
            presenter.onTrainingPlaceClicked(TrainingPlace.Indoor)
        }

        binding.trainingplaceOutdoor.setOnClickListener {
            presenter.onTrainingPlaceClicked(TrainingPlace.Outdoor)
        }

        binding.duration30.setOnClickListener {
            presenter.onDurationClicked(Duration.Min30)
        }

        binding.duration40.setOnClickListener {
            presenter.onDurationClicked(Duration.Min40)
        }

        binding.duration60.setOnClickListener {
            presenter.onDurationClicked(Duration.Min60)
        }

        binding.durationSmart.setOnClickListener {
            presenter.onDurationClicked(Duration.Smart)
        }

        binding.daysMonday.setOnClickListener {
            presenter.onTrainingDayClicked(TrainingDay.Monday)
        }

        binding.daysTuesday.setOnClickListener {
            presenter.onTrainingDayClicked(TrainingDay.Tuesday)
        }

        binding.daysWednesday.setOnClickListener {
            presenter.onTrainingDayClicked(TrainingDay.Wednesday)
        }

        binding.daysThursday.setOnClickListener {
            presenter.onTrainingDayClicked(TrainingDay.Thursday)
        }

        binding.daysFriday.setOnClickListener {
            presenter.onTrainingDayClicked(TrainingDay.Friday)
        }

        binding.daysSaturday.setOnClickListener {
            presenter.onTrainingDayClicked(TrainingDay.Saturday)
        }

        binding.daysSunday.setOnClickListener {
            presenter.onTrainingDayClicked(TrainingDay.Sunday)
        }

        binding.generateButton.setOnClickListener {
            presenter.onGenerateTrainingClicked()
        }

        binding.medicalInformationTextview.setOnClickListener {
            presenter.onMedicalInformationClicked()
        }

        binding.goalInfo.setOnClickListener {
            presenter.onGoalInfoClicked()
        }

        binding.healthproblemInfo.setOnClickListener {
            presenter.onHealthProblemInfoClicked()
        }

        binding.nivelentrenamientoInfo.setOnClickListener {
            presenter.onNivelEntrenamientoInfoClicked()
        }

        binding.dificultadejerciciosInfo.setOnClickListener {
            presenter.onDificultadDeEjerciciosClicked()
        }

        binding.trainingplaceInfo.setOnClickListener {
            presenter.onTrainingPlaceInfoClicked()
        }

        binding.equipmentInfo.setOnClickListener {
            presenter.onEquipmentInfoClicked()
        }

        binding.durationInfo.setOnClickListener {
            presenter.onDurationInfoClicked()
        }

        binding.daysInfo.setOnClickListener {
            presenter.onDaysInfoClicked()
        }

        binding.activitiesInfo.setOnClickListener {
            presenter.onActivitiesInfoClicked()
        }

        presenter.attach()
    }

    override fun hideMedicalInformationLabel() {
        binding.medicalInformationTextview.visibility = View.GONE
    }
}
