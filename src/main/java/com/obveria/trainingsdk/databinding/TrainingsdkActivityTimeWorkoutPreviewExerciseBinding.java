/*
 * Binds the trainingsdk_activity_time_workout_preview_exercise layout, a LinearLayout root holding
 * a SurfaceView and two TextViews. The root itself is exposed a second time as llRoot. inflate
 * builds the tree and bind casts the root, then looks up the three children in order. bind throws
 * with the resource name of the first child that is absent, so a returned binding has all five
 * fields set.
 */
package com.obveria.trainingsdk.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveria.trainingsdk.R;

public final class TrainingsdkActivityTimeWorkoutPreviewExerciseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, taken from the root rather than found by id.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * A SurfaceView field, distinct from the two text fields below.
   */
  @NonNull
  public final SurfaceView sfvExerPreviewVideo;

  @NonNull
  public final TextView tvExerPreviewCues;

  @NonNull
  public final TextView tvExerPreviewTitle;

  private TrainingsdkActivityTimeWorkoutPreviewExerciseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull SurfaceView sfvExerPreviewVideo,
      @NonNull TextView tvExerPreviewCues, @NonNull TextView tvExerPreviewTitle) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.sfvExerPreviewVideo = sfvExerPreviewVideo;
    this.tvExerPreviewCues = tvExerPreviewCues;
    this.tvExerPreviewTitle = tvExerPreviewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingsdkActivityTimeWorkoutPreviewExerciseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkActivityTimeWorkoutPreviewExerciseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. The view is attached afterwards, and only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.trainingsdk_activity_time_workout_preview_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingsdkActivityTimeWorkoutPreviewExerciseBinding bind(@NonNull View rootView) {
    // Resolve each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The root cannot be found by findChildViewById, which searches only beneath rootView, so it
      // is cast directly. A non-LinearLayout root throws ClassCastException here, before any
      // missing-child check.
      LinearLayout llRoot = (LinearLayout) rootView;

      // From here each break leaves id at the failing lookup and jumps past the return to the
      // throw.
      id = R.id.sfv_Exer_Preview_video;
      SurfaceView sfvExerPreviewVideo = ViewBindings.findChildViewById(rootView, id);
      if (sfvExerPreviewVideo == null) {
        break missingId;
      }

      id = R.id.tv_Exer_Preview_cues;
      TextView tvExerPreviewCues = ViewBindings.findChildViewById(rootView, id);
      if (tvExerPreviewCues == null) {
        break missingId;
      }

      // The last lookup. If it and the cues view are both absent, the earlier cues id is the one
      // reported.
      id = R.id.tv_Exer_Preview_title;
      TextView tvExerPreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExerPreviewTitle == null) {
        break missingId;
      }

      // rootView and llRoot are passed as the same instance, so getRoot() and llRoot refer to one
      // view.
      return new TrainingsdkActivityTimeWorkoutPreviewExerciseBinding((LinearLayout) rootView,
          llRoot, sfvExerPreviewVideo, tvExerPreviewCues, tvExerPreviewTitle);
    }
    // Converts the failing id to its package:type/entry name. A missing title view, for example,
    // gives a message ending in id/tv_Exer_Preview_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
