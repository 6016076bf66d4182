/*
 * Wraps the trainingsdk_fragment_menu_stats layout, whose root is a LinearLayout, in typed
 * references to a tab layout and a view pager. Both inflate overloads end in bind, and bind can
 * also be called on a root that is already inflated. bind looks up each required child by id in a
 * fixed order and throws before building anything if one is missing. The constructor is private,
 * so every instance comes from bind and has all of its fields set.
 */
package com.obveria.trainingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obveria.trainingsdk.R;

public final class TrainingsdkFragmentMenuStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView: bind takes it by casting the root, not by searching for a
   * child.
   */
  @NonNull
  public final LinearLayout fragment;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private TrainingsdkFragmentMenuStatsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragment, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingsdkFragmentMenuStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkFragmentMenuStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so bind always gets the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.trainingsdk_fragment_menu_stats, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingsdkFragmentMenuStatsBinding bind(@NonNull View rootView) {
    // If the root is not a LinearLayout, this throws ClassCastException before any id is checked.
    LinearLayout fragment = (LinearLayout) rootView;

    int id;
    // id always holds the last id tried, so breaking out of this block lets the code below name
    // the exact view that was not found.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new TrainingsdkFragmentMenuStatsBinding((LinearLayout) rootView, fragment, tabLayout,
          viewPager);
    }
    // The checks run in order, so only the first missing view is reported. If tab_layout is
    // absent, the message ends in a package-qualified name such as ...:id/tab_layout, even when
    // viewPager is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
