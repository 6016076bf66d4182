/*
 * Binds the two views of the training plans layout, an empty-state text and a container, under a
 * ScrollView root; inflate produces the layout, and bind finds both children or throws naming the
 * first one missing.
 */
package com.obveria.trainingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveria.trainingsdk.R;

public final class TrainingsdkFragmentTrainingPlansBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final LinearLayout viewContainer;

  /**
   * Private; bind is the only caller, and only once both children are non-null.
   */
  private TrainingsdkFragmentTrainingPlansBinding(@NonNull ScrollView rootView, @NonNull TextView tvEmpty, @NonNull LinearLayout viewContainer) {
    this.rootView = rootView;
    this.tvEmpty = tvEmpty;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingsdkFragmentTrainingPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkFragmentTrainingPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the root view, not the parent, comes back; it is added
    // afterwards only when asked.
    View root = inflater.inflate(R.layout.trainingsdk_fragment_training_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingsdkFragmentTrainingPlansBinding bind(@NonNull View rootView) {
    int id;
    // tv_empty is checked before viewContainer, so if both are missing the message names tv_empty.
    missingId: {
      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.viewContainer;
      LinearLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      return new TrainingsdkFragmentTrainingPlansBinding((ScrollView) rootView, tvEmpty, viewContainer);
    }
    // Thrown as a NullPointerException carrying the resource name of whichever id was last
    // written.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
