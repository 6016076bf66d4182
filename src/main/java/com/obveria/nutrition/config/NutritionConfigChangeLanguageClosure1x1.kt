package com.obveria.nutrition.config

import android.content.Context
import com.obveria.nutrition.data.dto.NutritionProfileToSend
import com.obveria.nutrition.domain.model.WeeklyMenu

/**
 * Handler que se ejecuta cuando cambia el idioma.
 *
 * Responsabilidades:
 * - Enviar el perfil actualizado (con el nuevo idioma) mediante
 *   NutritionApi.updateProfile una vez recibido el menú.
 */
internal class NutritionConfigChangeLanguageClosure1x1(
    private val context: Context,
    private val profile: NutritionProfileToSend
) : (WeeklyMenu) -> Unit {

    override fun invoke(menu: WeeklyMenu) {
        NutritionApi.updateProfile(
            context,
            profile,
            NutritionConfigChangeLanguageClosure1x1x1,
            NutritionConfigChangeLanguageClosure1x1x2
        )
    }
}
