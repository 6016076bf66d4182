/*
 * Binds R.layout.trainingsdk_dialog_class_category_selector, whose root must be a LinearLayout,
 * and exposes its closeButton and recyclerView children as final fields. Either inflate method
 * builds the tree and passes its root to bind. bind looks up closeButton and then recycler_view,
 * and creates the binding only when both exist. Otherwise it throws a NullPointerException that
 * names the first missing id.
 */
package com.obveria.trainingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveria.trainingsdk.R;
import com.obveria.trainingsdk.legacy.core.CustomTextView;

public final class TrainingsdkDialogClassCategorySelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView closeButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind calls this, after both children were found, so the fields are never null.
   */
  private TrainingsdkDialogClassCategorySelectorBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView closeButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingsdkDialogClassCategorySelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkDialogClassCategorySelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is the layout root. A given parent
    // only supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.trainingsdk_dialog_class_category_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingsdkDialogClassCategorySelectorBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.closeButton;
      // CustomTextView is the required type; a different view class under closeButton throws
      // ClassCastException at this assignment, before the null check.
      CustomTextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout fails with
      // ClassCastException only once both children have been found.
      return new TrainingsdkDialogClassCategorySelectorBinding((LinearLayout) rootView, closeButton,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
