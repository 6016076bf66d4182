/*
 * Binds the trainingsdk_item_level_workout layout to typed fields, so callers reach its thirteen
 * child views without repeated lookups. Callers either inflate through one of the two inflate
 * overloads or pass an already inflated view to bind, and both paths end in bind. bind looks up
 * every required child id in a fixed order and hands the views to the private constructor. The
 * root must be a LinearLayout, and the first child id that is not found makes bind throw an
 * exception naming that id.
 */
package com.obveria.trainingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveria.trainingsdk.R;
import com.obveria.trainingsdk.legacy.core.CustomTextView;

public final class TrainingsdkItemLevelWorkoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the passed view to LinearLayout,
   * so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once in the constructor and is never null, because bind leaves
   * the block before the constructor whenever a lookup returns null.
   */
  @NonNull
  public final CustomTextView ctvLevel;

  @NonNull
  public final CustomTextView ctvLevel2;

  @NonNull
  public final CustomTextView ctvLevel3;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView imFondo;

  @NonNull
  public final LinearLayout levels;

  @NonNull
  public final LinearLayout lnLevel;

  @NonNull
  public final LinearLayout lnLevel2;

  @NonNull
  public final LinearLayout lnLevel3;

  @NonNull
  public final TextView tvLevel2Name;

  @NonNull
  public final TextView tvLevel3Name;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvTituloNivel;

  /**
   * Private, so every instance comes from bind after all thirteen references have passed their
   * null checks.
   */
  private TrainingsdkItemLevelWorkoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView ctvLevel, @NonNull CustomTextView ctvLevel2,
      @NonNull CustomTextView ctvLevel3, @NonNull CardView cv, @NonNull ImageView imFondo,
      @NonNull LinearLayout levels, @NonNull LinearLayout lnLevel, @NonNull LinearLayout lnLevel2,
      @NonNull LinearLayout lnLevel3, @NonNull TextView tvLevel2Name,
      @NonNull TextView tvLevel3Name, @NonNull TextView tvLevelName,
      @NonNull TextView tvTituloNivel) {
    this.rootView = rootView;
    this.ctvLevel = ctvLevel;
    this.ctvLevel2 = ctvLevel2;
    this.ctvLevel3 = ctvLevel3;
    this.cv = cv;
    this.imFondo = imFondo;
    this.levels = levels;
    this.lnLevel = lnLevel;
    this.lnLevel2 = lnLevel2;
    this.lnLevel3 = lnLevel3;
    this.tvLevel2Name = tvLevel2Name;
    this.tvLevel3Name = tvLevel3Name;
    this.tvLevelName = tvLevelName;
    this.tvTituloNivel = tvTituloNivel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingsdkItemLevelWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkItemLevelWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the inflater use parent only for the root's layout params. The
    // inflater then returns the layout root rather than the parent, and bind needs the layout
    // root.
    View root = inflater.inflate(R.layout.trainingsdk_item_level_workout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingsdkItemLevelWorkoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is reported below.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path, with id still
    // holding the id that failed. Only the first missing view is reported.
    missingId: {
      // Lookups run in this order. If ctvLevel and ctvLevel2 are found but ctvLevel3 is not, id is
      // R.id.ctvLevel3 when the block exits, the remaining ten ids are never searched, and the
      // message names ctvLevel3's entry.
      id = R.id.ctvLevel;
      CustomTextView ctvLevel = ViewBindings.findChildViewById(rootView, id);
      if (ctvLevel == null) {
        break missingId;
      }

      id = R.id.ctvLevel2;
      CustomTextView ctvLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (ctvLevel2 == null) {
        break missingId;
      }

      id = R.id.ctvLevel3;
      CustomTextView ctvLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (ctvLevel3 == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.im_fondo;
      ImageView imFondo = ViewBindings.findChildViewById(rootView, id);
      if (imFondo == null) {
        break missingId;
      }

      id = R.id.levels;
      LinearLayout levels = ViewBindings.findChildViewById(rootView, id);
      if (levels == null) {
        break missingId;
      }

      id = R.id.lnLevel;
      LinearLayout lnLevel = ViewBindings.findChildViewById(rootView, id);
      if (lnLevel == null) {
        break missingId;
      }

      id = R.id.lnLevel2;
      LinearLayout lnLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (lnLevel2 == null) {
        break missingId;
      }

      id = R.id.lnLevel3;
      LinearLayout lnLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (lnLevel3 == null) {
        break missingId;
      }

      id = R.id.tvLevel2Name;
      TextView tvLevel2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel2Name == null) {
        break missingId;
      }

      id = R.id.tvLevel3Name;
      TextView tvLevel3Name = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel3Name == null) {
        break missingId;
      }

      id = R.id.tvLevelName;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      // Lookups use the resource id, which is written with underscores here (tv_titulo_nivel),
      // while the field is camelCase. Renaming the Java field does not change which view is found.
      id = R.id.tv_titulo_nivel;
      TextView tvTituloNivel = ViewBindings.findChildViewById(rootView, id);
      if (tvTituloNivel == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The root cast happens last, after every
      // child check.
      return new TrainingsdkItemLevelWorkoutBinding((LinearLayout) rootView, ctvLevel, ctvLevel2,
          ctvLevel3, cv, imFondo, levels, lnLevel, lnLevel2, lnLevel3, tvLevel2Name, tvLevel3Name,
          tvLevelName, tvTituloNivel);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message is readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
