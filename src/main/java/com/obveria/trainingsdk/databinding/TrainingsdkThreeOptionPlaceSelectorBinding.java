/*
 * Holds typed references to the root and the nine child views of a three-option selector layout,
 * where each option is a container with an icon and a title. Instances come only from bind, which
 * both inflate overloads reach after inflating the layout. bind looks up every child by id and
 * fails fast if any is missing, so every public field is non-null once an instance exists.
 */
package com.obveria.trainingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.obveria.trainingsdk.R;

public final class TrainingsdkThreeOptionPlaceSelectorBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat option1Container;

  @NonNull
  public final ImageView option1Icon;

  @NonNull
  public final MaterialTextView option1Title;

  @NonNull
  public final LinearLayoutCompat option2Container;

  @NonNull
  public final ImageView option2Icon;

  @NonNull
  public final MaterialTextView option2Title;

  @NonNull
  public final LinearLayoutCompat option3Container;

  @NonNull
  public final ImageView option3Icon;

  @NonNull
  public final MaterialTextView option3Title;

  /**
   * Private so that every instance goes through bind, which has already checked that each view
   * exists.
   */
  private TrainingsdkThreeOptionPlaceSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat option1Container, @NonNull ImageView option1Icon,
      @NonNull MaterialTextView option1Title, @NonNull LinearLayoutCompat option2Container,
      @NonNull ImageView option2Icon, @NonNull MaterialTextView option2Title,
      @NonNull LinearLayoutCompat option3Container, @NonNull ImageView option3Icon,
      @NonNull MaterialTextView option3Title) {
    this.rootView = rootView;
    this.option1Container = option1Container;
    this.option1Icon = option1Icon;
    this.option1Title = option1Title;
    this.option2Container = option2Container;
    this.option2Icon = option2Icon;
    this.option2Title = option2Title;
    this.option3Container = option3Container;
    this.option3Icon = option3Icon;
    this.option3Title = option3Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingsdkThreeOptionPlaceSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the root's
    // layout attributes are not applied until a caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkThreeOptionPlaceSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns this layout's root rather
    // than the parent, which is what bind needs. Passing the parent still lets the inflater create
    // matching layout params. If attachToParent is true, the parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.trainingsdk_three_option_place_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingsdkThreeOptionPlaceSelectorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each step stores the id before its lookup, so when a break leaves the block, id names the
    // first missing view in this order. For example, if option1Container exists but option1Icon
    // does not, the message names option1Icon and the later views are never checked.
    missingId: {
      id = R.id.option1Container;
      LinearLayoutCompat option1Container = ViewBindings.findChildViewById(rootView, id);
      if (option1Container == null) {
        break missingId;
      }

      id = R.id.option1Icon;
      ImageView option1Icon = ViewBindings.findChildViewById(rootView, id);
      if (option1Icon == null) {
        break missingId;
      }

      id = R.id.option1Title;
      MaterialTextView option1Title = ViewBindings.findChildViewById(rootView, id);
      if (option1Title == null) {
        break missingId;
      }

      id = R.id.option2Container;
      LinearLayoutCompat option2Container = ViewBindings.findChildViewById(rootView, id);
      if (option2Container == null) {
        break missingId;
      }

      id = R.id.option2Icon;
      ImageView option2Icon = ViewBindings.findChildViewById(rootView, id);
      if (option2Icon == null) {
        break missingId;
      }

      id = R.id.option2Title;
      MaterialTextView option2Title = ViewBindings.findChildViewById(rootView, id);
      if (option2Title == null) {
        break missingId;
      }

      id = R.id.option3Container;
      LinearLayoutCompat option3Container = ViewBindings.findChildViewById(rootView, id);
      if (option3Container == null) {
        break missingId;
      }

      id = R.id.option3Icon;
      ImageView option3Icon = ViewBindings.findChildViewById(rootView, id);
      if (option3Icon == null) {
        break missingId;
      }

      id = R.id.option3Title;
      MaterialTextView option3Title = ViewBindings.findChildViewById(rootView, id);
      if (option3Title == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // view passed to bind is not a LinearLayout.
      return new TrainingsdkThreeOptionPlaceSelectorBinding((LinearLayout) rootView,
          option1Container, option1Icon, option1Title, option2Container, option2Icon, option2Title,
          option3Container, option3Icon, option3Title);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
