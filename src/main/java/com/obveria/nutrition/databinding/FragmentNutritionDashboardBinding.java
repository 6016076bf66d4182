/*
 * Binds the nutrition dashboard layout: a coordinator-layout root holding a toolbar with a title
 * and two image buttons, a custom week-day selector, a recycler list, a progress bar, a card and
 * frame containers. Both inflate paths end in bind, which resolves eleven children by id and
 * reuses the root itself for the twelfth field. Every view is then exposed as a non-null final
 * field; if any is missing, bind throws and names the first id it could not find.
 */
package com.obveria.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.obveria.nutrition.R;
import com.obveria.nutrition.presentation.ui.custom.NutritionCurrentWeekDaySelector;

public final class FragmentNutritionDashboardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton btnSettings;

  @NonNull
  public final CardView cardStartIntermittenFasting;

  /**
   * findChildViewById's generic result is cast to this project view class, so a different view
   * type under this id fails with a ClassCastException.
   */
  @NonNull
  public final NutritionCurrentWeekDaySelector currentWeekDaySelector;

  @NonNull
  public final FrameLayout favouriteLayout;

  @NonNull
  public final MaterialTextView intermitentFastingTitle;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final CoordinatorLayout nutritionDashboard;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarContextualIcon;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final RecyclerView weeklyMenuList;

  @NonNull
  public final FrameLayout widgetIntermittentFasting;

  /**
   * Parameters follow the alphabetical field order. The two ImageButton and the two FrameLayout
   * arguments can be swapped without a compile error.
   */
  private FragmentNutritionDashboardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton btnSettings, @NonNull CardView cardStartIntermittenFasting,
      @NonNull NutritionCurrentWeekDaySelector currentWeekDaySelector,
      @NonNull FrameLayout favouriteLayout, @NonNull MaterialTextView intermitentFastingTitle,
      @NonNull CoordinatorLayout nutritionDashboard, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar, @NonNull ImageButton toolbarContextualIcon,
      @NonNull TextView toolbarTitle, @NonNull RecyclerView weeklyMenuList,
      @NonNull FrameLayout widgetIntermittentFasting) {
    this.rootView = rootView;
    this.btnSettings = btnSettings;
    this.cardStartIntermittenFasting = cardStartIntermittenFasting;
    this.currentWeekDaySelector = currentWeekDaySelector;
    this.favouriteLayout = favouriteLayout;
    this.intermitentFastingTitle = intermitentFastingTitle;
    this.nutritionDashboard = nutritionDashboard;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.toolbarContextualIcon = toolbarContextualIcon;
    this.toolbarTitle = toolbarTitle;
    this.weeklyMenuList = weeklyMenuList;
    this.widgetIntermittentFasting = widgetIntermittentFasting;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNutritionDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNutritionDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation, not by inflate itself. A null parent
    // with attachToParent true therefore throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_nutrition_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNutritionDashboardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in alphabetical field order. If both btn_settings and toolbar are absent, only
      // btn_settings is reported.
      id = R.id.btn_settings;
      ImageButton btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.cardStartIntermittenFasting;
      CardView cardStartIntermittenFasting = ViewBindings.findChildViewById(rootView, id);
      if (cardStartIntermittenFasting == null) {
        break missingId;
      }

      id = R.id.currentWeekDaySelector;
      NutritionCurrentWeekDaySelector currentWeekDaySelector = ViewBindings.findChildViewById(rootView, id);
      if (currentWeekDaySelector == null) {
        break missingId;
      }

      id = R.id.favouriteLayout;
      FrameLayout favouriteLayout = ViewBindings.findChildViewById(rootView, id);
      if (favouriteLayout == null) {
        break missingId;
      }

      id = R.id.intermitentFastingTitle;
      MaterialTextView intermitentFastingTitle = ViewBindings.findChildViewById(rootView, id);
      if (intermitentFastingTitle == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, because findChildViewById only looks
      // inside the root's children and would return null for the root itself. This cast runs
      // before the remaining lookups, so a wrong root type fails here first.
      CoordinatorLayout nutritionDashboard = (CoordinatorLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the AppCompat Toolbar class; a platform android.widget.Toolbar under this id would
      // fail the cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_contextual_icon;
      ImageButton toolbarContextualIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContextualIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.weeklyMenuList;
      RecyclerView weeklyMenuList = ViewBindings.findChildViewById(rootView, id);
      if (weeklyMenuList == null) {
        break missingId;
      }

      id = R.id.widget_intermittent_fasting;
      FrameLayout widgetIntermittentFasting = ViewBindings.findChildViewById(rootView, id);
      if (widgetIntermittentFasting == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as nutritionDashboard, so getRoot() and that
      // field return the same instance.
      return new FragmentNutritionDashboardBinding((CoordinatorLayout) rootView, btnSettings,
          cardStartIntermittenFasting, currentWeekDaySelector, favouriteLayout,
          intermitentFastingTitle, nutritionDashboard, progressBar, toolbar, toolbarContextualIcon,
          toolbarTitle, weeklyMenuList, widgetIntermittentFasting);
    }
    // Builds the message from the id of the lookup that broke out. For example, if weeklyMenuList
    // alone is missing, its full resource name is appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
