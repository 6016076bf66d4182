/*
 * Binds the trainingsdk_action_music layout, which is a single CustomTextView at its root, and
 * exposes that view typed through getRoot. The inflate overloads inflate the layout and hand it to
 * bind, which casts it without any child lookups.
 */
package com.obveria.trainingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obveria.trainingsdk.R;
import com.obveria.trainingsdk.legacy.core.CustomTextView;

public final class TrainingsdkActionMusicBinding implements ViewBinding {
  @NonNull
  private final CustomTextView rootView;

  private TrainingsdkActionMusicBinding(@NonNull CustomTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingsdkActionMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkActionMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, and only when attachToParent is true. That case
    // needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.trainingsdk_action_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingsdkActionMusicBinding bind(@NonNull View rootView) {
    // Guards callers that ignore the annotation, so a null view fails here with a named message
    // instead of passing through the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TrainingsdkActionMusicBinding((CustomTextView) rootView);
  }
}
