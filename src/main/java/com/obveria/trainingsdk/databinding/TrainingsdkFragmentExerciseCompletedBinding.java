/*
 * Gives typed access to the trainingsdk_fragment_exercise_completed layout: a LinearLayout root
 * holding two buttons and a title text. inflate builds the tree and passes its root to bind, which
 * finds the three views and builds the binding through the private constructor. If any of the
 * three is missing, bind throws instead of returning a binding.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveria.trainingsdk.R;

public final class TrainingsdkFragmentExerciseCompletedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AppCompatButton while btnFinalizar is a plain Button. Each lookup casts to its own
   * declared type, so changing a view's class in the layout must be matched here.
   */
  @NonNull
  public final AppCompatButton btnContinuar;

  @NonNull
  public final Button btnFinalizar;

  @NonNull
  public final TextView tvTituloCompletado;

  private TrainingsdkFragmentExerciseCompletedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnContinuar, @NonNull Button btnFinalizar,
      @NonNull TextView tvTituloCompletado) {
    this.rootView = rootView;
    this.btnContinuar = btnContinuar;
    this.btnFinalizar = btnFinalizar;
    this.tvTituloCompletado = tvTituloCompletado;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingsdkFragmentExerciseCompletedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkFragmentExerciseCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than parent. Attaching is
    // then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.trainingsdk_fragment_exercise_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingsdkFragmentExerciseCompletedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The checks run in declaration order, so only the first missing id is reported: with
      // btn_continuar and btn_finalizar both absent, the error names btn_continuar.
      id = R.id.btn_continuar;
      AppCompatButton btnContinuar = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.btn_finalizar;
      Button btnFinalizar = ViewBindings.findChildViewById(rootView, id);
      if (btnFinalizar == null) {
        break missingId;
      }

      id = R.id.tv_titulo_completado;
      TextView tvTituloCompletado = ViewBindings.findChildViewById(rootView, id);
      if (tvTituloCompletado == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type fails this cast, and only after all
      // three views have been found.
      return new TrainingsdkFragmentExerciseCompletedBinding((LinearLayout) rootView, btnContinuar,
          btnFinalizar, tvTituloCompletado);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
