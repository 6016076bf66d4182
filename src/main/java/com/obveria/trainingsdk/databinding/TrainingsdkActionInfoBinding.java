/*
 * Wraps the trainingsdk_action_info layout, whose root view is itself a CustomTextView, so the
 * binding holds that one typed view and nothing else. Both inflate overloads end in bind, which
 * only checks for null and casts, because there are no child ids to look up.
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

public final class TrainingsdkActionInfoBinding implements ViewBinding {
  @NonNull
  private final CustomTextView rootView;

  private TrainingsdkActionInfoBinding(@NonNull CustomTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingsdkActionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkActionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that it can still supply layout params. The
    // view is added only when asked, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.trainingsdk_action_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingsdkActionInfoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a CustomTextView.
    return new TrainingsdkActionInfoBinding((CustomTextView) rootView);
  }
}
