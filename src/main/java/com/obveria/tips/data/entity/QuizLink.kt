/*
 * Wraps the one link string of a quiz.
 */
package com.obveria.tips.data.entity

data class QuizLink(
	val link: String
)
