/*
 * Ties the nutrition menu layout's frame-layout root to four card views, a title text view and two
 * frame layouts. Callers use either inflate overload or pass an inflated view to bind. Every path
 * creates instances only through bind, which checks all seven ids before the private constructor
 * runs. The fields are final and set once, so the binding holds the views found at bind time.
 */
package com.obveria.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.obveria.nutrition.R;

public final class FragmentNutritionMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardChatNutritionist;

  @NonNull
  public final CardView cardProfile;

  @NonNull
  public final CardView cardStartIntermittenFasting;

  @NonNull
  public final CardView cardWeeklyMenu;

  @NonNull
  public final MaterialTextView intermitentFastingTitle;

  @NonNull
  public final FrameLayout progressView;

  @NonNull
  public final FrameLayout widgetIntermittentFasting;

  /**
   * Arguments follow the alphabetical field order that bind uses. The four CardViews and the two
   * FrameLayouts can take each other's positions without a compile error.
   */
  private FragmentNutritionMenuBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardChatNutritionist, @NonNull CardView cardProfile,
      @NonNull CardView cardStartIntermittenFasting, @NonNull CardView cardWeeklyMenu,
      @NonNull MaterialTextView intermitentFastingTitle, @NonNull FrameLayout progressView,
      @NonNull FrameLayout widgetIntermittentFasting) {
    this.rootView = rootView;
    this.cardChatNutritionist = cardChatNutritionist;
    this.cardProfile = cardProfile;
    this.cardStartIntermittenFasting = cardStartIntermittenFasting;
    this.cardWeeklyMenu = cardWeeklyMenu;
    this.intermitentFastingTitle = intermitentFastingTitle;
    this.progressView = progressView;
    this.widgetIntermittentFasting = widgetIntermittentFasting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received. When inflate was called without attaching,
    // this is the view to place in the hierarchy.
    return rootView;
  }

  @NonNull
  public static FragmentNutritionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNutritionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens after inflation, so bind still
    // receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.fragment_nutrition_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNutritionMenuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups search the root's descendants, not the root itself, so an id present only on the
      // root counts as missing.
      id = R.id.cardChatNutritionist;
      CardView cardChatNutritionist = ViewBindings.findChildViewById(rootView, id);
      if (cardChatNutritionist == null) {
        break missingId;
      }

      id = R.id.cardProfile;
      CardView cardProfile = ViewBindings.findChildViewById(rootView, id);
      if (cardProfile == null) {
        break missingId;
      }

      id = R.id.cardStartIntermittenFasting;
      CardView cardStartIntermittenFasting = ViewBindings.findChildViewById(rootView, id);
      if (cardStartIntermittenFasting == null) {
        break missingId;
      }

      id = R.id.cardWeeklyMenu;
      CardView cardWeeklyMenu = ViewBindings.findChildViewById(rootView, id);
      if (cardWeeklyMenu == null) {
        break missingId;
      }

      id = R.id.intermitentFastingTitle;
      MaterialTextView intermitentFastingTitle = ViewBindings.findChildViewById(rootView, id);
      if (intermitentFastingTitle == null) {
        break missingId;
      }

      id = R.id.progressView;
      FrameLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.widget_intermittent_fasting;
      FrameLayout widgetIntermittentFasting = ViewBindings.findChildViewById(rootView, id);
      if (widgetIntermittentFasting == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all seven lookups pass, so a root of another type
      // shows up as a ClassCastException rather than the missing-view error.
      return new FragmentNutritionMenuBinding((FrameLayout) rootView, cardChatNutritionist,
          cardProfile, cardStartIntermittenFasting, cardWeeklyMenu, intermitentFastingTitle,
          progressView, widgetIntermittentFasting);
    }
    // id is always assigned here because every break follows an assignment. If
    // widget_intermittent_fasting alone is absent, the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
