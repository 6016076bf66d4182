/*
 * Binds the trainingsdk_activity_home layout, a ScrollView root holding one ConstraintLayout and
 * six ShapeableImageView and FrameLayout pairs, to typed final fields. The inflate overloads
 * inflate the layout and pass the root to bind. bind looks up all thirteen children by id in a
 * fixed order and builds the binding only when every one is found. Otherwise it throws at the
 * first missing id, naming its resource. Callers reach the views through the public fields and the
 * ScrollView through getRoot.
 */
package com.obveria.trainingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obveria.trainingsdk.R;

public final class TrainingsdkActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field is non-null once constructed, because bind calls the private constructor
   * only after all lookups succeed.
   */
  @NonNull
  public final ShapeableImageView clientWorkouts;

  @NonNull
  public final FrameLayout clientWorkoutsButton;

  /**
   * Unlike the other twelve fields, which come in image-and-button pairs, this is the single
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout homeContent;

  @NonNull
  public final ShapeableImageView library;

  @NonNull
  public final FrameLayout libraryButton;

  @NonNull
  public final ShapeableImageView stats;

  @NonNull
  public final FrameLayout statsButton;

  @NonNull
  public final ShapeableImageView timeWorkouts;

  @NonNull
  public final FrameLayout timeWorkoutsButton;

  @NonNull
  public final ShapeableImageView training;

  @NonNull
  public final FrameLayout trainingButton;

  @NonNull
  public final ShapeableImageView wearables;

  @NonNull
  public final FrameLayout wearablesButton;

  /**
   * Reachable only from bind, so no caller can build a binding with a missing view.
   */
  private TrainingsdkActivityHomeBinding(@NonNull ScrollView rootView,
      @NonNull ShapeableImageView clientWorkouts, @NonNull FrameLayout clientWorkoutsButton,
      @NonNull ConstraintLayout homeContent, @NonNull ShapeableImageView library,
      @NonNull FrameLayout libraryButton, @NonNull ShapeableImageView stats,
      @NonNull FrameLayout statsButton, @NonNull ShapeableImageView timeWorkouts,
      @NonNull FrameLayout timeWorkoutsButton, @NonNull ShapeableImageView training,
      @NonNull FrameLayout trainingButton, @NonNull ShapeableImageView wearables,
      @NonNull FrameLayout wearablesButton) {
    this.rootView = rootView;
    this.clientWorkouts = clientWorkouts;
    this.clientWorkoutsButton = clientWorkoutsButton;
    this.homeContent = homeContent;
    this.library = library;
    this.libraryButton = libraryButton;
    this.stats = stats;
    this.statsButton = statsButton;
    this.timeWorkouts = timeWorkouts;
    this.timeWorkoutsButton = timeWorkoutsButton;
    this.training = training;
    this.trainingButton = trainingButton;
    this.wearables = wearables;
    this.wearablesButton = wearablesButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingsdkActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. The view is attached after inflating and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.trainingsdk_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingsdkActivityHomeBinding bind(@NonNull View rootView) {
    // Resolve each required child; the first one missing is reported by its resource name.
    int id;
    // Every break leaves id holding the lookup that just failed, and control drops to the throw
    // below the block. A full set of views returns from inside the block, so the throw runs only
    // on failure.
    missingId: {
      // The lookups run in this order and stop at the first gap. If both library and stats are
      // absent, only library is reported.
      id = R.id.client_workouts;
      // findChildViewById searches beneath rootView, not rootView itself, so the ScrollView root
      // can never satisfy any of these ids.
      ShapeableImageView clientWorkouts = ViewBindings.findChildViewById(rootView, id);
      if (clientWorkouts == null) {
        break missingId;
      }

      id = R.id.client_workouts_button;
      FrameLayout clientWorkoutsButton = ViewBindings.findChildViewById(rootView, id);
      if (clientWorkoutsButton == null) {
        break missingId;
      }

      id = R.id.home_content;
      ConstraintLayout homeContent = ViewBindings.findChildViewById(rootView, id);
      if (homeContent == null) {
        break missingId;
      }

      id = R.id.library;
      ShapeableImageView library = ViewBindings.findChildViewById(rootView, id);
      if (library == null) {
        break missingId;
      }

      id = R.id.library_button;
      FrameLayout libraryButton = ViewBindings.findChildViewById(rootView, id);
      if (libraryButton == null) {
        break missingId;
      }

      id = R.id.stats;
      ShapeableImageView stats = ViewBindings.findChildViewById(rootView, id);
      if (stats == null) {
        break missingId;
      }

      id = R.id.stats_button;
      FrameLayout statsButton = ViewBindings.findChildViewById(rootView, id);
      if (statsButton == null) {
        break missingId;
      }

      id = R.id.time_workouts;
      ShapeableImageView timeWorkouts = ViewBindings.findChildViewById(rootView, id);
      if (timeWorkouts == null) {
        break missingId;
      }

      id = R.id.time_workouts_button;
      FrameLayout timeWorkoutsButton = ViewBindings.findChildViewById(rootView, id);
      if (timeWorkoutsButton == null) {
        break missingId;
      }

      id = R.id.training;
      ShapeableImageView training = ViewBindings.findChildViewById(rootView, id);
      if (training == null) {
        break missingId;
      }

      id = R.id.training_button;
      FrameLayout trainingButton = ViewBindings.findChildViewById(rootView, id);
      if (trainingButton == null) {
        break missingId;
      }

      id = R.id.wearables;
      ShapeableImageView wearables = ViewBindings.findChildViewById(rootView, id);
      if (wearables == null) {
        break missingId;
      }

      id = R.id.wearables_button;
      FrameLayout wearablesButton = ViewBindings.findChildViewById(rootView, id);
      if (wearablesButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a ScrollView throws
      // ClassCastException here.
      return new TrainingsdkActivityHomeBinding((ScrollView) rootView, clientWorkouts,
          clientWorkoutsButton, homeContent, library, libraryButton, stats, statsButton,
          timeWorkouts, timeWorkoutsButton, training, trainingButton, wearables, wearablesButton);
    }
    // getResourceName returns the full package:type/entry form. For example, a missing wearables
    // view yields a message ending in id/wearables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
