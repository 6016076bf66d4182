/*
 * Error callback that returns Unit without touching the presenter, view or profile.
 */
package com.obveria.trainingsdk.presentation.presenter

object TrainingConfigurationBottomSheetDialogPresenterGetTrainingProfileClosure1x1 : (Error) -> Unit {
    override fun invoke(it: Error) {
        // Errors are ignored here
    }
}
