/*
 * Gives typed access to the views of the activity_intake_details layout: both inflate overloads
 * inflate that layout and hand its root to bind, which finds the six required child views by id
 * and returns a binding holding them with the root. If any id is absent, bind throws a
 * NullPointerException naming that id instead of returning a partial binding. Instances exist only
 * through bind, since the constructor is private.
 */
package com.obveria.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;
import com.obveria.nutrition.R;

public final class ActivityIntakeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton alternativeButton;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ViewPager2 dishesPager;

  @NonNull
  public final ImageButton favoriteButton;

  @NonNull
  public final MaterialTextView intakeName;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so every instance comes from bind with all six views already checked non-null.
   */
  private ActivityIntakeDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton alternativeButton, @NonNull ImageButton backButton, @NonNull ViewPager2 dishesPager, @NonNull ImageButton favoriteButton, @NonNull MaterialTextView intakeName, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.alternativeButton = alternativeButton;
    this.backButton = backButton;
    this.dishesPager = dishesPager;
    this.favoriteButton = favoriteButton;
    this.intakeName = intakeName;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntakeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the root itself, for example
    // through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntakeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout parameters can be built for it, but never attaches inside
    // inflate, because inflate with attach would return the parent while bind needs the layout's
    // own root. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_intake_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntakeDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that was not found; the
    // checks run in field order and stop at the first miss.
    missingId: {
      id = R.id.alternativeButton;
      ImageButton alternativeButton = ViewBindings.findChildViewById(rootView, id);
      if (alternativeButton == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.dishesPager;
      ViewPager2 dishesPager = ViewBindings.findChildViewById(rootView, id);
      if (dishesPager == null) {
        break missingId;
      }

      id = R.id.favoriteButton;
      ImageButton favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.intakeName;
      MaterialTextView intakeName = ViewBindings.findChildViewById(rootView, id);
      if (intakeName == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityIntakeDetailsBinding((LinearLayout) rootView, alternativeButton, backButton, dishesPager, favoriteButton, intakeName, progressBar);
    }
    // getResourceName gives the full resource name of the missing id, so the message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
