/*
 * Turns a Gson-parsed video list response into domain data sorted by name, choosing one playable
 * link and one thumbnail for each video.
 */
package com.obveria.tips.data.dto

import com.google.gson.annotations.SerializedName
import com.obveria.tips.data.entity.GetVimeoVideosResponse

data class GetVimeoVideosResponseDto(
	@SerializedName("data")
	val data: List<DataDto>
) {
	data class DataDto(
		@SerializedName("uri")
		val uri: String,
		@SerializedName("name")
		val name: String?,
		@SerializedName("pictures")
		val pictures: PicturesDto,
		@SerializedName("files")
		val files: List<FilesDto>
	) {
		fun toDomain(): GetVimeoVideosResponse.Data {
			// The id is the last path segment, so "/videos/123" gives "123", and a trailing slash
			// gives an empty id.
			val id = uri.split("/").last()

			// Prefer the 720p HD file, then any HD file, then the first one.
			val videoUrl = files.find { it.quality == "hd" && it.rendition == "720p" }?.link
				?: files.find { it.quality == "hd" }?.link
				?: files.first().link
			// An empty files list makes first() throw NoSuchElementException.
			val videoName = name
			// Takes the last entry of sizes, and an empty sizes list throws.
			val thumbnailUrl = pictures.sizes.last().link
			return GetVimeoVideosResponse.Data(
				id = id,
				videoUrl = videoUrl,
				name = videoName,
				thumbnailUrl = thumbnailUrl
			)
		}
	}

	fun toDomain(): GetVimeoVideosResponse {
		// Videos with a null name sort before named ones, because sortedBy puts nulls first.
		return GetVimeoVideosResponse(
			data = data.map { it.toDomain() }.sortedBy { it.name }
		)
	}

	data class PicturesDto(
		@SerializedName("sizes")
		val sizes: List<PictureSizesDto>
	)

	data class PictureSizesDto(
		@SerializedName("link")
		val link: String
	)

	data class FilesDto(
		@SerializedName("quality")
		val quality: String,
		@SerializedName("rendition")
		val rendition: String,
		@SerializedName("link")
		val link: String
	)
}
