/*
 * Holds typed references to the views of the item_video_tip layout so callers do not look them up
 * by ID themselves. Both inflate overloads build the view tree and hand it to bind, which finds
 * each required child by ID and either returns a fully populated binding or throws. The root
 * ConstraintLayout is exposed twice: privately through getRoot and publicly as container.
 */
package com.obveria.tips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obveria.tips.R;

public final class ItemVideoTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view; bind casts rootView once and passes it into both slots.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final AppCompatImageView play;

  @NonNull
  public final AppCompatTextView secondaryTitle;

  @NonNull
  public final LinearLayoutCompat secondaryVideoContainer;

  private ItemVideoTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ShapeableImageView image,
      @NonNull AppCompatImageView play, @NonNull AppCompatTextView secondaryTitle,
      @NonNull LinearLayoutCompat secondaryVideoContainer) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.play = play;
    this.secondaryTitle = secondaryTitle;
    this.secondaryVideoContainer = secondaryVideoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params, then adds the
    // view explicitly; when attachToParent is true the parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_video_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the first
    // missing view's ID, which the code after the block turns into the error message.
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.play;
      AppCompatImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.secondary_title;
      AppCompatTextView secondaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTitle == null) {
        break missingId;
      }

      id = R.id.secondary_video_container;
      LinearLayoutCompat secondaryVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondaryVideoContainer == null) {
        break missingId;
      }

      return new ItemVideoTipBinding((ConstraintLayout) rootView, container, image, play,
          secondaryTitle, secondaryVideoContainer);
    }
    // Converts the numeric ID into its full resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
