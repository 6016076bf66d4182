/*
 * A Parcelize-generated Parcelable training plan record, so it can be passed in Intents or
 * Bundles.
 */
package com.obveria.trainingsdk.data.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TrainingPlan(
    val id: Int,
    val duration: String,
    val name: String,
    val url: String,
    val image: String
) : Parcelable
