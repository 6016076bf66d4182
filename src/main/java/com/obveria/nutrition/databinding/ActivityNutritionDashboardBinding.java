/*
 * Holds the dashboard layout, whose root view is itself a FragmentContainerView, so the root and
 * navContainer fields refer to the same object. Both inflate overloads build the view tree and
 * then call bind. A caller can also pass an existing root straight to bind. getRoot returns that
 * view.
 */
package com.obveria.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.obveria.nutrition.R;

public final class ActivityNutritionDashboardBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navContainer;

  private ActivityNutritionDashboardBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView navContainer) {
    this.rootView = rootView;
    this.navContainer = navContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNutritionDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNutritionDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it supplies layout parameters without
    // taking the view as a child. Attaching happens just below. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_nutrition_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNutritionDashboardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the container is the layout's root. A root of any other
    // type fails this cast with ClassCastException.
    FragmentContainerView navContainer = (FragmentContainerView) rootView;

    return new ActivityNutritionDashboardBinding((FragmentContainerView) rootView, navContainer);
  }
}
