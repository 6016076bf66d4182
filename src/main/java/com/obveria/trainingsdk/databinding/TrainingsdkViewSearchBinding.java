/*
 * Binds the search layout: a LinearLayout root with an EditText, etSearch, and two CustomTextView
 * views, tvClear and tvSearch. Both inflate overloads end in bind, which finds etSearch, tvClear
 * and tvSearch in that order and builds the binding only when all three exist. Otherwise it throws
 * a NullPointerException with the resource name of the first missing id.
 */
package com.obveria.trainingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveria.trainingsdk.R;
import com.obveria.trainingsdk.legacy.core.CustomTextView;

public final class TrainingsdkViewSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final CustomTextView tvClear;

  @NonNull
  public final CustomTextView tvSearch;

  private TrainingsdkViewSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull CustomTextView tvClear, @NonNull CustomTextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.tvClear = tvClear;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingsdkViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no container layout params and stays detached
    // until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root itself. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.trainingsdk_view_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingsdkViewSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.tvClear;
      CustomTextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      CustomTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new TrainingsdkViewSearchBinding((LinearLayout) rootView, etSearch, tvClear, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
