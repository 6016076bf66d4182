/*
 * Gives typed access to the views of the trainingsdk_fragment_circuit_exercise layout, whose root
 * is a FrameLayout: text views, seven numbered icon sets, an image, and Vimeo and YouTube player
 * views. The short inflate delegates to the three-argument inflate, which builds the view tree and
 * hands its root to bind. bind looks up all 37 child views by id and passes them, with the root,
 * to the private constructor. Every reference is final and set once, so a binding always refers to
 * the tree it was bound to, and a new inflation needs a new binding. If any id is missing, bind
 * throws rather than returning a binding with gaps.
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

import com.ct7ct7ct7.androidvimeoplayer.view.VimeoMediaController;
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoVideoView;
import com.obveria.trainingsdk.R;
import com.obveria.trainingsdk.legacy.core.CustomTextView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class TrainingsdkFragmentCircuitExerciseBinding implements ViewBinding {
  /**
   * Private and returned through getRoot. It is the same view bind received, cast to FrameLayout,
   * never a parent that the root was added to.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Field names are the layout ids turned from snake_case into camelCase (tv_nombre_circuito
   * becomes tvNombreCircuito). This id has no underscores, so it keeps its capital letter and
   * differs from the other fields.
   */
  @NonNull
  public final LinearLayout LinearLayout1;

  @NonNull
  public final CustomTextView btnAlternativo;

  @NonNull
  public final CustomTextView btnPlay;

  @NonNull
  public final RelativeLayout exerciseContainer;

  @NonNull
  public final FrameLayout fmVideoLayout;

  @NonNull
  public final FrameLayout fmVimeoFullVideoLayout;

  /**
   * This is the first of seven CustomTextViews, icIcono through icIcono7. lnIcono and tvIcono
   * follow the same numbering, and in each set the first member has no digit.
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
  public final TextView tvNombreCircuito;

  @NonNull
  public final TextView tvNombreEjercicio;

  /**
   * Two VimeoMediaController and two VimeoVideoView fields are bound separately. Nothing in this
   * class pairs a controller with a player, so the code using the binding must make that link.
   */
  @NonNull
  public final VimeoMediaController vimeoController;

  @NonNull
  public final VimeoMediaController vimeoFullController;

  @NonNull
  public final VimeoVideoView vimeoFullVideoView;

  @NonNull
  public final VimeoVideoView vimeoVideoView;

  /**
   * Both YouTubePlayerView references come from the same inflation. The binding only hands them
   * out, so any player setup or release falls to the code that holds it.
   */
  @NonNull
  public final YouTubePlayerView youtubeFullscreenView;

  @NonNull
  public final YouTubePlayerView youtubeView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor therefore stores them without further checks.
   */
  private TrainingsdkFragmentCircuitExerciseBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout LinearLayout1, @NonNull CustomTextView btnAlternativo,
      @NonNull CustomTextView btnPlay, @NonNull RelativeLayout exerciseContainer,
      @NonNull FrameLayout fmVideoLayout, @NonNull FrameLayout fmVimeoFullVideoLayout,
      @NonNull CustomTextView icIcono, @NonNull CustomTextView icIcono2,
      @NonNull CustomTextView icIcono3, @NonNull CustomTextView icIcono4,
      @NonNull CustomTextView icIcono5, @NonNull CustomTextView icIcono6,
      @NonNull CustomTextView icIcono7, @NonNull ImageView imEjercicio,
      @NonNull LinearLayout lnIcono, @NonNull LinearLayout lnIcono2,
      @NonNull LinearLayout lnIcono3, @NonNull LinearLayout lnIcono4,
      @NonNull LinearLayout lnIcono5, @NonNull LinearLayout lnIcono6,
      @NonNull LinearLayout lnIcono7, @NonNull LinearLayout lnInstruciones,
      @NonNull TextView tvIcono, @NonNull TextView tvIcono2, @NonNull TextView tvIcono3,
      @NonNull TextView tvIcono4, @NonNull TextView tvIcono5, @NonNull TextView tvIcono6,
      @NonNull TextView tvIcono7, @NonNull TextView tvNombreCircuito,
      @NonNull TextView tvNombreEjercicio, @NonNull VimeoMediaController vimeoController,
      @NonNull VimeoMediaController vimeoFullController, @NonNull VimeoVideoView vimeoFullVideoView,
      @NonNull VimeoVideoView vimeoVideoView, @NonNull YouTubePlayerView youtubeFullscreenView,
      @NonNull YouTubePlayerView youtubeView) {
    this.rootView = rootView;
    this.LinearLayout1 = LinearLayout1;
    this.btnAlternativo = btnAlternativo;
    this.btnPlay = btnPlay;
    this.exerciseContainer = exerciseContainer;
    this.fmVideoLayout = fmVideoLayout;
    this.fmVimeoFullVideoLayout = fmVimeoFullVideoLayout;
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
    this.tvIcono = tvIcono;
    this.tvIcono2 = tvIcono2;
    this.tvIcono3 = tvIcono3;
    this.tvIcono4 = tvIcono4;
    this.tvIcono5 = tvIcono5;
    this.tvIcono6 = tvIcono6;
    this.tvIcono7 = tvIcono7;
    this.tvNombreCircuito = tvNombreCircuito;
    this.tvNombreEjercicio = tvNombreEjercicio;
    this.vimeoController = vimeoController;
    this.vimeoFullController = vimeoFullController;
    this.vimeoFullVideoView = vimeoFullVideoView;
    this.vimeoVideoView = vimeoVideoView;
    this.youtubeFullscreenView = youtubeFullscreenView;
    this.youtubeView = youtubeView;
  }

  /**
   * Returns the inflated layout root: the view to attach to a hierarchy or return as content.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is detached. The caller must add
   * getRoot() to a hierarchy itself.
   */
  @NonNull
  public static TrainingsdkFragmentCircuitExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkFragmentCircuitExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that LayoutInflater returns the layout's own root rather
    // than parent, which is what bind needs. Passing parent still lets the root get layout params
    // generated for that parent.
    View root = inflater.inflate(R.layout.trainingsdk_fragment_circuit_exercise, parent, false);
    // Attaching is done here by hand. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a tree inflated elsewhere, provided its root is a FrameLayout and every required
   * id is present.
   */
  @NonNull
  public static TrainingsdkFragmentCircuitExerciseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that failed. Only
      // the first missing id in this order is reported: if both btn_play and ic_icono are absent,
      // the message names btn_play.
      id = R.id.LinearLayout1;
      LinearLayout LinearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout1 == null) {
        break missingId;
      }

      id = R.id.btn_alternativo;
      // The generic return type is cast to the declared local type. A view that has the right id
      // but a different class makes this line throw ClassCastException, not the missing-view
      // exception.
      CustomTextView btnAlternativo = ViewBindings.findChildViewById(rootView, id);
      if (btnAlternativo == null) {
        break missingId;
      }

      id = R.id.btn_play;
      CustomTextView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.exerciseContainer;
      RelativeLayout exerciseContainer = ViewBindings.findChildViewById(rootView, id);
      if (exerciseContainer == null) {
        break missingId;
      }

      id = R.id.fmVideoLayout;
      FrameLayout fmVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (fmVideoLayout == null) {
        break missingId;
      }

      id = R.id.fmVimeoFullVideoLayout;
      FrameLayout fmVimeoFullVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (fmVimeoFullVideoLayout == null) {
        break missingId;
      }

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

      id = R.id.tv_nombre_circuito;
      TextView tvNombreCircuito = ViewBindings.findChildViewById(rootView, id);
      if (tvNombreCircuito == null) {
        break missingId;
      }

      id = R.id.tv_nombre_ejercicio;
      TextView tvNombreEjercicio = ViewBindings.findChildViewById(rootView, id);
      if (tvNombreEjercicio == null) {
        break missingId;
      }

      // The player and controller views are required like the rest, so a layout without them
      // cannot be bound at all.
      id = R.id.vimeoController;
      VimeoMediaController vimeoController = ViewBindings.findChildViewById(rootView, id);
      if (vimeoController == null) {
        break missingId;
      }

      id = R.id.vimeoFullController;
      VimeoMediaController vimeoFullController = ViewBindings.findChildViewById(rootView, id);
      if (vimeoFullController == null) {
        break missingId;
      }

      id = R.id.vimeoFullVideoView;
      VimeoVideoView vimeoFullVideoView = ViewBindings.findChildViewById(rootView, id);
      if (vimeoFullVideoView == null) {
        break missingId;
      }

      id = R.id.vimeoVideoView;
      VimeoVideoView vimeoVideoView = ViewBindings.findChildViewById(rootView, id);
      if (vimeoVideoView == null) {
        break missingId;
      }

      id = R.id.youtubeFullscreenView;
      YouTubePlayerView youtubeFullscreenView = ViewBindings.findChildViewById(rootView, id);
      if (youtubeFullscreenView == null) {
        break missingId;
      }

      id = R.id.youtube_view;
      YouTubePlayerView youtubeView = ViewBindings.findChildViewById(rootView, id);
      if (youtubeView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only once every id has been found. A root of another type
      // therefore gives a ClassCastException here, even though every child lookup succeeded.
      return new TrainingsdkFragmentCircuitExerciseBinding((FrameLayout) rootView, LinearLayout1,
          btnAlternativo, btnPlay, exerciseContainer, fmVideoLayout, fmVimeoFullVideoLayout,
          icIcono, icIcono2, icIcono3, icIcono4, icIcono5, icIcono6, icIcono7, imEjercicio, lnIcono,
          lnIcono2, lnIcono3, lnIcono4, lnIcono5, lnIcono6, lnIcono7, lnInstruciones, tvIcono,
          tvIcono2, tvIcono3, tvIcono4, tvIcono5, tvIcono6, tvIcono7, tvNombreCircuito,
          tvNombreEjercicio, vimeoController, vimeoFullController, vimeoFullVideoView, vimeoVideoView,
          youtubeFullscreenView, youtubeView);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example ending in id/btn_play, so the error names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with null fields. The message carries
    // the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
