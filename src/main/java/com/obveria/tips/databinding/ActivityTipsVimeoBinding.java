/*
 * Gives typed access to the activity_tips_vimeo layout, whose ConstraintLayout root holds a back
 * image and a WebView. It follows the same flow as the other bindings: an inflate overload creates
 * the hierarchy, then bind looks up each child by id and either returns a filled instance or
 * throws. bind checks back before vimeoPlayerView, so when both are absent only back is named in
 * the error.
 */
package com.obveria.tips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveria.tips.R;

public final class ActivityTipsVimeoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  /**
   * This class only locates the WebView; any settings or loaded content must be applied by the
   * caller after binding.
   */
  @NonNull
  public final WebView vimeoPlayerView;

  private ActivityTipsVimeoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull WebView vimeoPlayerView) {
    this.rootView = rootView;
    this.back = back;
    this.vimeoPlayerView = vimeoPlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTipsVimeoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTipsVimeoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the root's layout attributes
    // resolve against that parent without adding it yet.
    View root = inflater.inflate(R.layout.activity_tips_vimeo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTipsVimeoBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Reached only after back was found; the id variable now holds this view's id, in case the
      // lookup fails.
      id = R.id.vimeoPlayerView;
      WebView vimeoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (vimeoPlayerView == null) {
        break missingId;
      }

      return new ActivityTipsVimeoBinding((ConstraintLayout) rootView, back, vimeoPlayerView);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly the
    // view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
