/*
 * Binds R.layout.trainingsdk_dialog_info, exposing two FrameLayouts, eight CustomTextViews and a
 * LinearLayout inside a RelativeLayout root. The inflate methods build the layout and pass the
 * root to bind. bind finds each child by id in field order and creates the binding only once all
 * eleven are present. The root itself is reused for fondoDialogInfo without a lookup. A missing
 * child ends binding with a NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveria.trainingsdk.R;
import com.obveria.trainingsdk.legacy.core.CustomTextView;

public final class TrainingsdkDialogInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout dialogInfo;

  @NonNull
  public final FrameLayout fmInformacion;

  /**
   * Same object as rootView, assigned from the root in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout fondoDialogInfo;

  /**
   * icHearRate and icHearRate2 use separate ids, and each must exist on its own for bind to
   * succeed.
   */
  @NonNull
  public final CustomTextView icHearRate;

  @NonNull
  public final CustomTextView icHearRate2;

  @NonNull
  public final CustomTextView icIntensity;

  @NonNull
  public final CustomTextView icRepeat;

  @NonNull
  public final CustomTextView icRest;

  @NonNull
  public final CustomTextView icSerie;

  @NonNull
  public final CustomTextView icSpeed;

  @NonNull
  public final CustomTextView icTime;

  @NonNull
  public final LinearLayout lnContent;

  /**
   * Private; only bind creates instances, after all eleven child lookups succeed.
   */
  private TrainingsdkDialogInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout dialogInfo, @NonNull FrameLayout fmInformacion,
      @NonNull RelativeLayout fondoDialogInfo, @NonNull CustomTextView icHearRate,
      @NonNull CustomTextView icHearRate2, @NonNull CustomTextView icIntensity,
      @NonNull CustomTextView icRepeat, @NonNull CustomTextView icRest, @NonNull CustomTextView icSerie,
      @NonNull CustomTextView icSpeed, @NonNull CustomTextView icTime, @NonNull LinearLayout lnContent) {
    this.rootView = rootView;
    this.dialogInfo = dialogInfo;
    this.fmInformacion = fmInformacion;
    this.fondoDialogInfo = fondoDialogInfo;
    this.icHearRate = icHearRate;
    this.icHearRate2 = icHearRate2;
    this.icIntensity = icIntensity;
    this.icRepeat = icRepeat;
    this.icRest = icRest;
    this.icSerie = icSerie;
    this.icSpeed = icSpeed;
    this.icTime = icTime;
    this.lnContent = lnContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingsdkDialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkDialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the inflater returns the layout root. With attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.trainingsdk_dialog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingsdkDialogInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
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

      // Comes after dialog_info and fm_informacion are found, so a root that is not a
      // RelativeLayout throws ClassCastException only then. id is not updated, because nothing is
      // looked up.
      RelativeLayout fondoDialogInfo = (RelativeLayout) rootView;

      id = R.id.icHearRate;
      // Each assignment casts to CustomTextView; a view of another class under this id throws
      // ClassCastException instead of reaching the null check.
      CustomTextView icHearRate = ViewBindings.findChildViewById(rootView, id);
      if (icHearRate == null) {
        break missingId;
      }

      id = R.id.icHearRate2;
      CustomTextView icHearRate2 = ViewBindings.findChildViewById(rootView, id);
      if (icHearRate2 == null) {
        break missingId;
      }

      id = R.id.icIntensity;
      CustomTextView icIntensity = ViewBindings.findChildViewById(rootView, id);
      if (icIntensity == null) {
        break missingId;
      }

      id = R.id.icRepeat;
      CustomTextView icRepeat = ViewBindings.findChildViewById(rootView, id);
      if (icRepeat == null) {
        break missingId;
      }

      id = R.id.icRest;
      CustomTextView icRest = ViewBindings.findChildViewById(rootView, id);
      if (icRest == null) {
        break missingId;
      }

      id = R.id.icSerie;
      CustomTextView icSerie = ViewBindings.findChildViewById(rootView, id);
      if (icSerie == null) {
        break missingId;
      }

      id = R.id.icSpeed;
      CustomTextView icSpeed = ViewBindings.findChildViewById(rootView, id);
      if (icSpeed == null) {
        break missingId;
      }

      id = R.id.icTime;
      CustomTextView icTime = ViewBindings.findChildViewById(rootView, id);
      if (icTime == null) {
        break missingId;
      }

      id = R.id.ln_content;
      LinearLayout lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
        break missingId;
      }

      // Reached only when every one of the eleven lookups returned a view.
      return new TrainingsdkDialogInfoBinding((RelativeLayout) rootView, dialogInfo, fmInformacion,
          fondoDialogInfo, icHearRate, icHearRate2, icIntensity, icRepeat, icRest, icSerie, icSpeed,
          icTime, lnContent);
    }
    // Lookups stop at the first failure, so each call reports only one id. Example: with icRest
    // and icTime both absent, dialog_info, fm_informacion and the four CustomTextView lookups
    // before icRest pass, and the message names icRest alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
