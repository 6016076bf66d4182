/*
 * Binds the fill-profile alert: a LinearLayout root containing a confirm button, a message text
 * and a second action shown as a text view. inflate creates the views and passes the root to bind.
 * bind finds the three children in order and returns a binding only when all exist. Otherwise it
 * throws with the resource name of the first absent id.
 */
package com.obveria.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.obveria.nutrition.R;

public final class DialogFillProfileAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialTextView fillProfileMessage;

  /**
   * Typed as MaterialTextView although it acts as an action. A layout change to another widget
   * type at this id makes bind throw ClassCastException.
   */
  @NonNull
  public final MaterialTextView laterButton;

  private DialogFillProfileAlertBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton confirmButton, @NonNull MaterialTextView fillProfileMessage,
      @NonNull MaterialTextView laterButton) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.fillProfileMessage = fillProfileMessage;
    this.laterButton = laterButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFillProfileAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFillProfileAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout parameters on the root. A
    // true attachToParent then adds the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fill_profile_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFillProfileAlertBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when one returns null, it identifies which view was
    // not found.
    int id;
    missingId: {
      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.fill_profile_message;
      MaterialTextView fillProfileMessage = ViewBindings.findChildViewById(rootView, id);
      if (fillProfileMessage == null) {
        break missingId;
      }

      id = R.id.laterButton;
      MaterialTextView laterButton = ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens only after confirmButton, fillProfileMessage and
      // laterButton are all found.
      return new DialogFillProfileAlertBinding((LinearLayout) rootView, confirmButton,
          fillProfileMessage, laterButton);
    }
    // Reached only by a break. For example, a layout lacking fill_profile_message produces
    // "Missing required view with ID: <package>:id/fill_profile_message".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
