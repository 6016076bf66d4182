/*
 * Binds a layout whose root is itself the RecyclerView, so bind just casts the root and uses it as
 * both the root and rvWearables, with no child lookups.
 */
package com.obveria.trainingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obveria.trainingsdk.R;

public final class TrainingsdkFragmentWearablesBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final RecyclerView rvWearables;

  private TrainingsdkFragmentWearablesBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvWearables) {
    this.rootView = rootView;
    this.rvWearables = rvWearables;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingsdkFragmentWearablesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkFragmentWearablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the RecyclerView root itself is returned and bound.
    View root = inflater.inflate(R.layout.trainingsdk_fragment_wearables, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingsdkFragmentWearablesBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root passed from Java is rejected here
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RecyclerView.
    RecyclerView rvWearables = (RecyclerView) rootView;

    return new TrainingsdkFragmentWearablesBinding((RecyclerView) rootView, rvWearables);
  }
}
