/*
 * Binds the trainingsdk_fragment_time_workout_exercises layout, rooted at a LinearLayout, to a
 * button, a list view, four text views and an inner LinearLayout. Both inflate overloads produce
 * the root and pass it to bind, optionally adding it to a parent first. bind resolves seven ids in
 * order and throws a NullPointerException naming the first missing one. When all seven resolve, it
 * casts the root and calls the private constructor, so the fields are never null.
 */
package com.obveria.trainingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveria.trainingsdk.R;

public final class TrainingsdkFragmentTimeWorkoutExercisesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnWorksWorkExsTraining;

  /**
   * This is a ListView, not a RecyclerView, so rows are supplied through a ListAdapter set on it.
   */
  @NonNull
  public final ListView lvWorksWorkExs;

  @NonNull
  public final TextView tvWorksWorkExsDesc;

  @NonNull
  public final TextView tvWorksWorkExsMin;

  @NonNull
  public final TextView tvWorksWorkExsNum;

  @NonNull
  public final TextView tvWorksWorkExsTitle;

  /**
   * This is found by id lookup below the root, not taken from it, so it is a different
   * LinearLayout from rootView.
   */
  @NonNull
  public final LinearLayout worksWorksExersActBackground;

  /**
   * This constructor is reachable only from bind, which calls it after all seven lookups have
   * succeeded.
   */
  private TrainingsdkFragmentTimeWorkoutExercisesBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnWorksWorkExsTraining, @NonNull ListView lvWorksWorkExs,
      @NonNull TextView tvWorksWorkExsDesc, @NonNull TextView tvWorksWorkExsMin,
      @NonNull TextView tvWorksWorkExsNum, @NonNull TextView tvWorksWorkExsTitle,
      @NonNull LinearLayout worksWorksExersActBackground) {
    this.rootView = rootView;
    this.btnWorksWorkExsTraining = btnWorksWorkExsTraining;
    this.lvWorksWorkExs = lvWorksWorkExs;
    this.tvWorksWorkExsDesc = tvWorksWorkExsDesc;
    this.tvWorksWorkExsMin = tvWorksWorkExsMin;
    this.tvWorksWorkExsNum = tvWorksWorkExsNum;
    this.tvWorksWorkExsTitle = tvWorksWorkExsTitle;
    this.worksWorksExersActBackground = worksWorksExersActBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingsdkFragmentTimeWorkoutExercisesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment. The returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkFragmentTimeWorkoutExercisesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root rather than the parent. The
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.trainingsdk_fragment_time_workout_exercises, parent, false);
    // Requesting attachment with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingsdkFragmentTimeWorkoutExercisesBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so after a break, id names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btn_Works_Work_Exs_training;
      // The lookup's result is cast to Button on assignment. A non-Button view with this id throws
      // ClassCastException instead of the missing-view NullPointerException.
      Button btnWorksWorkExsTraining = ViewBindings.findChildViewById(rootView, id);
      if (btnWorksWorkExsTraining == null) {
        break missingId;
      }

      id = R.id.lv_Works_Work_Exs;
      ListView lvWorksWorkExs = ViewBindings.findChildViewById(rootView, id);
      if (lvWorksWorkExs == null) {
        break missingId;
      }

      id = R.id.tv_Works_Work_Exs_desc;
      TextView tvWorksWorkExsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWorksWorkExsDesc == null) {
        break missingId;
      }

      id = R.id.tv_Works_Work_Exs_min;
      TextView tvWorksWorkExsMin = ViewBindings.findChildViewById(rootView, id);
      if (tvWorksWorkExsMin == null) {
        break missingId;
      }

      id = R.id.tv_Works_Work_Exs_num;
      TextView tvWorksWorkExsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWorksWorkExsNum == null) {
        break missingId;
      }

      id = R.id.tv_Works_Work_Exs_title;
      TextView tvWorksWorkExsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorksWorkExsTitle == null) {
        break missingId;
      }

      id = R.id.works_works_exers_act_background;
      // This is the last check, so it is reported only when all six earlier views are present.
      LinearLayout worksWorksExersActBackground = ViewBindings.findChildViewById(rootView, id);
      if (worksWorksExersActBackground == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here. A root of another type throws
      // ClassCastException after every child check has passed.
      return new TrainingsdkFragmentTimeWorkoutExercisesBinding((LinearLayout) rootView,
          btnWorksWorkExsTraining, lvWorksWorkExs, tvWorksWorkExsDesc, tvWorksWorkExsMin,
          tvWorksWorkExsNum, tvWorksWorkExsTitle, worksWorksExersActBackground);
    }
    // The message carries the package-qualified resource name, for example
    // ...:id/lv_Works_Work_Exs when the list view is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
