/*
 * Carries a channel's video settings and copies them field for field into a Channel.
 */
package com.obveria.tips.data.dto

import com.obveria.tips.data.entity.Channel

data class ChannelDto(
	val vimeoId: String,
	val vimeoToken: String,
	val containerType:String,
) {

	fun toDomain() = Channel(
		vimeoId = vimeoId,
		vimeoToken = vimeoToken,
		containerType = containerType
	)
}
