/*
 * Wraps R.layout.trainingsdk_dialog_progress_view with a binding that holds only its
 * ConstraintLayout root, since no children are exposed. inflate builds the layout and hands the
 * root to bind, which rejects null and then casts.
 */
package com.obveria.trainingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obveria.trainingsdk.R;

public final class TrainingsdkDialogProgressViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private TrainingsdkDialogProgressViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingsdkDialogProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkDialogProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this layout's root. A parent, when
    // present, only provides layout params, and it is required if attachToParent is true.
    View root = inflater.inflate(R.layout.trainingsdk_dialog_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingsdkDialogProgressViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than ConstraintLayout throws ClassCastException here.
    return new TrainingsdkDialogProgressViewBinding((ConstraintLayout) rootView);
  }
}
