/*
 * Binds the trainingsdk_fragment_stats_template layout, rooted at a RelativeLayout, to typed
 * fields for its title, current text, previous and next buttons, date container, tabs and view
 * pager. inflate creates the tree and always passes its own root to bind, attaching it to a parent
 * only on request. bind checks seven ids in a fixed order, and the first one that resolves to
 * nothing aborts with a NullPointerException carrying that id's resource name. If all seven are
 * present, the root is cast and the private constructor stores each view.
 */
package com.obveria.trainingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.obveria.trainingsdk.R;
import com.obveria.trainingsdk.legacy.core.CustomTextView;

public final class TrainingsdkFragmentStatsTemplateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView current;

  /**
   * dateContainer is found by id below the root. It is a separate RelativeLayout from rootView
   * even though both have the same class.
   */
  @NonNull
  public final RelativeLayout dateContainer;

  @NonNull
  public final CustomTextView nextBtn;

  @NonNull
  public final CustomTextView previousBtn;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final ViewPager viewpager;

  /**
   * This constructor is private, so a binding can only come out of bind after every required view
   * was found.
   */
  private TrainingsdkFragmentStatsTemplateBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView current, @NonNull RelativeLayout dateContainer,
      @NonNull CustomTextView nextBtn, @NonNull CustomTextView previousBtn,
      @NonNull TabLayout tabs, @NonNull MaterialTextView title, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.current = current;
    this.dateContainer = dateContainer;
    this.nextBtn = nextBtn;
    this.previousBtn = previousBtn;
    this.tabs = tabs;
    this.title = title;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingsdkFragmentStatsTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and without container layout params. The caller is responsible
    // for adding it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkFragmentStatsTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so that it returns the template's root. The parent
    // is used only to generate layout params for that root.
    View root = inflater.inflate(R.layout.trainingsdk_fragment_stats_template, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingsdkFragmentStatsTemplateBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. Every break leaves it at the id that failed, and the code
    // after the block reports that id.
    int id;
    missingId: {
      id = R.id.current;
      MaterialTextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.dateContainer;
      RelativeLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      // The generic lookup is cast to CustomTextView on assignment. A view with id nextBtn of
      // another class throws ClassCastException, not the missing-view error.
      CustomTextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.previousBtn;
      CustomTextView previousBtn = ViewBindings.findChildViewById(rootView, id);
      if (previousBtn == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root's cast to RelativeLayout comes after all seven lookups. A wrong root type
      // surfaces only once every child has been found.
      return new TrainingsdkFragmentStatsTemplateBinding((RelativeLayout) rootView, current,
          dateContainer, nextBtn, previousBtn, tabs, title, viewpager);
    }
    // For example, with tabs and title both missing, the message ends in ...:id/tabs, because tabs
    // is checked before title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
