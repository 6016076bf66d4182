/*
 * Wraps a quiz link read from JSON and copies it into a QuizLink.
 */
package com.obveria.tips.data.dto

import com.google.gson.annotations.SerializedName
import com.obveria.tips.data.entity.QuizLink

data class QuizLinkDto(
	@SerializedName("link")
	val link: String
) {
	fun toDomain() = QuizLink(
		link = this.link
	)
}
