/*
 * Wraps the view tree of the menu_day_intake layout, rooted at a ConstraintLayout, with two
 * ImageViews and three TextViews bound by ID. Callers create it with either inflate overload or
 * wrap an already inflated tree with bind; every path ends in bind, which resolves the five
 * children in a fixed order and throws on the first one it cannot find.
 */
package com.obveria.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveria.nutrition.R;

public final class MenuDayIntakeBinding implements ViewBinding {
  /**
   * Top view of the layout returned by getRoot; the child fields all come from searches beneath
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconInfo;

  @NonNull
  public final TextView intakeDishesCount;

  @NonNull
  public final ImageView intakeImage;

  @NonNull
  public final TextView intakeKcal;

  @NonNull
  public final TextView intakeName;

  private MenuDayIntakeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconInfo,
      @NonNull TextView intakeDishesCount, @NonNull ImageView intakeImage,
      @NonNull TextView intakeKcal, @NonNull TextView intakeName) {
    this.rootView = rootView;
    this.iconInfo = iconInfo;
    this.intakeDishesCount = intakeDishesCount;
    this.intakeImage = intakeImage;
    this.intakeKcal = intakeKcal;
    this.intakeName = intakeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuDayIntakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuDayIntakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's top view and not parent; with
    // attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.menu_day_intake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuDayIntakeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Each lookup sets id before searching, so the failure message names the first absent view; if
    // iconInfo and intakeName are both missing, only iconInfo is reported because the search stops
    // there.
    missingId: {
      id = R.id.iconInfo;
      ImageView iconInfo = ViewBindings.findChildViewById(rootView, id);
      if (iconInfo == null) {
        break missingId;
      }

      id = R.id.intakeDishesCount;
      TextView intakeDishesCount = ViewBindings.findChildViewById(rootView, id);
      if (intakeDishesCount == null) {
        break missingId;
      }

      id = R.id.intakeImage;
      ImageView intakeImage = ViewBindings.findChildViewById(rootView, id);
      if (intakeImage == null) {
        break missingId;
      }

      id = R.id.intakeKcal;
      TextView intakeKcal = ViewBindings.findChildViewById(rootView, id);
      if (intakeKcal == null) {
        break missingId;
      }

      id = R.id.intakeName;
      TextView intakeName = ViewBindings.findChildViewById(rootView, id);
      if (intakeName == null) {
        break missingId;
      }

      return new MenuDayIntakeBinding((ConstraintLayout) rootView, iconInfo, intakeDishesCount,
          intakeImage, intakeKcal, intakeName);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
