/*
 * Data class that carries only the id of one video item.
 */
package com.obveria.trainingsdk.domain.model

data class GetWexerVideoRequest(
    val itemVideoId: String
)
