/*
 * Wraps the trainingsdk_activity_weekly_training layout, whose root FrameLayout doubles as
 * fragmentContainer. Both inflate overloads hand the new root to bind, which checks it for null,
 * casts it and stores it in both fields, so no child lookup is done.
 */
package com.obveria.trainingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obveria.trainingsdk.R;

public final class TrainingsdkActivityWeeklyTrainingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private TrainingsdkActivityWeeklyTrainingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingsdkActivityWeeklyTrainingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkActivityWeeklyTrainingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attaching happens only on request; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.trainingsdk_activity_weekly_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingsdkActivityWeeklyTrainingBinding bind(@NonNull View rootView) {
    // Null is rejected by hand despite the annotation, giving the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container and the root are one view; a root that is not a FrameLayout throws
    // ClassCastException.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new TrainingsdkActivityWeeklyTrainingBinding((FrameLayout) rootView,
        fragmentContainer);
  }
}
