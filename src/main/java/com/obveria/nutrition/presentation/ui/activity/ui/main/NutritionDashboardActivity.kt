/*
 * Applies the app theme and the module night mode before inflating
 * ActivityNutritionDashboardBinding, so the layout and whatever it contains are styled by them,
 * then sets up the toolbar.
 */
package com.obveria.nutrition.presentation.ui.activity.ui.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obveria.nutrition.config.NutritionVisualConfig
import com.obveria.nutrition.databinding.ActivityNutritionDashboardBinding
import com.obveria.nutrition.presentation.utils.configureToolbarUI
import com.obveria.nutrition.presentation.utils.setAppTheme

// Hosts the NutritionDashboardFragment (named by its layout's container)
class NutritionDashboardActivity : AppCompatActivity() {

    private lateinit var binding: ActivityNutritionDashboardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAppTheme()
        // localNightMode on the delegate affects this activity only, not the whole app.
        delegate.localNightMode = NutritionVisualConfig.moduleNightMode
        binding = ActivityNutritionDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configureToolbarUI()
    }
}
