/*
 * Inflates a layout with a LinearLayout root and binds fifteen views: eleven MaterialTextViews, an
 * AppCompatImageButton, two plain Views, and itemContainer, which is the root itself. bind runs
 * fourteen lookups below the root in a fixed order and takes itemContainer by casting the root.
 * The first lookup that returns null stops the sequence, and its id is reported in a
 * NullPointerException. Nothing is built until every lookup has succeeded, so callers can use each
 * field without a null check.
 */
package com.obveria.trainingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.obveria.trainingsdk.R;

public final class TrainingsdkViewTrainingPlanExerciseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView amplitude;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup, but only View
   * methods are available through the field.
   */
  @NonNull
  public final View blank;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView duration;

  @NonNull
  public final MaterialTextView frequency;

  /**
   * The lookup result is cast on assignment, so a view of another class carrying R.id.image makes
   * bind throw ClassCastException rather than NullPointerException.
   */
  @NonNull
  public final AppCompatImageButton image;

  @NonNull
  public final MaterialTextView intensity;

  /**
   * Refers to the same object as rootView, not to a child.
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final MaterialTextView recovery;

  @NonNull
  public final MaterialTextView repetitions;

  @NonNull
  public final View separator;

  @NonNull
  public final MaterialTextView series;

  @NonNull
  public final MaterialTextView speed;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView weight;

  /**
   * Private; argument order matches the field order, and bind passes rootView twice, once as the
   * root and once as itemContainer.
   */
  private TrainingsdkViewTrainingPlanExerciseBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView amplitude, @NonNull View blank,
      @NonNull MaterialTextView description, @NonNull MaterialTextView duration,
      @NonNull MaterialTextView frequency, @NonNull AppCompatImageButton image,
      @NonNull MaterialTextView intensity, @NonNull LinearLayout itemContainer,
      @NonNull MaterialTextView recovery, @NonNull MaterialTextView repetitions,
      @NonNull View separator, @NonNull MaterialTextView series, @NonNull MaterialTextView speed,
      @NonNull MaterialTextView title, @NonNull MaterialTextView weight) {
    this.rootView = rootView;
    this.amplitude = amplitude;
    this.blank = blank;
    this.description = description;
    this.duration = duration;
    this.frequency = frequency;
    this.image = image;
    this.intensity = intensity;
    this.itemContainer = itemContainer;
    this.recovery = recovery;
    this.repetitions = repetitions;
    this.separator = separator;
    this.series = series;
    this.speed = speed;
    this.title = title;
    this.weight = weight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingsdkViewTrainingPlanExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's own layout params from the layout are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkViewTrainingPlanExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the addView below controls attachment; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.trainingsdk_view_training_plan_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingsdkViewTrainingPlanExerciseBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so a break leaves it pointing at the view that was not found.
    int id;
    missingId: {
      id = R.id.amplitude;
      // Lookups follow this order; if both intensity and weight are missing, the message names
      // intensity.
      MaterialTextView amplitude = ViewBindings.findChildViewById(rootView, id);
      if (amplitude == null) {
        break missingId;
      }

      id = R.id.blank;
      View blank = ViewBindings.findChildViewById(rootView, id);
      if (blank == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.duration;
      MaterialTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.frequency;
      MaterialTextView frequency = ViewBindings.findChildViewById(rootView, id);
      if (frequency == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageButton image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.intensity;
      MaterialTextView intensity = ViewBindings.findChildViewById(rootView, id);
      if (intensity == null) {
        break missingId;
      }

      // Taken by cast rather than by lookup, since findChildViewById does not match rootView
      // itself; id is not reassigned, and a root that is not a LinearLayout throws
      // ClassCastException here, after the first seven lookups pass.
      LinearLayout itemContainer = (LinearLayout) rootView;

      id = R.id.recovery;
      MaterialTextView recovery = ViewBindings.findChildViewById(rootView, id);
      if (recovery == null) {
        break missingId;
      }

      id = R.id.repetitions;
      MaterialTextView repetitions = ViewBindings.findChildViewById(rootView, id);
      if (repetitions == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.series;
      MaterialTextView series = ViewBindings.findChildViewById(rootView, id);
      if (series == null) {
        break missingId;
      }

      id = R.id.speed;
      MaterialTextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.weight;
      MaterialTextView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      return new TrainingsdkViewTrainingPlanExerciseBinding((LinearLayout) rootView, amplitude,
          blank, description, duration, frequency, image, intensity, itemContainer, recovery,
          repetitions, separator, series, speed, title, weight);
    }
    // The id becomes its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
