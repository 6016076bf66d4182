/*
 * Error handler for the equipment request that prints a debug line and ignores the error.
 */
package com.obveria.trainingsdk.presentation.presenter

internal object TrainingProfilePresenterTryGetTrainingEquipmentClosure1x1 : (Error) -> Unit {
    override fun invoke(it: Error) {
        println("Debug: Error getting training equipment")
    }
}
