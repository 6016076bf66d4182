/*
 * Binds the hydration message layout, whose constraint-layout root holds an image, a text view and
 * a button, to final fields. Inflation and binding meet in bind, which resolves the three children
 * by id in a fixed order. If any of them is absent it throws, so a constructed instance never
 * holds a null view.
 */
package com.obveria.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.obveria.nutrition.R;

public final class FragmentHydrationMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialTextView textView;

  @NonNull
  public final Button understoodView;

  private FragmentHydrationMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull MaterialTextView textView,
      @NonNull Button understoodView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
    this.understoodView = understoodView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHydrationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHydrationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the view is added separately afterwards. A
    // non-null parent is therefore required when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hydration_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHydrationMessageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants but not the root itself, so these ids
      // must sit below the constraint layout.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.understoodView;
      Button understoodView = ViewBindings.findChildViewById(rootView, id);
      if (understoodView == null) {
        break missingId;
      }

      return new FragmentHydrationMessageBinding((ConstraintLayout) rootView, imageView, textView,
          understoodView);
    }
    // If only textView is missing, the message ends with the resource name of R.id.textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
