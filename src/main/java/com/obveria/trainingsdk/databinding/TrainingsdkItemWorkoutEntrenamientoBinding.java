/*
 * Binds the trainingsdk_item_workout_entrenamiento layout, whose root is a RelativeLayout, to five
 * required children: clockBox, fmLayout, imFondo, tvTitleWorkout and tvWorkoutTime. The inflate
 * overloads inflate the layout and pass its root to bind. bind resolves each child id in
 * declaration order and stops at the first absent one, throwing a NullPointerException that names
 * it. Otherwise it builds the binding through the private constructor.
 */
package com.obveria.trainingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveria.trainingsdk.R;

public final class TrainingsdkItemWorkoutEntrenamientoBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. It is cast to RelativeLayout in bind only after all five
   * children are found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout clockBox;

  @NonNull
  public final FrameLayout fmLayout;

  @NonNull
  public final ImageView imFondo;

  @NonNull
  public final TextView tvTitleWorkout;

  @NonNull
  public final TextView tvWorkoutTime;

  /**
   * Private, so the five view fields are filled only from bind, after each one has passed its null
   * check.
   */
  private TrainingsdkItemWorkoutEntrenamientoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout clockBox, @NonNull FrameLayout fmLayout, @NonNull ImageView imFondo,
      @NonNull TextView tvTitleWorkout, @NonNull TextView tvWorkoutTime) {
    this.rootView = rootView;
    this.clockBox = clockBox;
    this.fmLayout = fmLayout;
    this.imFondo = imFondo;
    this.tvTitleWorkout = tvTitleWorkout;
    this.tvWorkoutTime = tvWorkoutTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingsdkItemWorkoutEntrenamientoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkItemWorkoutEntrenamientoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root rather than the parent, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.trainingsdk_item_workout_entrenamiento, parent, false);
    // Manual attachment requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingsdkItemWorkoutEntrenamientoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is reported below.
    int id;
    // Each failed lookup breaks out of this block with id set to the id that failed. The code
    // after the block reports only that first failure.
    missingId: {
      id = R.id.clockBox;
      LinearLayout clockBox = ViewBindings.findChildViewById(rootView, id);
      if (clockBox == null) {
        break missingId;
      }

      // Lookups use resource ids spelled with underscores (fm_layout, im_fondo, tv_title_workout,
      // tv_workout_time), not the camelCase field names. Renaming a field does not change which
      // view it is bound to.
      id = R.id.fm_layout;
      FrameLayout fmLayout = ViewBindings.findChildViewById(rootView, id);
      if (fmLayout == null) {
        break missingId;
      }

      id = R.id.im_fondo;
      ImageView imFondo = ViewBindings.findChildViewById(rootView, id);
      if (imFondo == null) {
        break missingId;
      }

      id = R.id.tv_title_workout;
      TextView tvTitleWorkout = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWorkout == null) {
        break missingId;
      }

      id = R.id.tv_workout_time;
      TextView tvWorkoutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkoutTime == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. A root of another type fails this cast with
      // ClassCastException.
      return new TrainingsdkItemWorkoutEntrenamientoBinding((RelativeLayout) rootView, clockBox,
          fmLayout, imFondo, tvTitleWorkout, tvWorkoutTime);
    }
    // getResourceName gives the id's package:type/entry name, so the exception shows which entry
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
