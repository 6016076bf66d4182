package com.obveria.nutrition.presentation.ui.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.obveria.nutrition.config.NutritionVisualConfig
import com.obveria.nutrition.core.Executor
import com.obveria.nutrition.data.ApplicationAuthToken
import com.obveria.nutrition.data.FavoritesRepository
import com.obveria.nutrition.data.datasource.VitaleFavoritesDataSource
import com.obveria.nutrition.databinding.ActivityFavoritesBinding
import com.obveria.nutrition.domain.interactor.GetFavorites
import com.obveria.nutrition.domain.model.CurrentNutritionProfile
import com.obveria.nutrition.domain.model.Dish
import com.obveria.nutrition.presentation.presenter.FavoritesPresenter
import com.obveria.nutrition.presentation.ui.adapter.FavoritesAdapter
import com.obveria.nutrition.presentation.utils.configureToolbarUI
import com.obveria.nutrition.presentation.utils.setAppTheme

class FavoritesActivity : AppCompatActivity(), FavoritesPresenter.FavoritesView {

  private lateinit var binding: ActivityFavoritesBinding
  private val presenter: FavoritesPresenter by lazy {
    FavoritesPresenter(
      this,
      Executor(),
      GetFavorites(
        FavoritesRepository(VitaleFavoritesDataSource(ApplicationAuthToken(this)))
      ),
      CurrentNutritionProfile.getInstance(this).currentNutritionProfile?.userId ?: ""
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    delegate.localNightMode = NutritionVisualConfig.moduleNightMode
    setAppTheme(this)
    binding = ActivityFavoritesBinding.inflate(layoutInflater)
    setContentView(binding.root)
    configureToolbarUI(this)
  }

  override fun onResume() {
    super.onResume()
    presenter.attach()
  }

  override fun showFavorites(favorites: List<Dish>) {
    val adapter = FavoritesAdapter(favorites) { favorite ->
      presenter.onFavoriteClicked(favorite)
    }
    val layoutManager = LinearLayoutManager(this)
    layoutManager.orientation = LinearLayoutManager.VERTICAL
    binding.favoritesList.layoutManager = layoutManager
    binding.favoritesList.adapter = adapter
  }

  override fun showFavoriteDetailsView(favorite: Dish) {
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
    binding.progressBar.visibility = View.GONE
  }

}
