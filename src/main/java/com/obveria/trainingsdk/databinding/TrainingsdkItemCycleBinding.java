/*
 * View binding for the trainingsdk_item_cycle layout: the inflate overloads turn the layout into
 * views, and bind looks up the eight child views by id and keeps them in public final fields
 * beside the ConstraintLayout root. Both inflate overloads end in bind, so every binding goes
 * through the same id checks. bind stops at the first id it cannot find and throws a
 * NullPointerException naming it, so a binding it returns never holds a null view.
 */
package com.obveria.trainingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.obveria.trainingsdk.R;

public final class TrainingsdkItemCycleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final View background;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final View circle;

  @NonNull
  public final MaterialTextView dates;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final View topLine;

  private TrainingsdkItemCycleBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView arrow, @NonNull View background, @NonNull View bottomLine, @NonNull View circle, @NonNull MaterialTextView dates, @NonNull MaterialTextView description, @NonNull MaterialTextView title, @NonNull View topLine) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.background = background;
    this.bottomLine = bottomLine;
    this.circle = circle;
    this.dates = dates;
    this.description = description;
    this.title = title;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingsdkItemCycleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkItemCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so a given parent only supplies layout params and
    // the call returns the layout's own root, not the parent; adding to the parent is done
    // separately with addView, and bind always gets the layout root.
    View root = inflater.inflate(R.layout.trainingsdk_item_cycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingsdkItemCycleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below while id still holds
    // the failed id; for example, if arrow, background, bottom_line and circle are found but dates
    // is not, the message ends with the resource name of dates in the package:id/dates form.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.circle;
      View circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.dates;
      MaterialTextView dates = ViewBindings.findChildViewById(rootView, id);
      if (dates == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the layout's root view to
      // be a ConstraintLayout.
      return new TrainingsdkItemCycleBinding((ConstraintLayout) rootView, arrow, background, bottomLine, circle, dates, description, title, topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
