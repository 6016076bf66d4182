/*
 * Binds the more-activities bottom sheet layout, whose root is a NestedScrollView rather than a
 * LinearLayout. It exposes activitiesContainer, the bottomSheet ConstraintLayout, closeButton,
 * saveButton and title. inflate produces the view and hands it to bind. bind resolves the five ids
 * in the order written and constructs the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.obveria.trainingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obveria.trainingsdk.R;
import com.obveria.trainingsdk.legacy.core.CustomTextView;

public final class TrainingsdkViewMoreActivitiesBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat activitiesContainer;

  @NonNull
  public final ConstraintLayout bottomSheet;

  /**
   * Typed as CustomTextView. If the layout declares another class for this id, the assignment in
   * bind fails with ClassCastException instead of returning null.
   */
  @NonNull
  public final CustomTextView closeButton;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final TextView title;

  private TrainingsdkViewMoreActivitiesBottomSheetDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat activitiesContainer, @NonNull ConstraintLayout bottomSheet,
      @NonNull CustomTextView closeButton, @NonNull MaterialButton saveButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.activitiesContainer = activitiesContainer;
    this.bottomSheet = bottomSheet;
    this.closeButton = closeButton;
    this.saveButton = saveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingsdkViewMoreActivitiesBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkViewMoreActivitiesBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the NestedScrollView layout
    // params for that container while still returning the NestedScrollView itself, which bind
    // casts. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.trainingsdk_view_more_activities_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingsdkViewMoreActivitiesBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activities_container;
      LinearLayoutCompat activitiesContainer = ViewBindings.findChildViewById(rootView, id);
      if (activitiesContainer == null) {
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

      id = R.id.save_button;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a NestedScrollView; bind on any other
      // View throws ClassCastException after the five lookups succeed.
      return new TrainingsdkViewMoreActivitiesBottomSheetDialogBinding((NestedScrollView) rootView,
          activitiesContainer, bottomSheet, closeButton, saveButton, title);
    }
    // id holds whichever of the five lookups failed first, converted to its resource entry name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
