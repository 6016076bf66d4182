/*
 * A list of videos, each with an id, a video URL, a thumbnail URL and an optional name.
 */
package com.obveria.tips.data.entity

data class GetVimeoVideosResponse(
	val data: List<Data>
) {
	data class Data(
		val id: String,
		val videoUrl: String,
		val name: String?,
		val thumbnailUrl: String
	)
}
