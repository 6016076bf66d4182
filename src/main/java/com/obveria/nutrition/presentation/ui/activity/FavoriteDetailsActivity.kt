/*
 * Shows one saved favorite dish and lets the user toggle it in or out of favorites, with the
 * screen acting as the view half of FavoriteDetailsPresenter. A caller starts it through launch,
 * which packs a FavoriteUI into the intent. onCreate restores that FavoriteUI before anything can
 * touch the lazily built presenter. On each resume, attach lets the presenter call back into this
 * activity to render the dish, swap the favorite icon, show or hide the progress dialog and close
 * the screen.
 */
package com.obveria.nutrition.presentation.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.obveria.nutrition.R
import com.obveria.nutrition.config.NutritionVisualConfig
import com.obveria.nutrition.core.Executor
import com.obveria.nutrition.data.ApplicationAuthToken
import com.obveria.nutrition.data.FavoritesRepository
import com.obveria.nutrition.data.datasource.IARFavoritesDataSource
import com.obveria.nutrition.databinding.ActivityFavoriteDetailsBinding
import com.obveria.nutrition.domain.interactor.AddDishToFavorites
import com.obveria.nutrition.domain.interactor.RemoveFromFavorites
import com.obveria.nutrition.domain.model.CurrentNutritionProfile
import com.obveria.nutrition.presentation.presenter.FavoriteDetailsPresenter
import com.obveria.nutrition.presentation.ui.custom.ProgressViewDialog
import com.obveria.nutrition.presentation.ui.fragment.IntakeDishDetailsFragment
import com.obveria.nutrition.presentation.ui.model.DishUI
import com.obveria.nutrition.presentation.ui.model.FavoriteUI
import com.obveria.nutrition.presentation.utils.configureToolbarUI
import com.obveria.nutrition.presentation.utils.setAppTheme
import java.io.Serializable

class FavoriteDetailsActivity : AppCompatActivity(), FavoriteDetailsPresenter.FavoriteDetailsView {

    companion object {

        /**
         * Intent extra key that launch writes and onCreate reads, so both must use this same
         * constant.
         */
        const val FAVORITE_EXTRA = "favorite"

        /**
         * NEW_TASK lets callers start this screen from a non-Activity Context. The cast to
         * Serializable picks the Serializable overload of putExtra, which onCreate later reads
         * back with getSerializable.
         */
        fun launch(context: Context, favorite: FavoriteUI) {
            val intent = Intent(context, FavoriteDetailsActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(FAVORITE_EXTRA, favorite as Serializable)
            context.startActivity(intent)
        }

    }

    private lateinit var binding: ActivityFavoriteDetailsBinding
    /**
     * The presenter is built on first access and captures the lateinit favorite. It must therefore
     * not be touched before onCreate assigns favorite. The click listeners and onResume are the
     * only accessors, and both run only after that assignment.
     */
    private val presenter: FavoriteDetailsPresenter by lazy {
        FavoriteDetailsPresenter(
            this,
            Executor(),
            favorite,
            AddDishToFavorites(FavoritesRepository(IARFavoritesDataSource(ApplicationAuthToken(this)))),
            RemoveFromFavorites(FavoritesRepository(IARFavoritesDataSource(ApplicationAuthToken(this)))),
            CurrentNutritionProfile.getInstance(this)
        )
    }
    private lateinit var favorite: FavoriteUI
    /**
     * One dialog instance is reused, so each show is paired with a dismiss of the same object.
     */
    private val progressViewDialog = ProgressViewDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAppTheme()
        delegate.localNightMode = NutritionVisualConfig.moduleNightMode
        binding = ActivityFavoriteDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configureToolbarUI()
        // Throws if the activity was started without the FAVORITE_EXTRA extra, because a null
        // cannot be cast to the non-null FavoriteUI. Starting through launch always supplies it.
        favorite = intent.extras?.getSerializable(FAVORITE_EXTRA) as FavoriteUI
        binding.favoriteButton.setOnClickListener {
            presenter.onFavoriteButtonClicked()
        }
        binding.backButton.setOnClickListener {
            presenter.onBackButtonClicked()
        }
    }

    private fun configureStatusBar() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(
            this,
            R.color.statusbar_color
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the presenter is re-attached after the user
        // returns to this screen.
        presenter.attach()
    }

    /**
     * Copies every FavoriteUI field, in the same order, into a DishUI. This lets the existing
     * dish-details fragment display the favorite inside fragmentContainer.
     */
    override fun renderFavoriteDetails(favorite: FavoriteUI) {
        val dish = DishUI(
            favorite.id,
            favorite.name,
            favorite.orderId,
            favorite.orderName,
            favorite.carbs,
            favorite.proteins,
            favorite.fats,
            favorite.kcal,
            favorite.difficulty,
            favorite.ingredients,
            favorite.recipe,
            favorite.image,
            favorite.dishOrderNames,
            favorite.binaryName,
            favorite.preferences
        )
        supportFragmentManager
            .beginTransaction()
            .add(
                R.id.fragmentContainer,
                IntakeDishDetailsFragment.newInstance(dish, -1L, 1),
                "Favorite Details Fragment"
            )
            .commit()
    }

    override fun setFavoriteButtonCheckedImage() {
        binding.favoriteButton.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.favorito_checked
            )
        )
    }

    override fun setFavoriteButtonUncheckedImage() {
        binding.favoriteButton.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.favorito_unckecked
            )
        )
    }

    override fun closeView() {
        finish()
    }

    override fun showProgressView() {
        progressViewDialog.show(supportFragmentManager, "ProgressDialog")
    }

    override fun hideProgressView() {
        progressViewDialog.dismiss()
    }

}
