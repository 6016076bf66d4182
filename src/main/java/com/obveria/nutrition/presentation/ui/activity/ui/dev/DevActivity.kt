/*
 * Lets a developer edit the API base URL and the SDK user and password: the fields start with the
 * current NutritionConfig values and save writes them back before closing.
 */
package com.obveria.nutrition.presentation.ui.activity.ui.dev

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obveria.nutrition.config.NutritionConfig
import com.obveria.nutrition.databinding.ActivityDevBinding
import com.obveria.nutrition.presentation.utils.setAppTheme

// Developer settings: the nutrition API address and the SDK credentials in use
class DevActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDevBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAppTheme()
        binding = ActivityDevBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val lastConfig = NutritionConfig.LastConfigResources(this)
        binding.urlInput.setText(NutritionConfig.BASE_URL)
        binding.userInput.setText(NutritionConfig.sdkUser)
        binding.passwordInput.setText(NutritionConfig.sdkPassword)

        binding.saveButton.setOnClickListener {
            // The three values are written as typed; only the URL is also recorded in lastConfig.
            // Leaving without save keeps NutritionConfig unchanged.
            NutritionConfig.BASE_URL = binding.urlInput.text.toString()
            NutritionConfig.sdkUser = binding.userInput.text.toString()
            NutritionConfig.sdkPassword = binding.passwordInput.text.toString()
            lastConfig.url = NutritionConfig.BASE_URL
            finish()
        }
    }
}
