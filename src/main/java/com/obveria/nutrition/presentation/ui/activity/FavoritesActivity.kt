/*
 * Lists the current user's favorite dishes and opens a detail screen for the one tapped, with
 * FavoritesPresenter fetching the data through GetFavorites. On each resume, attach lets the
 * presenter push the list into showFavorites, toggle the progress bar and request navigation. A
 * tap on a row goes back to the presenter, which then calls showFavoriteDetailsView to start
 * FavoriteDetailsActivity.
 */
package com.obveria.nutrition.presentation.ui.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.obveria.nutrition.config.NutritionVisualConfig
import com.obveria.nutrition.core.Executor
import com.obveria.nutrition.data.ApplicationAuthToken
import com.obveria.nutrition.data.FavoritesRepository
import com.obveria.nutrition.data.datasource.IARFavoritesDataSource
import com.obveria.nutrition.databinding.FragmentFavoritesBinding
import com.obveria.nutrition.domain.interactor.GetFavorites
import com.obveria.nutrition.domain.model.CurrentNutritionProfile
import com.obveria.nutrition.domain.model.Dish
import com.obveria.nutrition.presentation.presenter.FavoritesPresenter
import com.obveria.nutrition.presentation.ui.adapter.FavoritesAdapter
import com.obveria.nutrition.presentation.ui.model.FavoriteUI
import com.obveria.nutrition.presentation.utils.configureToolbarUI
import com.obveria.nutrition.presentation.utils.setAppTheme

class FavoritesActivity : AppCompatActivity(), FavoritesPresenter.FavoritesView {

  private lateinit var binding: FragmentFavoritesBinding
  /**
   * Lazy, so the profile's userId is read once, at the first onResume. If no current profile
   * exists at that moment, an empty string is passed instead.
   */
  private val presenter: FavoritesPresenter by lazy {
    FavoritesPresenter(
      this,
      Executor(),
      GetFavorites(
        FavoritesRepository(IARFavoritesDataSource(ApplicationAuthToken(this)))
      ),
      CurrentNutritionProfile.getInstance(this).currentNutritionProfile?.userId ?: ""
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    delegate.localNightMode = NutritionVisualConfig.moduleNightMode
    setAppTheme()
    binding = FragmentFavoritesBinding.inflate(layoutInflater)
    setContentView(binding.root)
    configureToolbarUI()
  }

  override fun onResume() {
    super.onResume()
    presenter.attach()
  }

  /**
   * Each call builds a fresh adapter and layout manager. A reload therefore replaces the whole
   * list rather than updating rows in place.
   */
  override fun showFavorites(favorites: MutableList<Dish>) {
    // The row callback hands the tapped Dish to the presenter instead of navigating directly, so
    // the presenter decides what happens next.
    val adapter = FavoritesAdapter(favorites) { favorite ->
      presenter.onFavoriteClicked(favorite)
    }
    val layoutManager = LinearLayoutManager(this)
    layoutManager.orientation = LinearLayoutManager.VERTICAL
    binding.favoritesList.layoutManager = layoutManager
    binding.favoritesList.adapter = adapter
  }

  override fun showFavoriteDetailsView(favorite: Dish) {
    // Maps the Dish field by field into a FavoriteUI, because FavoriteDetailsActivity.launch only
    // accepts that type.
    FavoriteDetailsActivity.launch(this, with(favorite) {
      FavoriteUI(id, name, orderId, orderName, carbs, proteins, fats, kcal, difficulty, ingredients, recipe, image, dishOrderNames, binaryName, preferences)
    })
  }

  override fun showInfoDialogView(favorite: Dish) {
  }

  override fun closeView() {
    finish()
  }

  override fun showProgressView() {
    binding.progressBar.visibility = View.VISIBLE
  }

  override fun hideProgressView() {
    // GONE, unlike INVISIBLE, also frees the bar's layout space.
    binding.progressBar.visibility = View.GONE
  }

}
