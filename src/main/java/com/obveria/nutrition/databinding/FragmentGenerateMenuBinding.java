/*
 * Binds the fragment_generate_menu layout to its LinearLayout root and one MaterialButton. Callers
 * inflate through the overloads or bind an existing root. bind either returns a binding with the
 * button set or throws, naming the missing ID.
 */
package com.obveria.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obveria.nutrition.R;

public final class FragmentGenerateMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton regenerateMenuView;

  private FragmentGenerateMenuBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton regenerateMenuView) {
    this.rootView = rootView;
    this.regenerateMenuView = regenerateMenuView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenerateMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenerateMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; attaching, when asked,
    // happens through addView below.
    View root = inflater.inflate(R.layout.fragment_generate_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenerateMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one lookup, the only failure reported below is a missing regenerateMenuView.
    missingId: {
      id = R.id.regenerateMenuView;
      MaterialButton regenerateMenuView = ViewBindings.findChildViewById(rootView, id);
      if (regenerateMenuView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new FragmentGenerateMenuBinding((LinearLayout) rootView, regenerateMenuView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
