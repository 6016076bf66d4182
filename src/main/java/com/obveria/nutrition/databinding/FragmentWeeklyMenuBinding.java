/*
 * Wraps the view tree of the fragment_weekly_menu layout, rooted at a ScrollView, and exposes four
 * child views: a NutritionCurrentWeekDaySelector, a progress bar, an image view and a
 * RecyclerView. Callers inflate through either inflate overload or wrap an existing tree with
 * bind; both end in bind, which looks the children up by ID in a fixed order and only builds the
 * binding when every one is present.
 */
package com.obveria.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveria.nutrition.R;
import com.obveria.nutrition.presentation.ui.custom.NutritionCurrentWeekDaySelector;

public final class FragmentWeeklyMenuBinding implements ViewBinding {
  /**
   * Top view of the layout, handed back by getRoot; the public fields all come from lookups
   * beneath it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NutritionCurrentWeekDaySelector currentWeekDaySelector;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView watterBannerView;

  @NonNull
  public final RecyclerView weeklyMenuList;

  private FragmentWeeklyMenuBinding(@NonNull ScrollView rootView,
      @NonNull NutritionCurrentWeekDaySelector currentWeekDaySelector,
      @NonNull ProgressBar progressBar, @NonNull ImageView watterBannerView,
      @NonNull RecyclerView weeklyMenuList) {
    this.rootView = rootView;
    this.currentWeekDaySelector = currentWeekDaySelector;
    this.progressBar = progressBar;
    this.watterBannerView = watterBannerView;
    this.weeklyMenuList = weeklyMenuList;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeeklyMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeeklyMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own top view, which bind casts to
    // ScrollView; a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_weekly_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeeklyMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in declaration order and stop at the first null, so if both progressBar and
    // weeklyMenuList are absent, only progressBar is reported.
    missingId: {
      id = R.id.currentWeekDaySelector;
      NutritionCurrentWeekDaySelector currentWeekDaySelector = ViewBindings.findChildViewById(rootView, id);
      if (currentWeekDaySelector == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.watterBannerView;
      ImageView watterBannerView = ViewBindings.findChildViewById(rootView, id);
      if (watterBannerView == null) {
        break missingId;
      }

      id = R.id.weeklyMenuList;
      RecyclerView weeklyMenuList = ViewBindings.findChildViewById(rootView, id);
      if (weeklyMenuList == null) {
        break missingId;
      }

      // A root of any type other than ScrollView fails this cast with ClassCastException even when
      // all four children exist.
      return new FragmentWeeklyMenuBinding((ScrollView) rootView, currentWeekDaySelector,
          progressBar, watterBannerView, weeklyMenuList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
