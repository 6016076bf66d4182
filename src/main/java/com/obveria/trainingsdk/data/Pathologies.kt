/*
 * Closed set of serializable singleton pathologies, each carrying a fixed integer pathologyID. The
 * IDs run from 1 to 13 but skip 2 and 7, so they cannot be used as contiguous list positions.
 */
package com.obveria.trainingsdk.data

import java.io.Serializable

sealed class Pathologies(
    val pathologyID: Int
) : Serializable {
    object ArterialHypertension: Pathologies(1)
    object Diabetes: Pathologies(3)
    object Obesity: Pathologies(4)
    object HighCholesterolOrTriglycerides: Pathologies(5)
    object BackPain: Pathologies(6)
    object Metabolicsyndrome: Pathologies(8)
    object Copd: Pathologies(9)
    object MultipleSclerosis: Pathologies(10)
    object Fibromyalgia: Pathologies(11)
    object Stroke: Pathologies(12)
    object HeartDisease: Pathologies(13)
}
