/*
 * Inflates one layout and gathers seven of its descendant views into typed public fields, with the
 * NestedScrollView root held privately and returned by getRoot. Both inflate overloads end in
 * bind, which can also be called directly on a view tree that already exists. bind looks each view
 * up in a fixed order and throws a NullPointerException that names the first identifier it cannot
 * find, so an instance exists only when every field holds a view.
 */
package com.obveria.trainingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obveria.trainingsdk.R;
import com.obveria.trainingsdk.legacy.core.CustomTextView;

public final class TrainingsdkViewTrainingConfigurationGoalBottomSheetDialogBinding implements ViewBinding {
  /**
   * Private, unlike the child fields; getRoot narrows the ViewBinding return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final CustomTextView closeButton;

  @NonNull
  public final AppCompatEditText goalDate;

  @NonNull
  public final AppCompatImageView goalDateIcon;

  @NonNull
  public final AppCompatEditText goalRhythm;

  @NonNull
  public final TextView goalTitle;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private TrainingsdkViewTrainingConfigurationGoalBottomSheetDialogBinding(
      @NonNull NestedScrollView rootView, @NonNull MaterialButton acceptButton,
      @NonNull ConstraintLayout bottomSheet, @NonNull CustomTextView closeButton,
      @NonNull AppCompatEditText goalDate, @NonNull AppCompatImageView goalDateIcon,
      @NonNull AppCompatEditText goalRhythm, @NonNull TextView goalTitle) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.bottomSheet = bottomSheet;
    this.closeButton = closeButton;
    this.goalDate = goalDate;
    this.goalDateIcon = goalDateIcon;
    this.goalRhythm = goalRhythm;
    this.goalTitle = goalTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingsdkViewTrainingConfigurationGoalBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and attachToParent false, so the view comes back detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkViewTrainingConfigurationGoalBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build the root's layout
    // params from it, while attaching is left to the explicit addView below; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.trainingsdk_view_training_configuration_goal_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingsdkViewTrainingConfigurationGoalBottomSheetDialogBinding bind(
      @NonNull View rootView) {
    // Declared outside the labeled block and set before each lookup, so after any break it still
    // holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.accept_button;
      // findChildViewById searches below rootView, not rootView itself; because lookups run in
      // this order, if both accept_button and goal_title are absent the error names accept_button.
      MaterialButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.closeButton;
      CustomTextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.goal_date;
      AppCompatEditText goalDate = ViewBindings.findChildViewById(rootView, id);
      if (goalDate == null) {
        break missingId;
      }

      id = R.id.goal_date_icon;
      AppCompatImageView goalDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (goalDateIcon == null) {
        break missingId;
      }

      id = R.id.goal_rhythm;
      AppCompatEditText goalRhythm = ViewBindings.findChildViewById(rootView, id);
      if (goalRhythm == null) {
        break missingId;
      }

      id = R.id.goal_title;
      TextView goalTitle = ViewBindings.findChildViewById(rootView, id);
      if (goalTitle == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed, so a root of another type fails here
      // with ClassCastException.
      return new TrainingsdkViewTrainingConfigurationGoalBottomSheetDialogBinding((NestedScrollView) rootView,
          acceptButton, bottomSheet, closeButton, goalDate, goalDateIcon, goalRhythm, goalTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // a missing goal_rhythm rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
