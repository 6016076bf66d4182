/*
 * Describes an equipment item read from JSON by Gson, whose annotations bind each property to its
 * JSON key, and derives an icon drawable from the numeric id.
 */
package com.obveria.trainingsdk.domain.model

import com.google.gson.annotations.SerializedName
import com.obveria.trainingsdk.R

data class Material(
    @SerializedName("id") val id: Long,
    @SerializedName("nombre") val name: String,
    @SerializedName("slug") val slug: String,
    @SerializedName("url_logo") val urlLogo: String,
    @SerializedName ("icono") val icono:String,
    @SerializedName("exterior_principal")val exteriorPrincipal:Boolean,
    @SerializedName("exterior_extra")val exteriorExtra:Boolean,
    @SerializedName("principal")val principal:Boolean
) {

    /**
     * Computed on each access from id alone: the eight listed ids map to bundled drawables, and
     * any other id yields 0, which Android never uses as a resource id.
     */
    val imageResource: Int get() {
        return when (id) {
          3L -> R.drawable.trainingsdk_ic_equipment_bandaselasticas
          16L -> R.drawable.trainingsdk_ic_equipment_biciestatica
          31L -> R.drawable.trainingsdk_ic_equipment_medball
          2L -> R.drawable.trainingsdk_ic_equipment_maquinamusculacion
          9L ->R.drawable.trainingsdk_ic_equipment_trx

          29L -> R.drawable.trainingsdk_ic_equipment_kettlebell

          25L -> R.drawable.trainingsdk_ic_equipment_mancuernas

          1L -> R.drawable.trainingsdk_ic_equipment_bars

            else -> 0
        }
    }

}
