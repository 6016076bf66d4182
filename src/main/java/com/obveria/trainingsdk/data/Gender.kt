/*
 * Closed set of two serializable singleton gender values, Female and Male.
 */
package com.obveria.trainingsdk.data

import java.io.Serializable

sealed class Gender : Serializable {

    object Female: Gender()

    object Male: Gender()
}
