/*
 * Binds the trainingsdk_activity_vimeo_exercise layout to typed fields: a Vimeo video view with
 * its media controller, a seek bar, duration and caption text, cast and turn buttons, a preview
 * image and the layouts that hold them. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or pass an already inflated root straight to bind.
 * bind looks up all twelve views by ID and builds the object only when every one is found, so each
 * public field is non-null once an instance exists. Otherwise it throws, naming the first ID it
 * could not find.
 */
package com.obveria.trainingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ct7ct7ct7.androidvimeoplayer.view.VimeoMediaController;
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoVideoView;
import com.obveria.trainingsdk.R;

public final class TrainingsdkActivityVimeoExerciseBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot and typed as RelativeLayout because
   * bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton castBtn;

  @NonNull
  public final RelativeLayout fmVideoCast;

  @NonNull
  public final FrameLayout fmVideoLayout;

  @NonNull
  public final TextView hasPlayed;

  @NonNull
  public final ImageView ivPhotoVideo;

  @NonNull
  public final LinearLayout lnControls;

  @NonNull
  public final SeekBar streamSeekbar;

  @NonNull
  public final ImageButton turnButton;

  @NonNull
  public final TextView tvStreamDuration;

  @NonNull
  public final TextView tvVideoText;

  @NonNull
  public final VimeoMediaController vimeoController;

  @NonNull
  public final VimeoVideoView vimeoVideoView;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private TrainingsdkActivityVimeoExerciseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton castBtn, @NonNull RelativeLayout fmVideoCast,
      @NonNull FrameLayout fmVideoLayout, @NonNull TextView hasPlayed,
      @NonNull ImageView ivPhotoVideo, @NonNull LinearLayout lnControls,
      @NonNull SeekBar streamSeekbar, @NonNull ImageButton turnButton,
      @NonNull TextView tvStreamDuration, @NonNull TextView tvVideoText,
      @NonNull VimeoMediaController vimeoController, @NonNull VimeoVideoView vimeoVideoView) {
    this.rootView = rootView;
    this.castBtn = castBtn;
    this.fmVideoCast = fmVideoCast;
    this.fmVideoLayout = fmVideoLayout;
    this.hasPlayed = hasPlayed;
    this.ivPhotoVideo = ivPhotoVideo;
    this.lnControls = lnControls;
    this.streamSeekbar = streamSeekbar;
    this.turnButton = turnButton;
    this.tvStreamDuration = tvStreamDuration;
    this.tvVideoText = tvVideoText;
    this.vimeoController = vimeoController;
    this.vimeoVideoView = vimeoVideoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingsdkActivityVimeoExerciseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies LayoutParams and the root is not
    // attached anywhere; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkActivityVimeoExerciseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, and attachToRoot is fixed at false, so
    // attaching happens in the next step under this method's own flag; passing attachToParent as
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.trainingsdk_activity_vimeo_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingsdkActivityVimeoExerciseBinding bind(@NonNull View rootView) {
    // Each step stores the ID before its lookup, so when a lookup returns null and the block is
    // left, id still names the missing view. For example, if castBtn is found but fmVideoCast is
    // not, id is R.id.fmVideoCast when the exception is built.
    int id;
    missingId: {
      id = R.id.castBtn;
      ImageButton castBtn = ViewBindings.findChildViewById(rootView, id);
      if (castBtn == null) {
        break missingId;
      }

      id = R.id.fmVideoCast;
      RelativeLayout fmVideoCast = ViewBindings.findChildViewById(rootView, id);
      if (fmVideoCast == null) {
        break missingId;
      }

      id = R.id.fmVideoLayout;
      FrameLayout fmVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (fmVideoLayout == null) {
        break missingId;
      }

      id = R.id.hasPlayed;
      TextView hasPlayed = ViewBindings.findChildViewById(rootView, id);
      if (hasPlayed == null) {
        break missingId;
      }

      id = R.id.ivPhotoVideo;
      ImageView ivPhotoVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoVideo == null) {
        break missingId;
      }

      id = R.id.lnControls;
      LinearLayout lnControls = ViewBindings.findChildViewById(rootView, id);
      if (lnControls == null) {
        break missingId;
      }

      id = R.id.streamSeekbar;
      SeekBar streamSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (streamSeekbar == null) {
        break missingId;
      }

      id = R.id.turnButton;
      ImageButton turnButton = ViewBindings.findChildViewById(rootView, id);
      if (turnButton == null) {
        break missingId;
      }

      id = R.id.tvStreamDuration;
      TextView tvStreamDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvStreamDuration == null) {
        break missingId;
      }

      id = R.id.tvVideoText;
      TextView tvVideoText = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoText == null) {
        break missingId;
      }

      id = R.id.vimeoController;
      VimeoMediaController vimeoController = ViewBindings.findChildViewById(rootView, id);
      if (vimeoController == null) {
        break missingId;
      }

      id = R.id.vimeoVideoView;
      VimeoVideoView vimeoVideoView = ViewBindings.findChildViewById(rootView, id);
      if (vimeoVideoView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast assumes the layout root is a
      // RelativeLayout, and any other root type fails here with a ClassCastException.
      return new TrainingsdkActivityVimeoExerciseBinding((RelativeLayout) rootView, castBtn,
          fmVideoCast, fmVideoLayout, hasPlayed, ivPhotoVideo, lnControls, streamSeekbar,
          turnButton, tvStreamDuration, tvVideoText, vimeoController, vimeoVideoView);
    }
    // Turns the numeric ID into its resource name so the message shows the layout's ID name rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
