/*
 * Serializable value pairing a duration label with exercise and stretch counts.
 */
package com.obveria.trainingsdk.domain.model

import java.io.Serializable

data class Summary(
    val duration: String,
    val exercises: Int,
    val stretch: Int
) : Serializable
