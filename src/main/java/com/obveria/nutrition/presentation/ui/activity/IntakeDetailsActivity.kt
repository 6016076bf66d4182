/*
 * Shows one intake in a pager and forwards page changes and button taps to IntakeDetailsPresenter;
 * the IntakeDetailsView methods are how that presenter redraws the intake, switches the favourite
 * icon, enables the button, toggles progress or closes the screen. The intake arrives as a
 * Serializable extra set by launch and is read in onCreate before the presenter is first touched,
 * because the lazy presenter is built from its id, dishes and day. The favourite and alternative
 * buttons pass the pager's current index, so the presenter receives dishes by position.
 */
package com.obveria.nutrition.presentation.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.obveria.nutrition.R
import com.obveria.nutrition.config.NutritionVisualConfig
import com.obveria.nutrition.core.Executor
import com.obveria.nutrition.data.ApplicationAuthToken
import com.obveria.nutrition.data.FavoritesRepository
import com.obveria.nutrition.data.MenuRepository
import com.obveria.nutrition.data.datasource.IARFavoritesDataSource
import com.obveria.nutrition.data.datasource.IARMenuDataSource
import com.obveria.nutrition.databinding.ActivityIntakeDetailsBinding
import com.obveria.nutrition.domain.interactor.AddDishToFavorites
import com.obveria.nutrition.domain.interactor.GetAlternativeIntake
import com.obveria.nutrition.domain.interactor.GetFavorites
import com.obveria.nutrition.domain.interactor.RemoveFromFavorites
import com.obveria.nutrition.domain.interactor.ToggleFavorite
import com.obveria.nutrition.domain.model.CurrentNutritionProfile
import com.obveria.nutrition.presentation.presenter.IntakeDetailsPresenter
import com.obveria.nutrition.presentation.ui.fragment.IntakeDishDetailsFragment
import com.obveria.nutrition.presentation.ui.model.IntakeUI
import com.obveria.nutrition.presentation.utils.configureToolbarUI
import com.obveria.nutrition.presentation.utils.gone
import com.obveria.nutrition.presentation.utils.visible

// The dishes of an intake, one page each, with the favourite and alternative-dish buttons
class IntakeDetailsActivity : AppCompatActivity(), IntakeDetailsPresenter.IntakeDetailsView {

    companion object {
        const val INTAKE_EXTRA = "intake"

        /**
         * Starts the screen from any Context; FLAG_ACTIVITY_NEW_TASK lets a non-activity context
         * start it. The intake travels as a Serializable extra under INTAKE_EXTRA.
         */
        fun launch(context: Context, intake: IntakeUI) {
            val intent = Intent(context, IntakeDetailsActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(INTAKE_EXTRA, intake)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityIntakeDetailsBinding
    private lateinit var intake: IntakeUI
    /**
     * Created once on first use, from the intake held at that moment; a later showIntake changes
     * the field but not the id, dishes and day the presenter was built with. All four favourite
     * use cases share one FavoritesRepository.
     */
    private val presenter: IntakeDetailsPresenter by lazy {
        val favoritesRepository = FavoritesRepository(IARFavoritesDataSource(ApplicationAuthToken(this)))
        IntakeDetailsPresenter(
            this,
            Executor(),
            CurrentNutritionProfile.getInstance(this),
            intake.id,
            intake.dishes,
            intake.day,
            false,
            GetAlternativeIntake(MenuRepository(IARMenuDataSource(ApplicationAuthToken(this)))),
            ToggleFavorite(favoritesRepository),
            GetFavorites(favoritesRepository),
            AddDishToFavorites(favoritesRepository),
            RemoveFromFavorites(favoritesRepository)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme and night mode are set before the layout is inflated so its views pick them up.
        setTheme(NutritionVisualConfig.intakeDetailTheme)
        delegate.localNightMode = NutritionVisualConfig.moduleNightMode
        binding = ActivityIntakeDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configureToolbarUI()
        // Must precede any presenter use, as the lazy initializer reads this lateinit field.
        intake = intent.getSerializableExtra(INTAKE_EXTRA) as IntakeUI
        showIntake(intake, 0)
        // Each page change reports the new index, e.g. swiping to the third dish sends 2.
        binding.dishesPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                presenter.onDishPageSelected(position)
            }
        })
        binding.backButton.setOnClickListener { presenter.onBackButtonClicked() }
        binding.favoriteButton.setOnClickListener { presenter.onFavoriteButtonClicked(binding.dishesPager.currentItem) }
        binding.alternativeButton.setOnClickListener {
            presenter.onAlternativeIntakeButtonClicked(binding.dishesPager.currentItem)
        }
        // Called last, once the pager and every listener are in place.
        presenter.attach()
    }

    override fun showIntake(intake: IntakeUI, pagerPosition: Int) {
        this.intake = intake
        binding.intakeName.text = intake.name
        // A new adapter replaces the old one each time, so the pager rebuilds its pages from the
        // given intake's dishes; the adapter reads the parameter, not the field.
        binding.dishesPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = intake.dishes.size
            override fun createFragment(position: Int): Fragment =
                IntakeDishDetailsFragment.newInstance(intake.dishes[position], intake.id, intake.day)
            // Stable ids are dish ids, and containsItem must agree with getItemId so
            // FragmentStateAdapter can drop fragments of dishes no longer in the list.
            override fun getItemId(position: Int) = intake.dishes[position].id
            override fun containsItem(itemId: Long) = intake.dishes.any { it.id == itemId }
        }
        // Jumps without animation; with three dishes and pagerPosition 1 the second dish shows
        // first.
        binding.dishesPager.setCurrentItem(pagerPosition, false)
    }

    override fun setFavoriteButtonCheckedImage() {
        binding.favoriteButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.favorito_checked))
    }

    override fun setFavoriteButtonUncheckedImage() {
        binding.favoriteButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.favorito_unckecked))
    }

    override fun disableFavoriteButton() {
        binding.favoriteButton.isEnabled = false
    }

    override fun enableFavoriteButton() {
        binding.favoriteButton.isEnabled = true
    }

    override fun closeView() {
        finish()
    }

    override fun showProgressView() {
        binding.progressBar.visible()
    }

    override fun hideProgressView() {
        binding.progressBar.gone()
    }
}
