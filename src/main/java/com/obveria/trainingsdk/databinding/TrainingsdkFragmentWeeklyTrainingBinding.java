/*
 * Holds typed references to the nine child views of the trainingsdk_fragment_weekly_training
 * layout under a LinearLayout root: a day selector, two MaterialButtons, two image views and four
 * text views. inflate builds the layout and passes the root to bind, which looks each child up in
 * field order and constructs the binding only when all nine are present; the first one missing
 * makes bind throw a NullPointerException naming it.
 */
package com.obveria.trainingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.obveria.trainingsdk.R;
import com.obveria.trainingsdk.presentation.ui.custom.CurrentWeekDaySelector;

public final class TrainingsdkFragmentWeeklyTrainingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so a different root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton changeClassButton;

  /**
   * CurrentWeekDaySelector is a custom view class; the view found under currentWeekDaySelector has
   * to be of that class for bind to succeed.
   */
  @NonNull
  public final CurrentWeekDaySelector currentWeekDaySelector;

  /**
   * Typed as an AppCompatImageView even though its id is settings_button.
   */
  @NonNull
  public final AppCompatImageView settingsButton;

  @NonNull
  public final MaterialButton trainingButton;

  @NonNull
  public final MaterialTextView trainingDescriptionView;

  @NonNull
  public final MaterialTextView trainingDurationView;

  @NonNull
  public final AppCompatImageView trainingImageView;

  @NonNull
  public final MaterialTextView trainingKcalView;

  @NonNull
  public final MaterialTextView trainingNameView;

  /**
   * Private; bind has checked every argument for null before this runs.
   */
  private TrainingsdkFragmentWeeklyTrainingBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton changeClassButton, @NonNull CurrentWeekDaySelector currentWeekDaySelector, @NonNull AppCompatImageView settingsButton, @NonNull MaterialButton trainingButton, @NonNull MaterialTextView trainingDescriptionView, @NonNull MaterialTextView trainingDurationView, @NonNull AppCompatImageView trainingImageView, @NonNull MaterialTextView trainingKcalView, @NonNull MaterialTextView trainingNameView) {
    this.rootView = rootView;
    this.changeClassButton = changeClassButton;
    this.currentWeekDaySelector = currentWeekDaySelector;
    this.settingsButton = settingsButton;
    this.trainingButton = trainingButton;
    this.trainingDescriptionView = trainingDescriptionView;
    this.trainingDurationView = trainingDurationView;
    this.trainingImageView = trainingImageView;
    this.trainingKcalView = trainingKcalView;
    this.trainingNameView = trainingNameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingsdkFragmentWeeklyTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkFragmentWeeklyTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself; attaching is a separate
    // addView, which throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.trainingsdk_fragment_weekly_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingsdkFragmentWeeklyTrainingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so a break leaves id naming the missing view, for
    // example settings_button when the first two views exist and it does not.
    missingId: {
      id = R.id.changeClassButton;
      MaterialButton changeClassButton = ViewBindings.findChildViewById(rootView, id);
      if (changeClassButton == null) {
        break missingId;
      }

      // The custom selector is found like any other view; a wrong class here throws
      // ClassCastException rather than the missing-view error.
      id = R.id.currentWeekDaySelector;
      CurrentWeekDaySelector currentWeekDaySelector = ViewBindings.findChildViewById(rootView, id);
      if (currentWeekDaySelector == null) {
        break missingId;
      }

      id = R.id.settings_button;
      AppCompatImageView settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.trainingButton;
      MaterialButton trainingButton = ViewBindings.findChildViewById(rootView, id);
      if (trainingButton == null) {
        break missingId;
      }

      id = R.id.trainingDescriptionView;
      MaterialTextView trainingDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (trainingDescriptionView == null) {
        break missingId;
      }

      id = R.id.trainingDurationView;
      MaterialTextView trainingDurationView = ViewBindings.findChildViewById(rootView, id);
      if (trainingDurationView == null) {
        break missingId;
      }

      id = R.id.trainingImageView;
      AppCompatImageView trainingImageView = ViewBindings.findChildViewById(rootView, id);
      if (trainingImageView == null) {
        break missingId;
      }

      id = R.id.trainingKcalView;
      MaterialTextView trainingKcalView = ViewBindings.findChildViewById(rootView, id);
      if (trainingKcalView == null) {
        break missingId;
      }

      id = R.id.trainingNameView;
      MaterialTextView trainingNameView = ViewBindings.findChildViewById(rootView, id);
      if (trainingNameView == null) {
        break missingId;
      }

      // All nine lookups succeeded; the constructor receives the views in field order.
      return new TrainingsdkFragmentWeeklyTrainingBinding((LinearLayout) rootView, changeClassButton, currentWeekDaySelector, settingsButton, trainingButton, trainingDescriptionView, trainingDurationView, trainingImageView, trainingKcalView, trainingNameView);
    }
    // Reached only through a break; getResourceName yields the package:id/name text used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
