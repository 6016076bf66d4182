/*
 * Binds the trainingsdk_fragment_stats layout, rooted at a RelativeLayout, to typed fields for its
 * cal, distance, steps and time views, plus an info container and a progress bar. Callers go
 * through inflate, which hands the new root to bind, or call bind directly on an existing root.
 * bind resolves eleven ids one after another and stops at the first that finds nothing, throwing a
 * NullPointerException that names it. Only when every lookup succeeds does it cast the root and
 * call the private constructor, so an instance never holds a null view.
 */
package com.obveria.trainingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.obveria.trainingsdk.R;
import com.obveria.trainingsdk.legacy.core.CustomTextView;

public final class TrainingsdkFragmentStatsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView calImg;

  @NonNull
  public final TextView calValue;

  @NonNull
  public final CustomTextView distanceImg;

  @NonNull
  public final MaterialTextView distanceTitle;

  @NonNull
  public final TextView distanceValue;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView stepsImg;

  @NonNull
  public final TextView stepsValue;

  @NonNull
  public final CustomTextView timeImg;

  @NonNull
  public final TextView timeValue;

  private TrainingsdkFragmentStatsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView calImg, @NonNull TextView calValue,
      @NonNull CustomTextView distanceImg, @NonNull MaterialTextView distanceTitle,
      @NonNull TextView distanceValue, @NonNull LinearLayout infoContainer,
      @NonNull ProgressBar progressBar, @NonNull CustomTextView stepsImg,
      @NonNull TextView stepsValue, @NonNull CustomTextView timeImg, @NonNull TextView timeValue) {
    this.rootView = rootView;
    this.calImg = calImg;
    this.calValue = calValue;
    this.distanceImg = distanceImg;
    this.distanceTitle = distanceTitle;
    this.distanceValue = distanceValue;
    this.infoContainer = infoContainer;
    this.progressBar = progressBar;
    this.stepsImg = stepsImg;
    this.stepsValue = stepsValue;
    this.timeImg = timeImg;
    this.timeValue = timeValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingsdkFragmentStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached. The
    // caller must attach it, for example by returning it from a fragment's view callback.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkFragmentStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout root itself. With true it
    // would return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.trainingsdk_fragment_stats, parent, false);
    // Passing true together with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingsdkFragmentStatsBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the id that failed.
    // That is what the error message names.
    int id;
    missingId: {
      id = R.id.cal_img;
      // The lookup's result is cast to the declared type on assignment. A view with this id but of
      // another class throws ClassCastException here, not the missing-view NullPointerException.
      CustomTextView calImg = ViewBindings.findChildViewById(rootView, id);
      if (calImg == null) {
        break missingId;
      }

      id = R.id.cal_value;
      TextView calValue = ViewBindings.findChildViewById(rootView, id);
      if (calValue == null) {
        break missingId;
      }

      id = R.id.distance_img;
      CustomTextView distanceImg = ViewBindings.findChildViewById(rootView, id);
      if (distanceImg == null) {
        break missingId;
      }

      id = R.id.distance_title;
      MaterialTextView distanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (distanceTitle == null) {
        break missingId;
      }

      id = R.id.distance_value;
      TextView distanceValue = ViewBindings.findChildViewById(rootView, id);
      if (distanceValue == null) {
        break missingId;
      }

      id = R.id.info_container;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      // The check order matters for diagnostics. For example, if both progressBar and steps_value
      // are missing, only progressBar is reported, because it is checked first.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.steps_img;
      CustomTextView stepsImg = ViewBindings.findChildViewById(rootView, id);
      if (stepsImg == null) {
        break missingId;
      }

      id = R.id.steps_value;
      TextView stepsValue = ViewBindings.findChildViewById(rootView, id);
      if (stepsValue == null) {
        break missingId;
      }

      id = R.id.time_img;
      CustomTextView timeImg = ViewBindings.findChildViewById(rootView, id);
      if (timeImg == null) {
        break missingId;
      }

      id = R.id.time_value;
      TextView timeValue = ViewBindings.findChildViewById(rootView, id);
      if (timeValue == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed. A missing child is therefore
      // reported before a wrong root type would show up as a ClassCastException.
      return new TrainingsdkFragmentStatsBinding((RelativeLayout) rootView, calImg, calValue,
          distanceImg, distanceTitle, distanceValue, infoContainer, progressBar, stepsImg,
          stepsValue, timeImg, timeValue);
    }
    // getResourceName turns the numeric id back into its package:type/entry form, so the message
    // reads as ...:id/cal_value instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
