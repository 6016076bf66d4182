/*
 * Java-serializable instruction entry whose five string fields all default to empty, so any can be
 * omitted.
 */
package com.obveria.trainingsdk.data.dto

import java.io.Serializable

data class Instruction (
    val name: String = "",
    val icono: String = "",
    val iconUnicode: String = "",
    val units: String = "",
    val value: String = "",

) : Serializable
