/*
 * Binds a selector layout of five CustomButton options under a LinearLayout root. Both inflate
 * overloads pass the inflated root to bind, which finds each option by id from hard1_opt through
 * hard5_opt. bind throws naming the first option that is absent, so every public button field is
 * set on any returned instance.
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

public final class TrainingsdkViewBarsSelectorBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton hard1Opt;

  @NonNull
  public final CustomButton hard2Opt;

  @NonNull
  public final CustomButton hard3Opt;

  @NonNull
  public final CustomButton hard4Opt;

  @NonNull
  public final CustomButton hard5Opt;

  /**
   * Private, so only bind constructs it, after all five buttons have been found.
   */
  private TrainingsdkViewBarsSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton hard1Opt, @NonNull CustomButton hard2Opt,
      @NonNull CustomButton hard3Opt, @NonNull CustomButton hard4Opt,
      @NonNull CustomButton hard5Opt) {
    this.rootView = rootView;
    this.hard1Opt = hard1Opt;
    this.hard2Opt = hard2Opt;
    this.hard3Opt = hard3Opt;
    this.hard4Opt = hard4Opt;
    this.hard5Opt = hard5Opt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingsdkViewBarsSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so layout attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkViewBarsSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the inflater returns this layout's root rather than the
    // parent. When attachToParent is true, addView attaches it, and the parent must be non-null.
    View root = inflater.inflate(R.layout.trainingsdk_view_bars_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingsdkViewBarsSelectorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // id is written before each lookup so the error path knows which one failed. With hard1_opt to
    // hard3_opt present and hard4_opt missing, the block breaks at the fourth step and the message
    // names hard4_opt without hard5_opt ever being checked.
    missingId: {
      id = R.id.hard1_opt;
      CustomButton hard1Opt = ViewBindings.findChildViewById(rootView, id);
      if (hard1Opt == null) {
        break missingId;
      }

      id = R.id.hard2_opt;
      CustomButton hard2Opt = ViewBindings.findChildViewById(rootView, id);
      if (hard2Opt == null) {
        break missingId;
      }

      id = R.id.hard3_opt;
      CustomButton hard3Opt = ViewBindings.findChildViewById(rootView, id);
      if (hard3Opt == null) {
        break missingId;
      }

      id = R.id.hard4_opt;
      CustomButton hard4Opt = ViewBindings.findChildViewById(rootView, id);
      if (hard4Opt == null) {
        break missingId;
      }

      id = R.id.hard5_opt;
      CustomButton hard5Opt = ViewBindings.findChildViewById(rootView, id);
      if (hard5Opt == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new TrainingsdkViewBarsSelectorBinding((LinearLayout) rootView, hard1Opt, hard2Opt,
          hard3Opt, hard4Opt, hard5Opt);
    }
    // Resolves the missing id to its resource name for a readable NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
