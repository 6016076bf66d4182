/*
 * Holds typed references to the five child views of the trainingsdk_fragment_virtual_pt_valoration
 * layout, two of them custom legacy selectors, under a LinearLayout root. inflate builds the
 * layout and hands its root to bind, which resolves bar_selector, btn_finalizar, btn_volver,
 * like_selector and tv_title in that order and throws naming the first one missing.
 */
package com.obveria.trainingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveria.trainingsdk.R;
import com.obveria.trainingsdk.legacy.BarsSelectorView;
import com.obveria.trainingsdk.legacy.LikeSelectorView;

public final class TrainingsdkFragmentVirtualPtValorationBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as LinearLayout by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * BarsSelectorView from the legacy package; a view of another class under bar_selector would
   * make bind throw ClassCastException.
   */
  @NonNull
  public final BarsSelectorView barSelector;

  @NonNull
  public final Button btnFinalizar;

  @NonNull
  public final Button btnVolver;

  /**
   * LikeSelectorView, likewise from the legacy package.
   */
  @NonNull
  public final LikeSelectorView likeSelector;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a binding exists only once bind has found all five views.
   */
  private TrainingsdkFragmentVirtualPtValorationBinding(@NonNull LinearLayout rootView,
      @NonNull BarsSelectorView barSelector,
      @NonNull Button btnFinalizar,
      @NonNull Button btnVolver,
      @NonNull LikeSelectorView likeSelector,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barSelector = barSelector;
    this.btnFinalizar = btnFinalizar;
    this.btnVolver = btnVolver;
    this.likeSelector = likeSelector;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingsdkFragmentVirtualPtValorationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates detached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkFragmentVirtualPtValorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; it is added to parent, which
    // must then be non-null, only when attachToParent is true.
    View root = inflater.inflate(R.layout.trainingsdk_fragment_virtual_pt_valoration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingsdkFragmentVirtualPtValorationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so the first null ends the block with id still naming that
      // view.
      id = R.id.bar_selector;
      BarsSelectorView barSelector = ViewBindings.findChildViewById(rootView, id);
      if (barSelector == null) {
        break missingId;
      }

      id = R.id.btn_finalizar;
      Button btnFinalizar = ViewBindings.findChildViewById(rootView, id);
      if (btnFinalizar == null) {
        break missingId;
      }

      id = R.id.btn_volver;
      Button btnVolver = ViewBindings.findChildViewById(rootView, id);
      if (btnVolver == null) {
        break missingId;
      }

      id = R.id.like_selector;
      LikeSelectorView likeSelector = ViewBindings.findChildViewById(rootView, id);
      if (likeSelector == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when no lookup returned null.
      return new TrainingsdkFragmentVirtualPtValorationBinding((LinearLayout) rootView, barSelector, btnFinalizar, btnVolver, likeSelector, tvTitle);
    }
    // Builds the error text from the id's resource name before throwing NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
