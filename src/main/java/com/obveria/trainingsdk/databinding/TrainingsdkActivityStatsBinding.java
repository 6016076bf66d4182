/*
 * Binds the trainingsdk_activity_stats layout, whose root FrameLayout is also the view exposed as
 * mainContainer. There are no child lookups, so bind only checks for null and casts the root.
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

public final class TrainingsdkActivityStatsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mainContainer;

  private TrainingsdkActivityStatsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mainContainer) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingsdkActivityStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkActivityStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens after inflating and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.trainingsdk_activity_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingsdkActivityStatsBinding bind(@NonNull View rootView) {
    // The annotation does not stop null at runtime. This check turns a null argument into an error
    // naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mainContainer and rootView end up as the same object, because the root itself carries this
    // role. A non-FrameLayout root throws ClassCastException here.
    FrameLayout mainContainer = (FrameLayout) rootView;

    return new TrainingsdkActivityStatsBinding((FrameLayout) rootView, mainContainer);
  }
}
