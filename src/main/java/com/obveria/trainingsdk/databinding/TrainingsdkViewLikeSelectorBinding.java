/*
 * Binds the like selector layout: a LinearLayout root holding two CustomButton views,
 * dislikeOption and likeOption. Both inflate overloads delegate to bind, which looks up
 * dislike_option before like_option and builds the binding only when both are found.
 */
package com.obveria.trainingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveria.trainingsdk.R;
import com.obveria.trainingsdk.legacy.CustomButton;

public final class TrainingsdkViewLikeSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton dislikeOption;

  @NonNull
  public final CustomButton likeOption;

  private TrainingsdkViewLikeSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton dislikeOption, @NonNull CustomButton likeOption) {
    this.rootView = rootView;
    this.dislikeOption = dislikeOption;
    this.likeOption = likeOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingsdkViewLikeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkViewLikeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated view itself, not parent, reaches bind. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.trainingsdk_view_like_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingsdkViewLikeSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dislike_option;
      CustomButton dislikeOption = ViewBindings.findChildViewById(rootView, id);
      if (dislikeOption == null) {
        break missingId;
      }

      id = R.id.like_option;
      CustomButton likeOption = ViewBindings.findChildViewById(rootView, id);
      if (likeOption == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new TrainingsdkViewLikeSelectorBinding((LinearLayout) rootView, dislikeOption,
          likeOption);
    }
    // If neither button exists, only dislike_option is reported, because it is looked up first and
    // id still holds it when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
