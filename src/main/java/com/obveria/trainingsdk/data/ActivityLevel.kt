/*
 * Closed set of five singleton activity levels, made Serializable so instances can be written with
 * Java serialization.
 */
package com.obveria.trainingsdk.data

import java.io.Serializable

sealed class ActivityLevel : Serializable {

    object VeryHard: ActivityLevel()

    object Hard: ActivityLevel()

    object Normal: ActivityLevel()

    object Light: ActivityLevel()

    object VeryLight: ActivityLevel()
}
