/*
 * Binds an information dialog whose LinearLayoutCompat root holds a close image, a title, a
 * content text and an icon view. The inflate overloads build the tree and call bind. bind looks up
 * closeView, contentView, iconView and titleView in that order. It throws a NullPointerException
 * naming the first absent id, or returns a binding holding all four.
 */
package com.obveria.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.obveria.nutrition.R;

public final class DialogFragmentFaseInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final MaterialTextView contentView;

  /**
   * iconView is typed as plain View, so the layout may place any widget at this id without a cast
   * failure.
   */
  @NonNull
  public final View iconView;

  @NonNull
  public final MaterialTextView titleView;

  private DialogFragmentFaseInformationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView closeView, @NonNull MaterialTextView contentView, @NonNull View iconView,
      @NonNull MaterialTextView titleView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.contentView = contentView;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentFaseInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentFaseInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the parent only provides layout parameters. Adding the view is
    // left to the check below, where a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_fragment_fase_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentFaseInformationBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its id before searching. A null result breaks out with id still naming
    // that view.
    missingId: {
      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.contentView;
      MaterialTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.iconView;
      View iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.titleView;
      MaterialTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat. The cast runs only after all four children are
      // found, and any other root type throws ClassCastException.
      return new DialogFragmentFaseInformationBinding((LinearLayoutCompat) rootView, closeView,
          contentView, iconView, titleView);
    }
    // For example, if titleView is the only absent child, id is R.id.titleView at the break. The
    // message reads "Missing required view with ID: <package>:id/titleView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
