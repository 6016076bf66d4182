/*
 * Parcelable tip category; only userFav is a var, so the favourite flag can be flipped in place.
 */
package com.obveria.tips.data.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TipCategory(
	val id: Int,
	val name: String,
	val description: String?,
	var userFav: Boolean,
	val hasQuiz: Boolean,
	val videoChannel: Channel?,
	val podcastChannel: Channel?,
	val infographic: String?,
) : Parcelable
