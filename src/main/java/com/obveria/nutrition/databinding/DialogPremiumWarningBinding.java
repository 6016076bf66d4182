/*
 * Binds the dialog_premium_warning layout, whose root is a LinearLayoutCompat, to three typed
 * children: an accept button, a close control and a title container. The inflate overloads build
 * the view tree and pass it to bind. bind looks up the children by ID and either returns a
 * complete binding or throws, naming the first child it could not find.
 */
package com.obveria.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obveria.nutrition.R;
import com.obveria.nutrition.core.CustomTextView;

public final class DialogPremiumWarningBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; the children below are all found beneath it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final CustomTextView dialogCloseButton;

  @NonNull
  public final ConstraintLayout dialogTitleContainer;

  private DialogPremiumWarningBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton acceptButton, @NonNull CustomTextView dialogCloseButton,
      @NonNull ConstraintLayout dialogTitleContainer) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.dialogCloseButton = dialogCloseButton;
    this.dialogTitleContainer = dialogTitleContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPremiumWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPremiumWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root rather than parent; parent
    // only supplies layout parameters, and attaching happens through addView below when requested.
    View root = inflater.inflate(R.layout.dialog_premium_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPremiumWarningBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id outlives the break, so the message below names the first child that could not be found.
    missingId: {
      id = R.id.acceptButton;
      MaterialButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.dialogCloseButton;
      CustomTextView dialogCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseButton == null) {
        break missingId;
      }

      id = R.id.dialogTitleContainer;
      ConstraintLayout dialogTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; all three children are
      // non-null at this point.
      return new DialogPremiumWarningBinding((LinearLayoutCompat) rootView, acceptButton,
          dialogCloseButton, dialogTitleContainer);
    }
    // For example, with dialogTitleContainer missing, the message ends with that ID's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
