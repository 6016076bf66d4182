/*
 * Binds the workout-cycles dialog layout: inflate creates the view tree and passes it to bind,
 * which finds the cycles container and the title by id and returns a binding holding them plus the
 * root. The root itself serves as fondoDialogInfo, so no id lookup is made for it. A missing child
 * raises an exception naming its id.
 */
package com.obveria.trainingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveria.trainingsdk.R;

public final class TrainingsdkDialogSportWorkoutCyclesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat cyclesContainer;

  /**
   * Same object as rootView; bind assigns it from the cast root.
   */
  @NonNull
  public final ConstraintLayout fondoDialogInfo;

  @NonNull
  public final AppCompatTextView title;

  private TrainingsdkDialogSportWorkoutCyclesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat cyclesContainer, @NonNull ConstraintLayout fondoDialogInfo,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cyclesContainer = cyclesContainer;
    this.fondoDialogInfo = fondoDialogInfo;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingsdkDialogSportWorkoutCyclesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkDialogSportWorkoutCyclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment is done by addView below, so bind
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.trainingsdk_dialog_sport_workout_cycles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingsdkDialogSportWorkoutCyclesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cycles_container;
      LinearLayoutCompat cyclesContainer = ViewBindings.findChildViewById(rootView, id);
      if (cyclesContainer == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout fondoDialogInfo = (ConstraintLayout) rootView;

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TrainingsdkDialogSportWorkoutCyclesBinding((ConstraintLayout) rootView,
          cyclesContainer, fondoDialogInfo, title);
    }
    // Reached only through a break, with id holding whichever lookup returned null; for example,
    // if the container is found but the title is not, id is R.id.title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
