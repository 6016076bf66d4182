package com.obveria.trainingsdk.presentation.ui.dialog

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obveria.trainingsdk.databinding.TrainingsdkViewTrainingConfigurationBottomSheetDialogBinding
import com.obveria.trainingsdk.presentation.presenter.TrainingConfigurationBottomSheetDialogPresenter

class TrainingConfigurationBottomSheetDialog : BottomSheetDialogFragment(),
    TrainingConfigurationBottomSheetDialogPresenter.ProfileBottomSheetDialogView {

    private lateinit var binding: TrainingsdkViewTrainingConfigurationBottomSheetDialogBinding


    sealed class Duration {

        object Min30 : Duration()
        object Min40 : Duration()
        object Min60 : Duration()
        object Smart : Duration()
    }


    override fun unselectDuration(duration: Duration) {
        if (duration == Duration.Min30) {
            unselectItem(
                container = binding.duration30,
                image = binding.duration30Image,
                text = binding.duration30Text
            )
        } else if (duration == Duration.Min40) {
            unselectItem(
                container = binding.duration40,
                image = binding.duration40Image,
                text = binding.duration40Text
            )
        } else if (duration == Duration.Min60) {
            unselectItem(
                container = binding.duration60,
                image = binding.duration60Image,
                text = binding.duration60Text
            )
        } else if (duration == Duration.Smart) {
            unselectItem(
                container = binding.durationSmart,
                image = binding.durationSmartImage,
                text = binding.durationSmartText
            )
        }
    }


    override fun selectTrainingDay(trainingDay: TrainingDay) {
        when (trainingDay) {
            TrainingDay.Friday -> {
                val trainingDayContainer = binding.daysFriday
                val trainingDayTitle = binding.daysFridayText

                selectItem(
                    container = trainingDayContainer,
                    image = null,
                    text = trainingDayTitle
                )
            }

            TrainingDay.Monday -> {
                val trainingDayContainer = binding.daysMonday
                val trainingDayTitle = binding.daysMondayText

                selectItem(
                    container = trainingDayContainer,
                    image = null,
                    text = trainingDayTitle
                )
            }

            TrainingDay.Saturday -> {
                val trainingDayContainer = binding.daysSaturday
                val trainingDayTitle = binding.daysSaturdayText

                selectItem(
                    container = trainingDayContainer,
                    image = null,
                    text = trainingDayTitle
                )
            }

            TrainingDay.Sunday -> {
                val trainingDayContainer = binding.daysSunday
                val trainingDayTitle = binding.daysSundayText

                selectItem(
                    container = trainingDayContainer,
                    image = null,
                    text = trainingDayTitle
                )
            }

            TrainingDay.Thursday -> {
                val trainingDayContainer = binding.daysThursday
                val trainingDayTitle = binding.daysThursdayText

                selectItem(
                    container = trainingDayContainer,
                    image = null,
                    text = trainingDayTitle
                )
            }

            TrainingDay.Tuesday -> {
                val trainingDayContainer = binding.daysTuesday
                val trainingDayTitle = binding.daysTuesdayText

                selectItem(
                    container = trainingDayContainer,
                    image = null,
                    text = trainingDayTitle
                )
            }

            TrainingDay.Wednesday -> {
                val trainingDayContainer = binding.daysWednesday
                val trainingDayTitle = binding.daysWednesdayText

                selectItem(
                    container = trainingDayContainer,
                    image = null,
                    text = trainingDayTitle
                )
            }
        }
    }

    override fun unselectTrainingDay(trainingDay: TrainingDay) {
        when (trainingDay) {
            TrainingDay.Friday -> {
                val trainingDayContainer = binding.daysFriday
                val trainingDayTitle = binding.daysFridayText

                unselectItem(
                    container = trainingDayContainer,
                    image = null,
                    text = trainingDayTitle
                )
            }

            TrainingDay.Monday -> {
                val trainingDayContainer = binding.daysMonday
                val trainingDayTitle = binding.daysMondayText

                unselectItem(
                    container = trainingDayContainer,
                    image = null,
                    text = trainingDayTitle
                )
            }

            TrainingDay.Saturday -> {
                val trainingDayContainer = binding.daysSaturday
                val trainingDayTitle = binding.daysSaturdayText

                unselectItem(
                    container = trainingDayContainer,
                    image = null,
                    text = trainingDayTitle
                )
            }

            TrainingDay.Sunday -> {
                val trainingDayContainer = binding.daysSunday
                val trainingDayTitle = binding.daysSundayText

                unselectItem(
                    container = trainingDayContainer,
                    image = null,
                    text = trainingDayTitle
                )
            }

            TrainingDay.Thursday -> {
                val trainingDayContainer = binding.daysThursday
                val trainingDayTitle = binding.daysThursdayText

                unselectItem(
                    container = trainingDayContainer,
                    image = null,
                    text = trainingDayTitle
                )
            }

            TrainingDay.Tuesday -> {
                val trainingDayContainer = binding.daysTuesday
                val trainingDayTitle = binding.daysTuesdayText

                unselectItem(
                    container = trainingDayContainer,
                    image = null,
                    text = trainingDayTitle
                )
            }

            TrainingDay.Wednesday -> {
                val trainingDayContainer = binding.daysWednesday
                val trainingDayTitle = binding.daysWednesdayText

                unselectItem(
                    container = trainingDayContainer,
                    image = null,
                    text = trainingDayTitle
                )
            }
        }
    }
}
