/*
 * Wraps the view tree of the fragment_widget_compact_intermittent_fasting layout, whose top view
 * is a ConstraintLayout holding three MaterialTextViews, a plain View and a
 * CircularProgressIndicator. The inflate overloads produce the tree and call bind, which finds the
 * five children by ID, stops at the first one missing and reports its resource name in a
 * NullPointerException. The root is exposed twice, through getRoot and through widgetContainer.
 */
package com.obveria.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.obveria.nutrition.R;

public final class FragmentWidgetCompactIntermittentFastingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView counterTitleView;

  @NonNull
  public final MaterialTextView counterView;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View currentFaseIcon;

  @NonNull
  public final MaterialTextView percentIndicator;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  /**
   * Same object as rootView; it is not looked up by ID but taken from the root itself.
   */
  @NonNull
  public final ConstraintLayout widgetContainer;

  private FragmentWidgetCompactIntermittentFastingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView counterTitleView, @NonNull MaterialTextView counterView,
      @NonNull View currentFaseIcon, @NonNull MaterialTextView percentIndicator,
      @NonNull CircularProgressIndicator progressIndicator,
      @NonNull ConstraintLayout widgetContainer) {
    this.rootView = rootView;
    this.counterTitleView = counterTitleView;
    this.counterView = counterView;
    this.currentFaseIcon = currentFaseIcon;
    this.percentIndicator = percentIndicator;
    this.progressIndicator = progressIndicator;
    this.widgetContainer = widgetContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetCompactIntermittentFastingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetCompactIntermittentFastingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so root is the layout's top view rather than parent, which
    // is what bind needs; attaching afterwards means attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_widget_compact_intermittent_fasting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetCompactIntermittentFastingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Each step stores the ID before searching, so after a break id names the view that was
    // missing; for instance, if counterView is absent, currentFaseIcon and the views after it are
    // never searched.
    missingId: {
      id = R.id.counterTitleView;
      MaterialTextView counterTitleView = ViewBindings.findChildViewById(rootView, id);
      if (counterTitleView == null) {
        break missingId;
      }

      id = R.id.counterView;
      MaterialTextView counterView = ViewBindings.findChildViewById(rootView, id);
      if (counterView == null) {
        break missingId;
      }

      id = R.id.currentFaseIcon;
      View currentFaseIcon = ViewBindings.findChildViewById(rootView, id);
      if (currentFaseIcon == null) {
        break missingId;
      }

      id = R.id.percentIndicator;
      MaterialTextView percentIndicator = ViewBindings.findChildViewById(rootView, id);
      if (percentIndicator == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // No lookup is needed for the container because it is the root view; both this cast and the
      // one below throw ClassCastException for a root that is not a ConstraintLayout.
      ConstraintLayout widgetContainer = (ConstraintLayout) rootView;

      return new FragmentWidgetCompactIntermittentFastingBinding((ConstraintLayout) rootView,
          counterTitleView, counterView, currentFaseIcon, percentIndicator, progressIndicator,
          widgetContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
