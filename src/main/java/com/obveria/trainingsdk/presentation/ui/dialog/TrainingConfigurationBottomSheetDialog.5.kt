package com.obveria.trainingsdk.presentation.ui.dialog

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obveria.trainingsdk.databinding.TrainingsdkViewTrainingConfigurationBottomSheetDialogBinding
import com.obveria.trainingsdk.presentation.presenter.TrainingConfigurationBottomSheetDialogPresenter

class TrainingConfigurationBottomSheetDialog : BottomSheetDialogFragment(), TrainingConfigurationBottomSheetDialogPresenter.ProfileBottomSheetDialogView {

    private lateinit var binding: TrainingsdkViewTrainingConfigurationBottomSheetDialogBinding

    sealed class TrainingLevel {
        object Easy: TrainingLevel()
        object Medium: TrainingLevel()
        object Hard: TrainingLevel()
    }

    sealed class ExerciseDifficulty {
        object Easy: ExerciseDifficulty()
        object Medium: ExerciseDifficulty()
        object Hard: ExerciseDifficulty()
    }

   override fun unselectTrainingLevel(trainingLevel: TrainingLevel) {
    when(trainingLevel) {
      TrainingLevel.Easy -> {
        binding.apply {
          unselectItem(
              container = nivelentrenamientoEasy,
              image = nivelentrenamientoEasyImage,
              text = nivelentrenamientoEasyText,
          )
        }
      }
      TrainingLevel.Hard -> {
        binding.apply {
          unselectItem(
              container = nivelentrenamientoHard,
              image = nivelentrenamientoHardImage,
              text = nivelentrenamientoHardText,
          )
        }
      }
      TrainingLevel.Medium -> {
        binding.apply {
          unselectItem(
              container = nivelentrenamientoMedium,
              image = nivelentrenamientoMediumImage,
              text = nivelentrenamientoMediumText,
          )
        }
      }
    }
  }

  override fun selectExerciseDifficulty(exerciseDifficulty: ExerciseDifficulty) {
    when(exerciseDifficulty) {
      ExerciseDifficulty.Easy -> {
        binding.apply {
          selectItem(
              container = dificultadejerciciosEasy,
              image = dificultadejerciciosEasyImage,
              text = dificultadejerciciosEasyText,
          )
        }
      }
      ExerciseDifficulty.Hard -> {
        binding.apply {
          selectItem(
              container = dificultadejerciciosHard,
              image = dificultadejerciciosHardImage,
              text = dificultadejerciciosHardText,
          )
        }
      }
      ExerciseDifficulty.Medium -> {
        binding.apply {
          selectItem(
              container = dificultadejerciciosMedium,
              image = dificultadejerciciosMediumImage,
              text = dificultadejerciciosMediumText,
          )
        }
      }
    }
  }

  override fun unselectExerciseDifficulty(exerciseDifficulty: ExerciseDifficulty) {
    when(exerciseDifficulty) {
      ExerciseDifficulty.Easy -> {
        binding.apply {
          unselectItem(
              container = dificultadejerciciosEasy,
              image = dificultadejerciciosEasyImage,
              text = dificultadejerciciosEasyText,
          )
        }
      }
      ExerciseDifficulty.Hard -> {
        binding.apply {
          unselectItem(
              container = dificultadejerciciosHard,
              image = dificultadejerciciosHardImage,
              text = dificultadejerciciosHardText,
          )
        }
      }
      ExerciseDifficulty.Medium -> {
        binding.apply {
          unselectItem(
              container = dificultadejerciciosMedium,
              image = dificultadejerciciosMediumImage,
              text = dificultadejerciciosMediumText,
          )
        }
      }
    }
  }
}
