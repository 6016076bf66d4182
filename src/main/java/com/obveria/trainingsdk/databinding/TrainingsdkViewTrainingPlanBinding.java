/*
 * Inflates a layout whose FrameLayout root also serves as itemContainer, and binds an image view
 * and a text view found beneath it. bind throws, naming whichever of the two ids is first found
 * absent.
 */
package com.obveria.trainingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.obveria.trainingsdk.R;

public final class TrainingsdkViewTrainingPlanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final FrameLayout itemContainer;

  @NonNull
  public final MaterialTextView title;

  private TrainingsdkViewTrainingPlanBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView check, @NonNull FrameLayout itemContainer,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.check = check;
    this.itemContainer = itemContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingsdkViewTrainingPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkViewTrainingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.trainingsdk_view_training_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingsdkViewTrainingPlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check;
      AppCompatImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      // No lookup here: findChildViewById skips rootView itself, so the root is taken by cast, and
      // rootView and itemContainer end up as the same FrameLayout.
      FrameLayout itemContainer = (FrameLayout) rootView;

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TrainingsdkViewTrainingPlanBinding((FrameLayout) rootView, check, itemContainer,
          title);
    }
    // Here id is R.id.check or R.id.title, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
