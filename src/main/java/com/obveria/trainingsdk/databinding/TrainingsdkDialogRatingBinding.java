/*
 * Wraps the rating dialog layout so callers get typed references to its views instead of looking
 * each one up by id. Either inflate overload builds the view tree and hands it to bind, which
 * resolves every required child and then constructs the binding; a caller that already holds an
 * inflated view can call bind directly. The first missing child stops binding with an exception
 * naming that id, so a layout edit that drops or renames a view fails at bind time rather than
 * later, when the view is used.
 */
package com.obveria.trainingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveria.trainingsdk.R;
import com.obveria.trainingsdk.legacy.core.CustomTextView;

public final class TrainingsdkDialogRatingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @NonNull
  public final FrameLayout dialogInfo;

  @NonNull
  public final FrameLayout fmInformacion;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and rootView are
   * the same object.
   */
  @NonNull
  public final RelativeLayout fondoDialogInfo;

  @NonNull
  public final CustomTextView icKal;

  @NonNull
  public final CustomTextView icMin;

  @NonNull
  public final LinearLayout lnContent;

  @NonNull
  public final TextView tvKcal;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvTitulo;

  private TrainingsdkDialogRatingBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout dialogInfo, @NonNull FrameLayout fmInformacion,
      @NonNull RelativeLayout fondoDialogInfo, @NonNull CustomTextView icKal,
      @NonNull CustomTextView icMin, @NonNull LinearLayout lnContent, @NonNull TextView tvKcal,
      @NonNull TextView tvMin, @NonNull TextView tvTitulo) {
    this.rootView = rootView;
    this.dialogInfo = dialogInfo;
    this.fmInformacion = fmInformacion;
    this.fondoDialogInfo = fondoDialogInfo;
    this.icKal = icKal;
    this.icMin = icMin;
    this.lnContent = lnContent;
    this.tvKcal = tvKcal;
    this.tvMin = tvMin;
    this.tvTitulo = tvTitulo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the XML root's layout params are not resolved against any container.
   */
  @NonNull
  public static TrainingsdkDialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkDialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because attaching makes it return the parent rather
    // than the new view; passing parent still lets the root's layout params be built for that
    // container, and attaching is done separately below.
    View root = inflater.inflate(R.layout.trainingsdk_dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingsdkDialogRatingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dialog_info;
      FrameLayout dialogInfo = ViewBindings.findChildViewById(rootView, id);
      if (dialogInfo == null) {
        break missingId;
      }

      id = R.id.fm_informacion;
      FrameLayout fmInformacion = ViewBindings.findChildViewById(rootView, id);
      if (fmInformacion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout, before
      // the remaining lookups run.
      RelativeLayout fondoDialogInfo = (RelativeLayout) rootView;

      id = R.id.ic_kal;
      CustomTextView icKal = ViewBindings.findChildViewById(rootView, id);
      if (icKal == null) {
        break missingId;
      }

      id = R.id.ic_min;
      CustomTextView icMin = ViewBindings.findChildViewById(rootView, id);
      if (icMin == null) {
        break missingId;
      }

      id = R.id.ln_content;
      LinearLayout lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      TextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_titulo;
      TextView tvTitulo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitulo == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views; the root is cast again to
      // fill rootView.
      return new TrainingsdkDialogRatingBinding((RelativeLayout) rootView, dialogInfo, fmInformacion,
          fondoDialogInfo, icKal, icMin, lnContent, tvKcal, tvMin, tvTitulo);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
