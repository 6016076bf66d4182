/*
 * Holds typed references to the seven child views of the
 * trainingsdk_fragment_virtual_pt_training_gui layout, whose root is a LinearLayout. inflate
 * builds the layout and passes the root to bind, which looks each child up in field order and
 * builds the binding only when all are present; otherwise it throws naming the first absent id.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveria.trainingsdk.R;
import com.obveria.trainingsdk.legacy.HorizontalRecyclerView;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class TrainingsdkFragmentVirtualPtTrainingGuiBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFinalizar;

  @NonNull
  public final Button btnGuia;

  /**
   * Page indicator from the scrollingpagerindicator library, found under the recyclerViewIndicator
   * id.
   */
  @NonNull
  public final ScrollingPagerIndicator recyclerViewIndicator;

  /**
   * Declared as the legacy HorizontalRecyclerView; if the layout had another class under this id,
   * the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final HorizontalRecyclerView rvEjercicio;

  /**
   * A NestedScrollView found below the root, held as a child rather than as the root.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvNumeroEjercicios;

  @NonNull
  public final TextView tvTiempo;

  /**
   * Private; reached only through bind once all seven views are non-null.
   */
  private TrainingsdkFragmentVirtualPtTrainingGuiBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFinalizar,
      @NonNull Button btnGuia,
      @NonNull ScrollingPagerIndicator recyclerViewIndicator,
      @NonNull HorizontalRecyclerView rvEjercicio,
      @NonNull NestedScrollView scroll,
      @NonNull TextView tvNumeroEjercicios,
      @NonNull TextView tvTiempo) {
    this.rootView = rootView;
    this.btnFinalizar = btnFinalizar;
    this.btnGuia = btnGuia;
    this.recyclerViewIndicator = recyclerViewIndicator;
    this.rvEjercicio = rvEjercicio;
    this.scroll = scroll;
    this.tvNumeroEjercicios = tvNumeroEjercicios;
    this.tvTiempo = tvTiempo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingsdkFragmentVirtualPtTrainingGuiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkFragmentVirtualPtTrainingGuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that inflate returns the layout root; adding it to parent is
    // done separately and needs parent to be non-null.
    View root = inflater.inflate(R.layout.trainingsdk_fragment_virtual_pt_training_gui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingsdkFragmentVirtualPtTrainingGuiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Checked first, so when btn_finalizar and later views are all missing the error names
      // btn_finalizar.
      id = R.id.btn_finalizar;
      Button btnFinalizar = ViewBindings.findChildViewById(rootView, id);
      if (btnFinalizar == null) {
        break missingId;
      }

      id = R.id.btn_guia;
      Button btnGuia = ViewBindings.findChildViewById(rootView, id);
      if (btnGuia == null) {
        break missingId;
      }

      id = R.id.recyclerViewIndicator;
      ScrollingPagerIndicator recyclerViewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewIndicator == null) {
        break missingId;
      }

      id = R.id.rvEjercicio;
      HorizontalRecyclerView rvEjercicio = ViewBindings.findChildViewById(rootView, id);
      if (rvEjercicio == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tvNumeroEjercicios;
      TextView tvNumeroEjercicios = ViewBindings.findChildViewById(rootView, id);
      if (tvNumeroEjercicios == null) {
        break missingId;
      }

      id = R.id.tvTiempo;
      TextView tvTiempo = ViewBindings.findChildViewById(rootView, id);
      if (tvTiempo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes the layout root is a
      // LinearLayout.
      return new TrainingsdkFragmentVirtualPtTrainingGuiBinding((LinearLayout) rootView, btnFinalizar, btnGuia, recyclerViewIndicator, rvEjercicio, scroll, tvNumeroEjercicios, tvTiempo);
    }
    // Runs only after a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
