/*
 * Binds the trainingsdk_fragment_time_workouts layout, rooted at a LinearLayout, to its single
 * RecyclerView. inflate creates the tree, attaches it to a parent only if asked, and passes the
 * layout root to bind. bind either finds the RecyclerView and builds the binding, or throws a
 * NullPointerException naming the missing id.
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

public final class TrainingsdkFragmentTimeWorkoutsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvWorkouts;

  /**
   * This constructor is private, so bind is the only path to an instance, and bind always passes a
   * found RecyclerView.
   */
  private TrainingsdkFragmentTimeWorkoutsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvWorkouts) {
    this.rootView = rootView;
    this.rvWorkouts = rvWorkouts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingsdkFragmentTimeWorkoutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkFragmentTimeWorkoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.trainingsdk_fragment_time_workouts, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingsdkFragmentTimeWorkoutsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup, so a failure can only ever report rvWorkouts.
      id = R.id.rvWorkouts;
      RecyclerView rvWorkouts = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkouts == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here. A root of another type throws ClassCastException
      // even though rvWorkouts was found.
      return new TrainingsdkFragmentTimeWorkoutsBinding((LinearLayout) rootView, rvWorkouts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
