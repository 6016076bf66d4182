/*
 * Binds the dev layout: a LinearLayout root with url, user and password text inputs and a save
 * button. inflate creates the tree and calls bind. bind checks the four children in passwordInput,
 * saveButton, urlInput, userInput order and calls the private constructor only when all are found,
 * so every field is non-null. The first missing child aborts with a NullPointerException naming
 * its resource.
 */
package com.obveria.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obveria.nutrition.R;

public final class ActivityDevBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final EditText urlInput;

  @NonNull
  public final EditText userInput;

  private ActivityDevBinding(@NonNull LinearLayout rootView, @NonNull EditText passwordInput, @NonNull MaterialButton saveButton, @NonNull EditText urlInput, @NonNull EditText userInput) {
    this.rootView = rootView;
    this.passwordInput = passwordInput;
    this.saveButton = saveButton;
    this.urlInput = urlInput;
    this.userInput = userInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checking starts here, so a layout lacking all four views reports passwordInput.
      id = R.id.passwordInput;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.urlInput;
      EditText urlInput = ViewBindings.findChildViewById(rootView, id);
      if (urlInput == null) {
        break missingId;
      }

      id = R.id.userInput;
      EditText userInput = ViewBindings.findChildViewById(rootView, id);
      if (userInput == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityDevBinding((LinearLayout) rootView, passwordInput, saveButton, urlInput, userInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the full resource name of the id that failed, for example the userInput
    // entry when only that input is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
