package com.obveria.tips.data.dto

import com.obveria.tips.data.entity.TipCategory

data class TipCategoryDto(
	val id: Int,
	val name: String,
	val description: String?,
	val userFav: Boolean,
	val hasQuiz: Boolean,
	val videoChannel: ChannelDto?,
	val podcastChannel: ChannelDto?,
	val infographic: String?,
) {

	fun toDomain() = TipCategory(
		id = id,
		name = name,
		description = description,
		userFav = userFav,
		hasQuiz = hasQuiz,
		videoChannel = videoChannel?.toDomain(),
		podcastChannel = podcastChannel?.toDomain(),
		infographic = infographic
	)
}
