/*
 * Ignores the equipment-request error except for printing a fixed debug line.
 */
package com.obveria.trainingsdk.presentation.presenter

internal object WeeklyTrainingPresenterTryGetTrainingEquipmentClosure1x1 : (Error) -> Unit {

    override fun invoke(it: Error) {
        println("Debug: Error getting training equipment")
    }
}
