/*
 * Wraps R.layout.trainingsdk_dialog_generating_workout with a binding that holds only its
 * FrameLayout root, since no child views are exposed. The inflate methods build that layout and
 * pass the root to bind, which checks only for null and then casts.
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

public final class TrainingsdkDialogGeneratingWorkoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private TrainingsdkDialogGeneratingWorkoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingsdkDialogGeneratingWorkoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkDialogGeneratingWorkoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the step below, so bind gets the layout root and not the parent. A
    // null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.trainingsdk_dialog_generating_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingsdkDialogGeneratingWorkoutBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only test. A non-null root of another
    // type throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TrainingsdkDialogGeneratingWorkoutBinding((FrameLayout) rootView);
  }
}
