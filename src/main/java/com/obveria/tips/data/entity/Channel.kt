/*
 * Parcelable channel id, token and container type, so a channel fits in a Bundle.
 */
package com.obveria.tips.data.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Channel(
	val vimeoId: String,
	val vimeoToken: String,
	val containerType: String,
) : Parcelable
