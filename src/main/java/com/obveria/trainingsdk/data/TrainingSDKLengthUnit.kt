/*
 * Closed set of two Serializable singleton length units, Km and Miles.
 */
package com.obveria.trainingsdk.data

import java.io.Serializable

sealed class TrainingSDKLengthUnit : Serializable {
    object Km : TrainingSDKLengthUnit()
    object Miles : TrainingSDKLengthUnit()
}
