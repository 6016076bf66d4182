/*
 * Binds R.layout.trainingsdk_dialog_finish, giving typed access to two AppCompatButtons, two
 * FrameLayouts and a LinearLayout inside a RelativeLayout root. The inflate methods create the
 * tree and pass its root to bind. bind looks the children up in the order btn_no, btn_si,
 * dialog_info, fm_informacion, ln_content. The root itself fills fondoDialogInfo without a lookup.
 * Any absent child ends binding with a NullPointerException naming that id.
 */
package com.obveria.trainingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveria.trainingsdk.R;

public final class TrainingsdkDialogFinishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnNo;

  @NonNull
  public final AppCompatButton btnSi;

  @NonNull
  public final FrameLayout dialogInfo;

  @NonNull
  public final FrameLayout fmInformacion;

  /**
   * Same object as rootView; bind fills it from the root, not from an id.
   */
  @NonNull
  public final RelativeLayout fondoDialogInfo;

  @NonNull
  public final LinearLayout lnContent;

  /**
   * Takes views that bind has already found and stores them without checks.
   */
  private TrainingsdkDialogFinishBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnNo, @NonNull AppCompatButton btnSi,
      @NonNull FrameLayout dialogInfo, @NonNull FrameLayout fmInformacion,
      @NonNull RelativeLayout fondoDialogInfo, @NonNull LinearLayout lnContent) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnSi = btnSi;
    this.dialogInfo = dialogInfo;
    this.fmInformacion = fmInformacion;
    this.fondoDialogInfo = fondoDialogInfo;
    this.lnContent = lnContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingsdkDialogFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkDialogFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and parent only provides layout params. Attaching happens below,
    // so the view handed to bind is the layout root.
    View root = inflater.inflate(R.layout.trainingsdk_dialog_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingsdkDialogFinishBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_no;
      // The assignment casts to AppCompatButton; a view of another class with this id throws
      // ClassCastException.
      AppCompatButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_si;
      AppCompatButton btnSi = ViewBindings.findChildViewById(rootView, id);
      if (btnSi == null) {
        break missingId;
      }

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

      // Sits between the fm_informacion and ln_content lookups, so a root that is not a
      // RelativeLayout throws ClassCastException only after the first four children were found.
      RelativeLayout fondoDialogInfo = (RelativeLayout) rootView;

      id = R.id.ln_content;
      LinearLayout lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
        break missingId;
      }

      return new TrainingsdkDialogFinishBinding((RelativeLayout) rootView, btnNo, btnSi, dialogInfo,
          fmInformacion, fondoDialogInfo, lnContent);
    }
    // Example: with btn_si absent, btn_no passes and id is left as btn_si's id, so the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
