/*
 * Gives typed, non-null references to the views of the dialog_intake layout, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which pass the new root on to bind, or hands an inflated root straight to bind. bind
 * resolves each required child by ID and builds the instance only when every one is found. After
 * that every field is fixed, and all fields point into the same view tree that getRoot returns.
 */
package com.obveria.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.obveria.nutrition.R;
import com.obveria.nutrition.core.CustomTextView;

public final class DialogIntakeBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it, and bind stores the same object in
   * mainContainer.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView alternativeIntake;

  @NonNull
  public final CustomTextView dialogCloseButton;

  @NonNull
  public final MaterialTextView dialogTitle;

  @NonNull
  public final LinearLayout dialogTitleContainer;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final MaterialTextView intakeCalories;

  @NonNull
  public final RecyclerView intakeDishList;

  @NonNull
  public final MaterialTextView intakeName;

  /**
   * Not found by ID: bind fills it with the root view itself, so it always refers to the same
   * object as rootView.
   */
  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button showMenuButton;

  private DialogIntakeBinding(@NonNull FrameLayout rootView, @NonNull ImageView alternativeIntake,
      @NonNull CustomTextView dialogCloseButton, @NonNull MaterialTextView dialogTitle,
      @NonNull LinearLayout dialogTitleContainer, @NonNull LinearLayout infoContainer,
      @NonNull MaterialTextView intakeCalories, @NonNull RecyclerView intakeDishList,
      @NonNull MaterialTextView intakeName, @NonNull FrameLayout mainContainer,
      @NonNull ProgressBar progressBar, @NonNull Button showMenuButton) {
    this.rootView = rootView;
    this.alternativeIntake = alternativeIntake;
    this.dialogCloseButton = dialogCloseButton;
    this.dialogTitle = dialogTitle;
    this.dialogTitleContainer = dialogTitleContainer;
    this.infoContainer = infoContainer;
    this.intakeCalories = intakeCalories;
    this.intakeDishList = intakeDishList;
    this.intakeName = intakeName;
    this.mainContainer = mainContainer;
    this.progressBar = progressBar;
    this.showMenuButton = showMenuButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntakeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater derives no layout parameters for the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that inflate returns this layout's root rather than
    // parent; parent still lets the inflater build matching layout parameters, and attaching is
    // done by the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_intake, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntakeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labelled block so that after a break it still holds the ID of the
    // lookup that failed, which the code after the block reports.
    missingId: {
      // Lookups run in a fixed order and stop at the first missing view; for example, if
      // intakeCalories is absent, id holds R.id.intakeCalories at the break and the later lookups
      // never run.
      id = R.id.alternativeIntake;
      ImageView alternativeIntake = ViewBindings.findChildViewById(rootView, id);
      if (alternativeIntake == null) {
        break missingId;
      }

      id = R.id.dialogCloseButton;
      CustomTextView dialogCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseButton == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      MaterialTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialogTitleContainer;
      LinearLayout dialogTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleContainer == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.intakeCalories;
      MaterialTextView intakeCalories = ViewBindings.findChildViewById(rootView, id);
      if (intakeCalories == null) {
        break missingId;
      }

      id = R.id.intakeDishList;
      RecyclerView intakeDishList = ViewBindings.findChildViewById(rootView, id);
      if (intakeDishList == null) {
        break missingId;
      }

      id = R.id.intakeName;
      MaterialTextView intakeName = ViewBindings.findChildViewById(rootView, id);
      if (intakeName == null) {
        break missingId;
      }

      // The root is the main container, so no search is needed and it cannot be missing; the cast
      // throws ClassCastException if the layout root is not a FrameLayout.
      FrameLayout mainContainer = (FrameLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.showMenuButton;
      Button showMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (showMenuButton == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view, so every @NonNull field of the binding is
      // set.
      return new DialogIntakeBinding((FrameLayout) rootView, alternativeIntake, dialogCloseButton,
          dialogTitle, dialogTitleContainer, infoContainer, intakeCalories, intakeDishList,
          intakeName, mainContainer, progressBar, showMenuButton);
    }
    // Turns the failing integer ID into its resource name so the exception names the missing view;
    // getResourceName itself throws if the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
