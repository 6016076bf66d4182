/*
 * Runs one profile update as soon as it is created: the edited profile arrives as JSON in the
 * intent, the lazy presenter initializer decodes it, and onCreate asks the presenter to generate
 * the menu. The presenter drives the screen through the view methods, where layoutInit acts as the
 * progress state and showGeneratingMenuView swaps it for layoutFinish. Close finishes with the
 * default cancelled result, while show menu sets RESULT_OK so the caller can tell the two apart.
 */
package com.obveria.nutrition.presentation.ui.activity.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.GsonBuilder
import com.obveria.nutrition.config.NutritionEventManager
import com.obveria.nutrition.config.NutritionVisualConfig
import com.obveria.nutrition.core.Executor
import com.obveria.nutrition.data.ApplicationAuthToken
import com.obveria.nutrition.data.NutritionProfileRepository
import com.obveria.nutrition.data.datasource.IARNutritionProfileDataSource
import com.obveria.nutrition.databinding.FragmentGenerateMenuDialogBinding
import com.obveria.nutrition.domain.interactor.UpdateProfile
import com.obveria.nutrition.domain.model.CurrentNutritionProfile
import com.obveria.nutrition.presentation.presenter.GenerateMenuPresenter
import com.obveria.nutrition.presentation.ui.activity.ui.settings.NutritionSettingsVM
import com.obveria.nutrition.presentation.utils.gone
import com.obveria.nutrition.presentation.utils.setAppTheme
import com.obveria.nutrition.presentation.utils.visible

// Sends the edited profile so that the server makes the new menu; "show menu" returns RESULT_OK
class GeneratingMenuActivity : AppCompatActivity(), GenerateMenuPresenter.GenerateMenuView {

    companion object {
        const val EDITOR_PROFILE_EXTRA = "editor_profile"
        /**
         * One Gson instance with a fixed date pattern both writes the extra in getIntent and reads
         * it in the presenter initializer, so Date fields round-trip in the same format.
         */
        private val gson = GsonBuilder().setDateFormat("MMM dd, yyyy HH:mm:ss").create()

        fun getIntent(context: Context, editorProfile: NutritionSettingsVM.EditorProfile): Intent =
            Intent(context, GeneratingMenuActivity::class.java).putExtra(EDITOR_PROFILE_EXTRA, gson.toJson(editorProfile))
    }

    private lateinit var binding: FragmentGenerateMenuDialogBinding
    private val presenter: GenerateMenuPresenter by lazy {
        // The same profile instance goes to both the data source and the repository.
        val nutritionProfile = CurrentNutritionProfile.getInstance(this)
        GenerateMenuPresenter(
            this,
            Executor(),
            UpdateProfile(NutritionProfileRepository(IARNutritionProfileDataSource(ApplicationAuthToken(this), nutritionProfile), nutritionProfile)),
            gson.fromJson(intent.getStringExtra(EDITOR_PROFILE_EXTRA), NutritionSettingsVM.EditorProfile::class.java)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAppTheme()
        delegate.localNightMode = NutritionVisualConfig.moduleNightMode
        binding = FragmentGenerateMenuDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnClose.setOnClickListener { finish() }
        binding.btnShowMenu.setOnClickListener { showNutritionMenuView() }
        // First access to the presenter, so this call also builds it and decodes the extra.
        presenter.onGenerateMenuViewClicked()
    }

    override fun showGeneratingMenuView() {
        // Logged each time this view switches to the finished layout.
        NutritionEventManager.logEvent("nt_generarmenu")
        binding.layoutInit.gone()
        binding.layoutFinish.visible()
    }

    override fun showNutritionMenuView() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showProgressView() {
        binding.layoutInit.visible()
    }

    override fun hideProgressView() {
        binding.layoutInit.gone()
    }
}
