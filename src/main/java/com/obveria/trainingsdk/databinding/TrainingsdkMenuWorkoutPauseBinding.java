/*
 * Binds the trainingsdk_menu_workout_pause layout, a LinearLayout root with eleven required
 * children. These are three CustomTextView fields, three LinearLayout containers, two ImageView
 * separators and three TextViews, named in exit, music and resume groups. Both inflate overloads
 * inflate the layout and hand its root to bind. bind resolves the eleven ids in declaration order
 * and builds the binding through the private constructor. It throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.obveria.trainingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveria.trainingsdk.R;
import com.obveria.trainingsdk.legacy.core.CustomTextView;

public final class TrainingsdkMenuWorkoutPauseBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. The cast to LinearLayout happens last in bind, after every
   * child lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is non-null once constructed, because bind breaks out before the
   * constructor whenever a lookup fails.
   */
  @NonNull
  public final CustomTextView icExit;

  @NonNull
  public final CustomTextView icMusic;

  @NonNull
  public final CustomTextView icResume;

  @NonNull
  public final LinearLayout llExit;

  @NonNull
  public final LinearLayout llMusic;

  @NonNull
  public final LinearLayout llResume;

  @NonNull
  public final ImageView separator;

  @NonNull
  public final ImageView separator2;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvMusic;

  @NonNull
  public final TextView tvResume;

  /**
   * Private, so instances come only from bind with all eleven references already checked.
   */
  private TrainingsdkMenuWorkoutPauseBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView icExit, @NonNull CustomTextView icMusic,
      @NonNull CustomTextView icResume, @NonNull LinearLayout llExit,
      @NonNull LinearLayout llMusic, @NonNull LinearLayout llResume, @NonNull ImageView separator,
      @NonNull ImageView separator2, @NonNull TextView tvExit, @NonNull TextView tvMusic,
      @NonNull TextView tvResume) {
    this.rootView = rootView;
    this.icExit = icExit;
    this.icMusic = icMusic;
    this.icResume = icResume;
    this.llExit = llExit;
    this.llMusic = llMusic;
    this.llResume = llResume;
    this.separator = separator;
    this.separator2 = separator2;
    this.tvExit = tvExit;
    this.tvMusic = tvMusic;
    this.tvResume = tvResume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingsdkMenuWorkoutPauseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkMenuWorkoutPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root, which is the view bind must
    // receive. Attachment is left to the optional addView below.
    View root = inflater.inflate(R.layout.trainingsdk_menu_workout_pause, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called directly on
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingsdkMenuWorkoutPauseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is reported below.
    int id;
    // The labelled block turns any failed lookup into a jump to the error path, with id holding
    // the id that failed. Only the first missing view is reported.
    missingId: {
      // Example: if icExit, icMusic, icResume and llExit are found but llMusic is not, id is
      // R.id.llMusic when the block exits. The six later ids are never searched, and the message
      // names llMusic's entry.
      id = R.id.icExit;
      CustomTextView icExit = ViewBindings.findChildViewById(rootView, id);
      if (icExit == null) {
        break missingId;
      }

      id = R.id.icMusic;
      CustomTextView icMusic = ViewBindings.findChildViewById(rootView, id);
      if (icMusic == null) {
        break missingId;
      }

      id = R.id.icResume;
      CustomTextView icResume = ViewBindings.findChildViewById(rootView, id);
      if (icResume == null) {
        break missingId;
      }

      id = R.id.llExit;
      LinearLayout llExit = ViewBindings.findChildViewById(rootView, id);
      if (llExit == null) {
        break missingId;
      }

      id = R.id.llMusic;
      LinearLayout llMusic = ViewBindings.findChildViewById(rootView, id);
      if (llMusic == null) {
        break missingId;
      }

      id = R.id.llResume;
      LinearLayout llResume = ViewBindings.findChildViewById(rootView, id);
      if (llResume == null) {
        break missingId;
      }

      // The separators are required like every other child, so a layout without one fails bind
      // just as a missing label would.
      id = R.id.separator;
      ImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator2;
      ImageView separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.tvExit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvMusic;
      TextView tvMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvMusic == null) {
        break missingId;
      }

      id = R.id.tvResume;
      TextView tvResume = ViewBindings.findChildViewById(rootView, id);
      if (tvResume == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. A root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new TrainingsdkMenuWorkoutPauseBinding((LinearLayout) rootView, icExit, icMusic,
          icResume, llExit, llMusic, llResume, separator, separator2, tvExit, tvMusic, tvResume);
    }
    // getResourceName converts the failed numeric id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
