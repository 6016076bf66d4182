/*
 * Wraps the view tree of the nutrition_resume_view layout, rooted at a LinearLayout, and exposes
 * six children: a plain background View, two MaterialTextViews, a nested LinearLayout, a
 * ProgressBar and a RecyclerView. Both inflate overloads build the tree and call bind, which can
 * also wrap a tree inflated elsewhere; bind finds each child by ID in a fixed order and builds the
 * binding only when all six are present, otherwise throwing a NullPointerException that names the
 * first absent one.
 */
package com.obveria.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.obveria.nutrition.R;

public final class NutritionResumeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final MaterialTextView generateMenu;

  /**
   * A LinearLayout found by the ID layout_no_menu beneath the root, separate from the LinearLayout
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout layoutNoMenu;

  @NonNull
  public final MaterialTextView nutritionTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView todayMenuListView;

  private NutritionResumeViewBinding(@NonNull LinearLayout rootView, @NonNull View bg,
      @NonNull MaterialTextView generateMenu, @NonNull LinearLayout layoutNoMenu,
      @NonNull MaterialTextView nutritionTitle, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView todayMenuListView) {
    this.rootView = rootView;
    this.bg = bg;
    this.generateMenu = generateMenu;
    this.layoutNoMenu = layoutNoMenu;
    this.nutritionTitle = nutritionTitle;
    this.progressBar = progressBar;
    this.todayMenuListView = todayMenuListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NutritionResumeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NutritionResumeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's top view rather than parent, as the cast in bind
    // requires; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.nutrition_resume_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NutritionResumeViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Search order is bg, generate_menu, layout_no_menu, nutritionTitle, progressBar,
    // todayMenuListView; for example, a tree lacking only todayMenuListView passes five checks and
    // fails on the last.
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.generate_menu;
      MaterialTextView generateMenu = ViewBindings.findChildViewById(rootView, id);
      if (generateMenu == null) {
        break missingId;
      }

      id = R.id.layout_no_menu;
      LinearLayout layoutNoMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoMenu == null) {
        break missingId;
      }

      id = R.id.nutritionTitle;
      MaterialTextView nutritionTitle = ViewBindings.findChildViewById(rootView, id);
      if (nutritionTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.todayMenuListView;
      RecyclerView todayMenuListView = ViewBindings.findChildViewById(rootView, id);
      if (todayMenuListView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after all six
      // lookups have succeeded.
      return new NutritionResumeViewBinding((LinearLayout) rootView, bg, generateMenu,
          layoutNoMenu, nutritionTitle, progressBar, todayMenuListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
