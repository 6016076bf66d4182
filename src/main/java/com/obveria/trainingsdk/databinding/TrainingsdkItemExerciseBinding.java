/*
 * Gives typed access to the views of the trainingsdk_item_exercise layout, whose root must be a
 * RelativeLayout. Both inflate overloads expand that layout and pass its root to bind. bind looks
 * up all 41 child views by id and hands them to the private constructor, so bind is the only path
 * that builds an instance. Each lookup is checked before construction, so every public field is
 * non-null once an instance exists. A layout lacking any of the ids fails inside bind with a
 * NullPointerException that names the first missing id. Callers read the fields directly and use
 * getRoot to place the whole item in a view hierarchy.
 */
package com.obveria.trainingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.obveria.trainingsdk.R;
import com.obveria.trainingsdk.legacy.core.CustomTextView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class TrainingsdkItemExerciseBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. It is the same view that was passed to bind,
   * after the cast to RelativeLayout there succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LinearLayout1;

  @NonNull
  public final CustomTextView btnAlternativo;

  @NonNull
  public final CustomTextView btnPlay;

  @NonNull
  public final CustomTextView btnTimer;

  @NonNull
  public final Button cancelTimer;

  @NonNull
  public final FrameLayout fmImagen;

  @NonNull
  public final FrameLayout fmImagenTitulo;

  /**
   * The icIcono, lnIcono and tvIcono fields form three groups with matching suffixes, where the
   * first member of each group has no digit and the rest run 2 to 7. bind resolves each group in
   * that suffix order.
   */
  @NonNull
  public final CustomTextView icIcono;

  @NonNull
  public final CustomTextView icIcono2;

  @NonNull
  public final CustomTextView icIcono3;

  @NonNull
  public final CustomTextView icIcono4;

  @NonNull
  public final CustomTextView icIcono5;

  @NonNull
  public final CustomTextView icIcono6;

  @NonNull
  public final CustomTextView icIcono7;

  @NonNull
  public final ImageView imEjercicio;

  @NonNull
  public final LinearLayout lnIcono;

  @NonNull
  public final LinearLayout lnIcono2;

  @NonNull
  public final LinearLayout lnIcono3;

  @NonNull
  public final LinearLayout lnIcono4;

  @NonNull
  public final LinearLayout lnIcono5;

  @NonNull
  public final LinearLayout lnIcono6;

  @NonNull
  public final LinearLayout lnIcono7;

  @NonNull
  public final LinearLayout lnInstruciones;

  @NonNull
  public final LinearLayout lnTimer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies bind.
   */
  @NonNull
  public final View separador;

  @NonNull
  public final TextView tvDescripcion;

  @NonNull
  public final TextView tvIcono;

  @NonNull
  public final TextView tvIcono2;

  @NonNull
  public final TextView tvIcono3;

  @NonNull
  public final TextView tvIcono4;

  @NonNull
  public final TextView tvIcono5;

  @NonNull
  public final TextView tvIcono6;

  @NonNull
  public final TextView tvIcono7;

  @NonNull
  public final TextView tvMuestra;

  @NonNull
  public final TextView tvNombreEjercicio;

  @NonNull
  public final TextView tvSets;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimerRest;

  /**
   * This field is ExoPlayer's PlayerView and youtubeView is the android-youtube-player view. Both
   * are required, so the layout must contain both ids for bind to succeed.
   */
  @NonNull
  public final PlayerView vimeoPlayerView;

  @NonNull
  public final YouTubePlayerView youtubeView;

  private TrainingsdkItemExerciseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LinearLayout1, @NonNull CustomTextView btnAlternativo,
      @NonNull CustomTextView btnPlay, @NonNull CustomTextView btnTimer, @NonNull Button cancelTimer,
      @NonNull FrameLayout fmImagen, @NonNull FrameLayout fmImagenTitulo,
      @NonNull CustomTextView icIcono, @NonNull CustomTextView icIcono2,
      @NonNull CustomTextView icIcono3, @NonNull CustomTextView icIcono4,
      @NonNull CustomTextView icIcono5, @NonNull CustomTextView icIcono6,
      @NonNull CustomTextView icIcono7, @NonNull ImageView imEjercicio,
      @NonNull LinearLayout lnIcono, @NonNull LinearLayout lnIcono2, @NonNull LinearLayout lnIcono3,
      @NonNull LinearLayout lnIcono4, @NonNull LinearLayout lnIcono5,
      @NonNull LinearLayout lnIcono6, @NonNull LinearLayout lnIcono7,
      @NonNull LinearLayout lnInstruciones, @NonNull LinearLayout lnTimer,
      @NonNull ProgressBar progressBar, @NonNull View separador, @NonNull TextView tvDescripcion,
      @NonNull TextView tvIcono, @NonNull TextView tvIcono2, @NonNull TextView tvIcono3,
      @NonNull TextView tvIcono4, @NonNull TextView tvIcono5, @NonNull TextView tvIcono6,
      @NonNull TextView tvIcono7, @NonNull TextView tvMuestra,
      @NonNull TextView tvNombreEjercicio, @NonNull TextView tvSets, @NonNull TextView tvTime,
      @NonNull TextView tvTimerRest, @NonNull PlayerView vimeoPlayerView,
      @NonNull YouTubePlayerView youtubeView) {
    this.rootView = rootView;
    this.LinearLayout1 = LinearLayout1;
    this.btnAlternativo = btnAlternativo;
    this.btnPlay = btnPlay;
    this.btnTimer = btnTimer;
    this.cancelTimer = cancelTimer;
    this.fmImagen = fmImagen;
    this.fmImagenTitulo = fmImagenTitulo;
    this.icIcono = icIcono;
    this.icIcono2 = icIcono2;
    this.icIcono3 = icIcono3;
    this.icIcono4 = icIcono4;
    this.icIcono5 = icIcono5;
    this.icIcono6 = icIcono6;
    this.icIcono7 = icIcono7;
    this.imEjercicio = imEjercicio;
    this.lnIcono = lnIcono;
    this.lnIcono2 = lnIcono2;
    this.lnIcono3 = lnIcono3;
    this.lnIcono4 = lnIcono4;
    this.lnIcono5 = lnIcono5;
    this.lnIcono6 = lnIcono6;
    this.lnIcono7 = lnIcono7;
    this.lnInstruciones = lnInstruciones;
    this.lnTimer = lnTimer;
    this.progressBar = progressBar;
    this.separador = separador;
    this.tvDescripcion = tvDescripcion;
    this.tvIcono = tvIcono;
    this.tvIcono2 = tvIcono2;
    this.tvIcono3 = tvIcono3;
    this.tvIcono4 = tvIcono4;
    this.tvIcono5 = tvIcono5;
    this.tvIcono6 = tvIcono6;
    this.tvIcono7 = tvIcono7;
    this.tvMuestra = tvMuestra;
    this.tvNombreEjercicio = tvNombreEjercicio;
    this.tvSets = tvSets;
    this.tvTime = tvTime;
    this.tvTimerRest = tvTimerRest;
    this.vimeoPlayerView = vimeoPlayerView;
    this.youtubeView = youtubeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view given to bind, with its concrete RelativeLayout type instead of View.
    return rootView;
  }

  @NonNull
  public static TrainingsdkItemExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater has nothing to build layout params from, and the
    // layout_* attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkItemExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent, when given, still supplies layout params. Attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.trainingsdk_item_exercise, parent, false);
    // attachToParent true requires a non-null parent. With a null parent, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, and its lookups search only the freshly inflated subtree.
    return bind(root);
  }

  @NonNull
  public static TrainingsdkItemExerciseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that failed.
    // The lookups run in a fixed order, so when several views are missing the error names the
    // earliest in this sequence. For example, if both btn_play and tvSets are absent, btn_play is
    // reported.
    missingId: {
      id = R.id.LinearLayout1;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches. The result is cast to the declared local type on assignment. A
      // view with the right id but the wrong class therefore throws ClassCastException here,
      // before the null check runs.
      LinearLayout LinearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout1 == null) {
        break missingId;
      }

      id = R.id.btn_alternativo;
      CustomTextView btnAlternativo = ViewBindings.findChildViewById(rootView, id);
      if (btnAlternativo == null) {
        break missingId;
      }

      id = R.id.btn_play;
      CustomTextView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnTimer;
      CustomTextView btnTimer = ViewBindings.findChildViewById(rootView, id);
      if (btnTimer == null) {
        break missingId;
      }

      id = R.id.cancelTimer;
      Button cancelTimer = ViewBindings.findChildViewById(rootView, id);
      if (cancelTimer == null) {
        break missingId;
      }

      id = R.id.fmImagen;
      FrameLayout fmImagen = ViewBindings.findChildViewById(rootView, id);
      if (fmImagen == null) {
        break missingId;
      }

      id = R.id.fm_imagen_titulo;
      FrameLayout fmImagenTitulo = ViewBindings.findChildViewById(rootView, id);
      if (fmImagenTitulo == null) {
        break missingId;
      }

      // The numbered lookups for each icon group follow, each ending its group with the suffix-7
      // id.
      id = R.id.ic_icono;
      CustomTextView icIcono = ViewBindings.findChildViewById(rootView, id);
      if (icIcono == null) {
        break missingId;
      }

      id = R.id.ic_icono2;
      CustomTextView icIcono2 = ViewBindings.findChildViewById(rootView, id);
      if (icIcono2 == null) {
        break missingId;
      }

      id = R.id.ic_icono3;
      CustomTextView icIcono3 = ViewBindings.findChildViewById(rootView, id);
      if (icIcono3 == null) {
        break missingId;
      }

      id = R.id.ic_icono4;
      CustomTextView icIcono4 = ViewBindings.findChildViewById(rootView, id);
      if (icIcono4 == null) {
        break missingId;
      }

      id = R.id.ic_icono5;
      CustomTextView icIcono5 = ViewBindings.findChildViewById(rootView, id);
      if (icIcono5 == null) {
        break missingId;
      }

      id = R.id.ic_icono6;
      CustomTextView icIcono6 = ViewBindings.findChildViewById(rootView, id);
      if (icIcono6 == null) {
        break missingId;
      }

      id = R.id.ic_icono7;
      CustomTextView icIcono7 = ViewBindings.findChildViewById(rootView, id);
      if (icIcono7 == null) {
        break missingId;
      }

      id = R.id.im_ejercicio;
      ImageView imEjercicio = ViewBindings.findChildViewById(rootView, id);
      if (imEjercicio == null) {
        break missingId;
      }

      id = R.id.lnIcono;
      LinearLayout lnIcono = ViewBindings.findChildViewById(rootView, id);
      if (lnIcono == null) {
        break missingId;
      }

      id = R.id.lnIcono2;
      LinearLayout lnIcono2 = ViewBindings.findChildViewById(rootView, id);
      if (lnIcono2 == null) {
        break missingId;
      }

      id = R.id.lnIcono3;
      LinearLayout lnIcono3 = ViewBindings.findChildViewById(rootView, id);
      if (lnIcono3 == null) {
        break missingId;
      }

      id = R.id.lnIcono4;
      LinearLayout lnIcono4 = ViewBindings.findChildViewById(rootView, id);
      if (lnIcono4 == null) {
        break missingId;
      }

      id = R.id.lnIcono5;
      LinearLayout lnIcono5 = ViewBindings.findChildViewById(rootView, id);
      if (lnIcono5 == null) {
        break missingId;
      }

      id = R.id.lnIcono6;
      LinearLayout lnIcono6 = ViewBindings.findChildViewById(rootView, id);
      if (lnIcono6 == null) {
        break missingId;
      }

      id = R.id.lnIcono7;
      LinearLayout lnIcono7 = ViewBindings.findChildViewById(rootView, id);
      if (lnIcono7 == null) {
        break missingId;
      }

      id = R.id.ln_instruciones;
      LinearLayout lnInstruciones = ViewBindings.findChildViewById(rootView, id);
      if (lnInstruciones == null) {
        break missingId;
      }

      id = R.id.lnTimer;
      LinearLayout lnTimer = ViewBindings.findChildViewById(rootView, id);
      if (lnTimer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.separador;
      View separador = ViewBindings.findChildViewById(rootView, id);
      if (separador == null) {
        break missingId;
      }

      id = R.id.tv_descripcion;
      TextView tvDescripcion = ViewBindings.findChildViewById(rootView, id);
      if (tvDescripcion == null) {
        break missingId;
      }

      id = R.id.tv_icono;
      TextView tvIcono = ViewBindings.findChildViewById(rootView, id);
      if (tvIcono == null) {
        break missingId;
      }

      id = R.id.tv_icono2;
      TextView tvIcono2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIcono2 == null) {
        break missingId;
      }

      id = R.id.tv_icono3;
      TextView tvIcono3 = ViewBindings.findChildViewById(rootView, id);
      if (tvIcono3 == null) {
        break missingId;
      }

      id = R.id.tv_icono4;
      TextView tvIcono4 = ViewBindings.findChildViewById(rootView, id);
      if (tvIcono4 == null) {
        break missingId;
      }

      id = R.id.tv_icono5;
      TextView tvIcono5 = ViewBindings.findChildViewById(rootView, id);
      if (tvIcono5 == null) {
        break missingId;
      }

      id = R.id.tv_icono6;
      TextView tvIcono6 = ViewBindings.findChildViewById(rootView, id);
      if (tvIcono6 == null) {
        break missingId;
      }

      id = R.id.tv_icono7;
      TextView tvIcono7 = ViewBindings.findChildViewById(rootView, id);
      if (tvIcono7 == null) {
        break missingId;
      }

      id = R.id.tv_muestra;
      TextView tvMuestra = ViewBindings.findChildViewById(rootView, id);
      if (tvMuestra == null) {
        break missingId;
      }

      id = R.id.tv_nombre_ejercicio;
      TextView tvNombreEjercicio = ViewBindings.findChildViewById(rootView, id);
      if (tvNombreEjercicio == null) {
        break missingId;
      }

      id = R.id.tvSets;
      TextView tvSets = ViewBindings.findChildViewById(rootView, id);
      if (tvSets == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_timer_rest;
      TextView tvTimerRest = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerRest == null) {
        break missingId;
      }

      id = R.id.vimeoPlayerView;
      // The player views are found the same way as plain widgets. A missing player id is reported
      // like any other missing id.
      PlayerView vimeoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (vimeoPlayerView == null) {
        break missingId;
      }

      id = R.id.youtube_view;
      YouTubePlayerView youtubeView = ViewBindings.findChildViewById(rootView, id);
      if (youtubeView == null) {
        break missingId;
      }

      // This line is reached only when all 41 lookups found a view. The cast throws
      // ClassCastException if bind was called directly on a view that is not a RelativeLayout,
      // even when every child id was present.
      return new TrainingsdkItemExerciseBinding((RelativeLayout) rootView, LinearLayout1,
          btnAlternativo, btnPlay, btnTimer, cancelTimer, fmImagen, fmImagenTitulo, icIcono,
          icIcono2, icIcono3, icIcono4, icIcono5, icIcono6, icIcono7, imEjercicio, lnIcono, lnIcono2,
          lnIcono3, lnIcono4, lnIcono5, lnIcono6, lnIcono7, lnInstruciones, lnTimer, progressBar,
          separador, tvDescripcion, tvIcono, tvIcono2, tvIcono3, tvIcono4, tvIcono5, tvIcono6,
          tvIcono7, tvMuestra, tvNombreEjercicio, tvSets, tvTime, tvTimerRest, vimeoPlayerView,
          youtubeView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly bound instance with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
