/*
 * Binds the trainingsdk_activity_youtube layout, whose LinearLayout root holds a resume container
 * and a YouTubePlayerView, to two typed fields. The inflate methods hand off to bind, which checks
 * that both views exist before building the object, or otherwise throws and names the missing one.
 */
package com.obveria.trainingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveria.trainingsdk.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class TrainingsdkActivityYoutubeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llResume;

  @NonNull
  public final YouTubePlayerView youtubeView;

  private TrainingsdkActivityYoutubeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llResume, @NonNull YouTubePlayerView youtubeView) {
    this.rootView = rootView;
    this.llResume = llResume;
    this.youtubeView = youtubeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingsdkActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching is left to attachToParent, which needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.trainingsdk_activity_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingsdkActivityYoutubeBinding bind(@NonNull View rootView) {
    int id;
    // llResume is looked up first, so if both IDs are missing the exception names R.id.llResume.
    missingId: {
      id = R.id.llResume;
      LinearLayout llResume = ViewBindings.findChildViewById(rootView, id);
      if (llResume == null) {
        break missingId;
      }

      id = R.id.youtube_view;
      YouTubePlayerView youtubeView = ViewBindings.findChildViewById(rootView, id);
      if (youtubeView == null) {
        break missingId;
      }

      // Both views are present here; the root must be a LinearLayout or the cast throws.
      return new TrainingsdkActivityYoutubeBinding((LinearLayout) rootView, llResume, youtubeView);
    }
    // Converts the integer ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
