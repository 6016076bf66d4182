/*
 * Gives typed access to an action bar layout: a back button, an image, a title, three right-hand
 * buttons and a LinearLayout named secondaryButtons. Both inflate overloads end in bind, which
 * looks up the seven children by id under a ConstraintLayout root. It throws if any child is
 * missing, so an instance only exists with every field non-null.
 */
package com.obveria.trainingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.obveria.trainingsdk.R;

public final class TrainingsdkTrainingActionbarBinding implements ViewBinding {
  /**
   * Root returned by getRoot with the ConstraintLayout type rather than exposed as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ImageView rightMainButton;

  @NonNull
  public final ImageView rightSecondaryButton;

  @NonNull
  public final ImageView rightThirdButton;

  @NonNull
  public final LinearLayout secondaryButtons;

  @NonNull
  public final MaterialTextView title;

  /**
   * Private, so bind is the only caller, and it calls this only after all seven lookups succeed.
   */
  private TrainingsdkTrainingActionbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull AppCompatImageView image,
      @NonNull ImageView rightMainButton, @NonNull ImageView rightSecondaryButton,
      @NonNull ImageView rightThirdButton, @NonNull LinearLayout secondaryButtons,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.image = image;
    this.rightMainButton = rightMainButton;
    this.rightSecondaryButton = rightSecondaryButton;
    this.rightThirdButton = rightThirdButton;
    this.secondaryButtons = secondaryButtons;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingsdkTrainingActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout attributes on the root are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkTrainingActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind always receives the layout's own root rather than the
    // parent. Attachment is done by the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.trainingsdk_training_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingsdkTrainingActionbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still holding the
    // view that was not found. Lookups run from backButton to title, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rightMainButton;
      ImageView rightMainButton = ViewBindings.findChildViewById(rootView, id);
      if (rightMainButton == null) {
        break missingId;
      }

      id = R.id.rightSecondaryButton;
      ImageView rightSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (rightSecondaryButton == null) {
        break missingId;
      }

      id = R.id.rightThirdButton;
      ImageView rightThirdButton = ViewBindings.findChildViewById(rootView, id);
      if (rightThirdButton == null) {
        break missingId;
      }

      id = R.id.secondaryButtons;
      LinearLayout secondaryButtons = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButtons == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new TrainingsdkTrainingActionbarBinding((ConstraintLayout) rootView, backButton, image,
          rightMainButton, rightSecondaryButton, rightThirdButton, secondaryButtons, title);
    }
    // Builds the message from the resource name of the missing id. For example, a layout without
    // the title view yields a message ending in that id's package:id/title name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
