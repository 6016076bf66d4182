/*
 * Binds the trainingsdk_item_wearables layout, a ConstraintLayout root with three required
 * children: an AppCompatImageView, a SwitchCompat and a TextView. Callers either inflate through
 * one of the overloads or call bind on an existing view. bind resolves imBrand, swBrand and
 * tvBrand in that order and throws an exception naming the first one that is absent.
 */
package com.obveria.trainingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveria.trainingsdk.R;

public final class TrainingsdkItemWearablesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imBrand;

  @NonNull
  public final SwitchCompat swBrand;

  @NonNull
  public final TextView tvBrand;

  /**
   * Private, so every instance comes from bind with all three views already checked for null.
   */
  private TrainingsdkItemWearablesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imBrand, @NonNull SwitchCompat swBrand,
      @NonNull TextView tvBrand) {
    this.rootView = rootView;
    this.imBrand = imBrand;
    this.swBrand = swBrand;
    this.tvBrand = tvBrand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingsdkItemWearablesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkItemWearablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns the layout root itself. parent only supplies
    // layout params, and it is attached below only on request.
    View root = inflater.inflate(R.layout.trainingsdk_item_wearables, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingsdkItemWearablesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      // Example: if imBrand is present and swBrand is absent, id is R.id.swBrand when the block
      // breaks, tvBrand is never searched, and the exception names swBrand's entry.
      id = R.id.imBrand;
      AppCompatImageView imBrand = ViewBindings.findChildViewById(rootView, id);
      if (imBrand == null) {
        break missingId;
      }

      id = R.id.swBrand;
      SwitchCompat swBrand = ViewBindings.findChildViewById(rootView, id);
      if (swBrand == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all three children are found.
      return new TrainingsdkItemWearablesBinding((ConstraintLayout) rootView, imBrand, swBrand,
          tvBrand);
    }
    // The id left by the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
