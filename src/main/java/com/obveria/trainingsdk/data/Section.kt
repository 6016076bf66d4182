/*
 * Closed set of seven serializable singleton sections, so a when over Section needs all seven
 * branches to be exhaustive.
 */
package com.obveria.trainingsdk.data

import java.io.Serializable

sealed class Section : Serializable {

    object WeeklyTraining: Section()

    object ClientWorkouts: Section()

    object Home: Section()

    object Wearables: Section()

    object Library: Section()

    object TimeWorkouts: Section()
    object Statistics: Section()
}
