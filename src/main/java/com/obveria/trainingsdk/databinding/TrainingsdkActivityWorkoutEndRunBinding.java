/*
 * Binds the trainingsdk_activity_workout_end_run layout to typed fields: a LinearLayout root
 * holding a bar selector, a like selector, a finish button and text views whose IDs end in kcal,
 * min and work. Both inflate methods end in bind, which can also take a root inflated elsewhere.
 * bind resolves all eight views in field order and builds the object only when each is present, so
 * a live instance never holds a null view. The first ID it cannot find stops binding with an
 * exception that names it.
 */
package com.obveria.trainingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveria.trainingsdk.R;
import com.obveria.trainingsdk.legacy.BarsSelectorView;
import com.obveria.trainingsdk.legacy.LikeSelectorView;
import com.obveria.trainingsdk.legacy.core.CustomTextView;

public final class TrainingsdkActivityWorkoutEndRunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarsSelectorView barSelector;

  @NonNull
  public final Button btnWorkMoveExEndFinish;

  @NonNull
  public final CustomTextView icKcal;

  @NonNull
  public final CustomTextView icMin;

  @NonNull
  public final LikeSelectorView likeSelector;

  @NonNull
  public final TextView tvWorkMoveExEndKcal;

  @NonNull
  public final TextView tvWorkMoveExEndMin;

  @NonNull
  public final TextView tvWorkMoveExEndWork;

  /**
   * Callers get instances only through bind, which has checked each view first.
   */
  private TrainingsdkActivityWorkoutEndRunBinding(@NonNull LinearLayout rootView,
      @NonNull BarsSelectorView barSelector, @NonNull Button btnWorkMoveExEndFinish,
      @NonNull CustomTextView icKcal, @NonNull CustomTextView icMin,
      @NonNull LikeSelectorView likeSelector, @NonNull TextView tvWorkMoveExEndKcal,
      @NonNull TextView tvWorkMoveExEndMin, @NonNull TextView tvWorkMoveExEndWork) {
    this.rootView = rootView;
    this.barSelector = barSelector;
    this.btnWorkMoveExEndFinish = btnWorkMoveExEndFinish;
    this.icKcal = icKcal;
    this.icMin = icMin;
    this.likeSelector = likeSelector;
    this.tvWorkMoveExEndKcal = tvWorkMoveExEndKcal;
    this.tvWorkMoveExEndMin = tvWorkMoveExEndMin;
    this.tvWorkMoveExEndWork = tvWorkMoveExEndWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingsdkActivityWorkoutEndRunBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so nothing supplies layout params and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkActivityWorkoutEndRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only shapes layout params; attaching is
    // decided by attachToParent below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.trainingsdk_activity_workout_end_run, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingsdkActivityWorkoutEndRunBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the throw. id
    // keeps the value set just before the failed lookup, so only the first missing view is
    // reported; for example, R.id.icKcal is reported if bar_selector and the finish button exist
    // but icKcal does not.
    missingId: {
      id = R.id.bar_selector;
      BarsSelectorView barSelector = ViewBindings.findChildViewById(rootView, id);
      if (barSelector == null) {
        break missingId;
      }

      id = R.id.btn_Work_Move_Ex_End_finish;
      Button btnWorkMoveExEndFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnWorkMoveExEndFinish == null) {
        break missingId;
      }

      id = R.id.icKcal;
      // The lookup result is cast to CustomTextView, so a view of another type under this ID fails
      // at this assignment with a ClassCastException.
      CustomTextView icKcal = ViewBindings.findChildViewById(rootView, id);
      if (icKcal == null) {
        break missingId;
      }

      id = R.id.icMin;
      CustomTextView icMin = ViewBindings.findChildViewById(rootView, id);
      if (icMin == null) {
        break missingId;
      }

      id = R.id.like_selector;
      LikeSelectorView likeSelector = ViewBindings.findChildViewById(rootView, id);
      if (likeSelector == null) {
        break missingId;
      }

      id = R.id.tv_Work_Move_Ex_End_kcal;
      TextView tvWorkMoveExEndKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkMoveExEndKcal == null) {
        break missingId;
      }

      id = R.id.tv_Work_Move_Ex_End_min;
      TextView tvWorkMoveExEndMin = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkMoveExEndMin == null) {
        break missingId;
      }

      id = R.id.tv_Work_Move_Ex_End_work;
      TextView tvWorkMoveExEndWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkMoveExEndWork == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout, the type that getRoot declares.
      return new TrainingsdkActivityWorkoutEndRunBinding((LinearLayout) rootView, barSelector,
          btnWorkMoveExEndFinish, icKcal, icMin, likeSelector, tvWorkMoveExEndKcal,
          tvWorkMoveExEndMin, tvWorkMoveExEndWork);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
