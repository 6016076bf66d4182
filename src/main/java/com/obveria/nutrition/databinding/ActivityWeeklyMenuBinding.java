/*
 * Wraps the weekly menu layout, whose only view is a FragmentContainerView root. navHostFragment
 * and the root field therefore hold one object. inflate creates the tree and then delegates to
 * bind, which casts the root.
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

public final class ActivityWeeklyMenuBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityWeeklyMenuBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeeklyMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeeklyMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the parent only shapes layout parameters. The view is added
    // below only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_weekly_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeeklyMenuBinding bind(@NonNull View rootView) {
    // An explicit null check gives a NullPointerException naming rootView, rather than a failure
    // inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The host is the root itself, so it is cast rather than searched for. A different root type
    // throws ClassCastException.
    FragmentContainerView navHostFragment = (FragmentContainerView) rootView;

    return new ActivityWeeklyMenuBinding((FragmentContainerView) rootView, navHostFragment);
  }
}
