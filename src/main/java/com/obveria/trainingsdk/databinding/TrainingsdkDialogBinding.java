/*
 * Wraps the view tree of R.layout.trainingsdk_dialog so callers reach its root and ten child views
 * through final fields instead of repeated lookups. Both inflate methods build the tree from the
 * layout and pass its root to bind. bind finds each child by id in a fixed order and creates the
 * binding only when every child is present. A missing child stops the lookups and raises a
 * NullPointerException naming that id's resource. The root must be a RelativeLayout, and it is
 * exposed both by getRoot and as fondoDialogInfo.
 */
package com.obveria.trainingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveria.trainingsdk.R;

public final class TrainingsdkDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout dialogInfo;

  @NonNull
  public final RelativeLayout fondoDialogInfo;

  @NonNull
  public final ImageView imCabecera;

  @NonNull
  public final LinearLayout lnInformacion;

  @NonNull
  public final LinearLayout lnMoreInfo;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView tvMensaje;

  @NonNull
  public final TextView tvMoreInfo;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvTitulo;

  /**
   * Private, so instances only come from bind, which has already found every argument; the
   * constructor stores them without further checks.
   */
  private TrainingsdkDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout dialogInfo, @NonNull RelativeLayout fondoDialogInfo,
      @NonNull ImageView imCabecera, @NonNull LinearLayout lnInformacion,
      @NonNull LinearLayout lnMoreInfo, @NonNull TextView negativeButton,
      @NonNull TextView positiveButton, @NonNull TextView tvMensaje, @NonNull TextView tvMoreInfo,
      @NonNull TextView tvSeeMore, @NonNull TextView tvTitulo) {
    this.rootView = rootView;
    this.dialogInfo = dialogInfo;
    this.fondoDialogInfo = fondoDialogInfo;
    this.imCabecera = imCabecera;
    this.lnInformacion = lnInformacion;
    this.lnMoreInfo = lnMoreInfo;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.tvMensaje = tvMensaje;
    this.tvMoreInfo = tvMoreInfo;
    this.tvSeeMore = tvSeeMore;
    this.tvTitulo = tvTitulo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingsdkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root rather than the
    // parent, and that root is what bind needs. A non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.trainingsdk_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingsdkDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.dialog_info;
      // findChildViewById is generic, so the result is cast to FrameLayout here; a view of another
      // type under this id throws ClassCastException instead of giving null.
      FrameLayout dialogInfo = ViewBindings.findChildViewById(rootView, id);
      if (dialogInfo == null) {
        break missingId;
      }

      // No lookup and no change to id: the root is reused. A root that is not a RelativeLayout
      // therefore throws ClassCastException here, but only after dialog_info was found.
      RelativeLayout fondoDialogInfo = (RelativeLayout) rootView;

      id = R.id.im_cabecera;
      ImageView imCabecera = ViewBindings.findChildViewById(rootView, id);
      if (imCabecera == null) {
        break missingId;
      }

      id = R.id.ln_informacion;
      LinearLayout lnInformacion = ViewBindings.findChildViewById(rootView, id);
      if (lnInformacion == null) {
        break missingId;
      }

      id = R.id.ln_more_info;
      LinearLayout lnMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnMoreInfo == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.tv_mensaje;
      TextView tvMensaje = ViewBindings.findChildViewById(rootView, id);
      if (tvMensaje == null) {
        break missingId;
      }

      id = R.id.tv_more_info;
      TextView tvMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreInfo == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tv_titulo;
      TextView tvTitulo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitulo == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root is cast again for the rootView
      // field.
      return new TrainingsdkDialogBinding((RelativeLayout) rootView, dialogInfo, fondoDialogInfo,
          imCabecera, lnInformacion, lnMoreInfo, negativeButton, positiveButton, tvMensaje,
          tvMoreInfo, tvSeeMore, tvTitulo);
    }
    // id still holds the last id tried, so the message names the first missing view in the order
    // above. Example: if only tv_mensaje is absent, the six earlier lookups pass and the error
    // names tv_mensaje in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
