/*
 * Holds typed references to the views of the training plan layout. inflate builds the layout and
 * hands its root to bind, which looks up each required child by id and constructs the binding only
 * once all five are found; the first missing one, checked in field order, makes bind throw with
 * that view's resource name.
 */
package com.obveria.trainingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.obveria.trainingsdk.R;

public final class TrainingsdkFragmentTrainingPlanBinding implements ViewBinding {
  /**
   * The layout root; bind casts it to ScrollView, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialTextView duration;

  @NonNull
  public final AppCompatImageView header;

  @NonNull
  public final LinearLayout lnDatos;

  @NonNull
  public final MaterialTextView numExercises;

  @NonNull
  public final MaterialTextView planName;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private TrainingsdkFragmentTrainingPlanBinding(@NonNull ScrollView rootView, @NonNull MaterialTextView duration, @NonNull AppCompatImageView header, @NonNull LinearLayout lnDatos, @NonNull MaterialTextView numExercises, @NonNull MaterialTextView planName) {
    this.rootView = rootView;
    this.duration = duration;
    this.header = header;
    this.lnDatos = lnDatos;
    this.numExercises = numExercises;
    this.planName = planName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingsdkFragmentTrainingPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkFragmentTrainingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent, and
    // adding it by hand follows. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.trainingsdk_fragment_training_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingsdkFragmentTrainingPlanBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it still names the view that was not found.
    missingId: {
      id = R.id.duration;
      MaterialTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.header;
      AppCompatImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lnDatos;
      LinearLayout lnDatos = ViewBindings.findChildViewById(rootView, id);
      if (lnDatos == null) {
        break missingId;
      }

      id = R.id.num_exercises;
      MaterialTextView numExercises = ViewBindings.findChildViewById(rootView, id);
      if (numExercises == null) {
        break missingId;
      }

      id = R.id.plan_name;
      MaterialTextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      return new TrainingsdkFragmentTrainingPlanBinding((ScrollView) rootView, duration, header, lnDatos, numExercises, planName);
    }
    // getResourceName turns the numeric id into its package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
