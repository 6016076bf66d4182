/*
 * Binds the trainingsdk_item_tab_stats layout, a LinearLayout root holding two required children,
 * tabItemImg and tvPoints. Inflating through either inflate overload ends in bind. bind looks the
 * two children up in that order and builds the binding only when both exist, otherwise it throws
 * an exception naming the first missing id.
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
import com.obveria.trainingsdk.legacy.core.CustomTextView;

public final class TrainingsdkItemTabStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView tabItemImg;

  @NonNull
  public final TextView tvPoints;

  private TrainingsdkItemTabStatsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView tabItemImg, @NonNull TextView tvPoints) {
    this.rootView = rootView;
    this.tabItemImg = tabItemImg;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingsdkItemTabStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkItemTabStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so the view returned here is the layout root, which bind
    // must receive. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.trainingsdk_item_tab_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingsdkItemTabStatsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is reported below.
    int id;
    // If tabItemImg is missing, the block exits before tvPoints is tried, so only the first
    // missing view appears in the exception.
    missingId: {
      id = R.id.tabItemImg;
      CustomTextView tabItemImg = ViewBindings.findChildViewById(rootView, id);
      if (tabItemImg == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new TrainingsdkItemTabStatsBinding((LinearLayout) rootView, tabItemImg, tvPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
