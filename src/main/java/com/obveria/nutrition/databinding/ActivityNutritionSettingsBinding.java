/*
 * Binds the settings screen: a CoordinatorLayout root holding a toolbar, its title text and a
 * nested content layout wrapped in its own LayoutSettingsBinding. inflate builds the tree and
 * defers to bind. bind looks up each required child in turn. It either returns a binding holding
 * all of them or throws, naming the first one that was not found.
 */
package com.obveria.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveria.nutrition.R;

public final class ActivityNutritionSettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutSettingsBinding content;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityNutritionSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutSettingsBinding content, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.content = content;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNutritionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNutritionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false gives the root the parent's layout parameters.
    // attachToParent then decides separately whether to add it. A true value needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_nutrition_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNutritionSettingsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The content child is bound as soon as it is found, before the toolbar is checked. Its
      // nested binding is therefore built even when a later lookup fails.
      LayoutSettingsBinding bindingcontent = LayoutSettingsBinding.bind(content);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all three children are found. A root of
      // another type throws ClassCastException here.
      return new ActivityNutritionSettingsBinding((CoordinatorLayout) rootView, bindingcontent,
          toolbar, toolbarTitle);
    }
    // Control reaches this point only through a break, because the block ends in a return.
    // getResourceName turns the int id into package:type/name form. For example, an absent
    // toolbar_title gives "Missing required view with ID: <package>:id/toolbar_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
