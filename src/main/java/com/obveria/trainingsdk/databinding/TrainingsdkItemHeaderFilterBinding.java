/*
 * Gives typed access to the trainingsdk_item_header_filter layout: a LinearLayout root with one
 * required TextView. inflate expands the layout and delegates to bind. With only one view to find,
 * bind checks it and throws directly, without the labeled-block pattern used for larger layouts.
 */
package com.obveria.trainingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveria.trainingsdk.R;

public final class TrainingsdkItemHeaderFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  private TrainingsdkItemHeaderFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingsdkItemHeaderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkItemHeaderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root. A true attachToParent needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.trainingsdk_item_header_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingsdkItemHeaderFilterBinding bind(@NonNull View rootView) {
    // If tvName is absent, the NullPointerException message carries its resource name. A root that
    // is not a LinearLayout instead fails at the cast below with ClassCastException.
    int id = R.id.tvName;
    TextView tvName = ViewBindings.findChildViewById(rootView, id);
    if (tvName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TrainingsdkItemHeaderFilterBinding((LinearLayout) rootView, tvName);
  }
}
