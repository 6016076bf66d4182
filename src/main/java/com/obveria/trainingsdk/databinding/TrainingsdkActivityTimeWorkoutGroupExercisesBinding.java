/*
 * Binds the trainingsdk_activity_time_workout_group_exercises layout, a LinearLayout root with two
 * TextViews, to typed fields. inflate creates the view and bind looks up both text views by id. It
 * returns a binding only if both exist, otherwise it throws naming the first missing id. getRoot
 * gives back the LinearLayout.
 */
package com.obveria.trainingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveria.trainingsdk.R;

public final class TrainingsdkActivityTimeWorkoutGroupExercisesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null after construction, like the field below, because bind throws before building the
   * binding if either lookup fails.
   */
  @NonNull
  public final TextView tvWorkMoveWorksCycle;

  @NonNull
  public final TextView tvWorkMoveWorksCycleTime;

  private TrainingsdkActivityTimeWorkoutGroupExercisesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvWorkMoveWorksCycle, @NonNull TextView tvWorkMoveWorksCycleTime) {
    this.rootView = rootView;
    this.tvWorkMoveWorksCycle = tvWorkMoveWorksCycle;
    this.tvWorkMoveWorksCycleTime = tvWorkMoveWorksCycleTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingsdkActivityTimeWorkoutGroupExercisesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkActivityTimeWorkoutGroupExercisesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params. addView follows only
    // for attachToParent true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.trainingsdk_activity_time_workout_group_exercises, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingsdkActivityTimeWorkoutGroupExercisesBinding bind(@NonNull View rootView) {
    // Resolve each required child; the first one missing is reported by its resource name.
    int id;
    // A break from either lookup skips the return and lands on the throw, with id still set to the
    // view that was not found.
    missingId: {
      id = R.id.tv_Work_Move_Works_Cycle;
      // The lookup covers descendants of rootView but not rootView itself.
      TextView tvWorkMoveWorksCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkMoveWorksCycle == null) {
        break missingId;
      }

      // Checked second, so when both views are absent the error names the first one instead.
      id = R.id.tv_Work_Move_Works_Cycle_time;
      TextView tvWorkMoveWorksCycleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkMoveWorksCycleTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new TrainingsdkActivityTimeWorkoutGroupExercisesBinding((LinearLayout) rootView,
          tvWorkMoveWorksCycle, tvWorkMoveWorksCycleTime);
    }
    // getResourceName gives the package:type/entry form, so a missing second view produces a
    // message ending in id/tv_Work_Move_Works_Cycle_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
