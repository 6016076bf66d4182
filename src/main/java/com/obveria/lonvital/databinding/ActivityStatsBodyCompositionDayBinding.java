/*
 * Holds typed references to the widgets of the layout activity_stats_body_composition_day so
 * callers reach each one through a final field instead of repeated lookups. Callers either go
 * through one of the inflate overloads, which inflates the layout and hands its root to bind, or
 * pass an already inflated root straight to bind. bind looks up every required child id in a fixed
 * order and builds the object only when all are present. The first absent id stops the lookups and
 * is reported by resource name in a NullPointerException. Every field is set once in the private
 * constructor.
 */
package com.obveria.lonvital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveria.lonvital.R;

public final class ActivityStatsBodyCompositionDayBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout, and the value returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Six groups follow the same pattern: bones, fat, mass, metabolic age, visceral fat and weight.
   * Each group has an arrow image, a box layout, an icon, a title text and a value text, and bind
   * finds them under ids sharing the group's stem, such as bones_arrow and bones_box.
   */
  @NonNull
  public final AppCompatImageView bonesArrow;

  @NonNull
  public final ConstraintLayout bonesBox;

  @NonNull
  public final AppCompatImageView bonesIcon;

  @NonNull
  public final AppCompatTextView bonesTitle;

  @NonNull
  public final AppCompatTextView bonesValue;

  @NonNull
  public final AppCompatImageView fatArrow;

  @NonNull
  public final ConstraintLayout fatBox;

  @NonNull
  public final AppCompatImageView fatIcon;

  @NonNull
  public final AppCompatTextView fatTitle;

  @NonNull
  public final AppCompatTextView fatValue;

  /**
   * The header views are found by the ids header, header_lefticon and header_title, the same ids
   * the sibling bindings use for their own layouts.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatImageView headerLefticon;

  @NonNull
  public final AppCompatTextView headerTitle;

  @NonNull
  public final AppCompatImageView massArrow;

  @NonNull
  public final ConstraintLayout massBox;

  @NonNull
  public final AppCompatImageView massIcon;

  @NonNull
  public final AppCompatTextView massTitle;

  @NonNull
  public final AppCompatTextView massValue;

  @NonNull
  public final AppCompatImageView metabolicAgeArrow;

  @NonNull
  public final ConstraintLayout metabolicAgeBox;

  @NonNull
  public final AppCompatImageView metabolicAgeIcon;

  @NonNull
  public final AppCompatTextView metabolicAgeTitle;

  @NonNull
  public final AppCompatTextView metabolicAgeValue;

  /**
   * Bound to the id title, which is a separate view from headerTitle.
   */
  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView visceralFatArrow;

  @NonNull
  public final ConstraintLayout visceralFatBox;

  @NonNull
  public final AppCompatImageView visceralFatIcon;

  @NonNull
  public final AppCompatTextView visceralFatTitle;

  @NonNull
  public final AppCompatTextView visceralFatValue;

  @NonNull
  public final AppCompatImageView weightArrow;

  @NonNull
  public final ConstraintLayout weightBox;

  @NonNull
  public final AppCompatImageView weightIcon;

  @NonNull
  public final AppCompatTextView weightTitle;

  @NonNull
  public final AppCompatTextView weightValue;

  private ActivityStatsBodyCompositionDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bonesArrow, @NonNull ConstraintLayout bonesBox,
      @NonNull AppCompatImageView bonesIcon, @NonNull AppCompatTextView bonesTitle,
      @NonNull AppCompatTextView bonesValue, @NonNull AppCompatImageView fatArrow,
      @NonNull ConstraintLayout fatBox, @NonNull AppCompatImageView fatIcon,
      @NonNull AppCompatTextView fatTitle, @NonNull AppCompatTextView fatValue,
      @NonNull ConstraintLayout header, @NonNull AppCompatImageView headerLefticon,
      @NonNull AppCompatTextView headerTitle, @NonNull AppCompatImageView massArrow,
      @NonNull ConstraintLayout massBox, @NonNull AppCompatImageView massIcon,
      @NonNull AppCompatTextView massTitle, @NonNull AppCompatTextView massValue,
      @NonNull AppCompatImageView metabolicAgeArrow, @NonNull ConstraintLayout metabolicAgeBox,
      @NonNull AppCompatImageView metabolicAgeIcon, @NonNull AppCompatTextView metabolicAgeTitle,
      @NonNull AppCompatTextView metabolicAgeValue, @NonNull AppCompatTextView title,
      @NonNull AppCompatImageView visceralFatArrow, @NonNull ConstraintLayout visceralFatBox,
      @NonNull AppCompatImageView visceralFatIcon, @NonNull AppCompatTextView visceralFatTitle,
      @NonNull AppCompatTextView visceralFatValue, @NonNull AppCompatImageView weightArrow,
      @NonNull ConstraintLayout weightBox, @NonNull AppCompatImageView weightIcon,
      @NonNull AppCompatTextView weightTitle, @NonNull AppCompatTextView weightValue) {
    this.rootView = rootView;
    this.bonesArrow = bonesArrow;
    this.bonesBox = bonesBox;
    this.bonesIcon = bonesIcon;
    this.bonesTitle = bonesTitle;
    this.bonesValue = bonesValue;
    this.fatArrow = fatArrow;
    this.fatBox = fatBox;
    this.fatIcon = fatIcon;
    this.fatTitle = fatTitle;
    this.fatValue = fatValue;
    this.header = header;
    this.headerLefticon = headerLefticon;
    this.headerTitle = headerTitle;
    this.massArrow = massArrow;
    this.massBox = massBox;
    this.massIcon = massIcon;
    this.massTitle = massTitle;
    this.massValue = massValue;
    this.metabolicAgeArrow = metabolicAgeArrow;
    this.metabolicAgeBox = metabolicAgeBox;
    this.metabolicAgeIcon = metabolicAgeIcon;
    this.metabolicAgeTitle = metabolicAgeTitle;
    this.metabolicAgeValue = metabolicAgeValue;
    this.title = title;
    this.visceralFatArrow = visceralFatArrow;
    this.visceralFatBox = visceralFatBox;
    this.visceralFatIcon = visceralFatIcon;
    this.visceralFatTitle = visceralFatTitle;
    this.visceralFatValue = visceralFatValue;
    this.weightArrow = weightArrow;
    this.weightBox = weightBox;
    this.weightIcon = weightIcon;
    this.weightTitle = weightTitle;
    this.weightValue = weightValue;
  }

  /**
   * For an inflated binding this is the root freshly created by inflate. For bind it is the view
   * the caller passed in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and the caller must add getRoot
   * to a view tree itself.
   */
  @NonNull
  public static ActivityStatsBodyCompositionDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatsBodyCompositionDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the layout's root attributes can produce layout params for it, but
    // attaching is always left to the next step rather than done by the inflater.
    View root = inflater.inflate(R.layout.activity_stats_body_composition_day, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing view throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching, so after a break id names exactly the view
   * that was missing. Views found earlier in the same call are simply dropped.
   */
  @NonNull
  public static ActivityStatsBodyCompositionDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.bones_arrow;
      // findChildViewById is generic, and its result is cast to the declared type. A view that has
      // the right id but a different class fails with a ClassCastException rather than returning
      // null.
      AppCompatImageView bonesArrow = ViewBindings.findChildViewById(rootView, id);
      if (bonesArrow == null) {
        break missingId;
      }

      id = R.id.bones_box;
      ConstraintLayout bonesBox = ViewBindings.findChildViewById(rootView, id);
      if (bonesBox == null) {
        break missingId;
      }

      id = R.id.bones_icon;
      AppCompatImageView bonesIcon = ViewBindings.findChildViewById(rootView, id);
      if (bonesIcon == null) {
        break missingId;
      }

      id = R.id.bones_title;
      AppCompatTextView bonesTitle = ViewBindings.findChildViewById(rootView, id);
      if (bonesTitle == null) {
        break missingId;
      }

      id = R.id.bones_value;
      AppCompatTextView bonesValue = ViewBindings.findChildViewById(rootView, id);
      if (bonesValue == null) {
        break missingId;
      }

      id = R.id.fat_arrow;
      AppCompatImageView fatArrow = ViewBindings.findChildViewById(rootView, id);
      if (fatArrow == null) {
        break missingId;
      }

      id = R.id.fat_box;
      ConstraintLayout fatBox = ViewBindings.findChildViewById(rootView, id);
      if (fatBox == null) {
        break missingId;
      }

      id = R.id.fat_icon;
      AppCompatImageView fatIcon = ViewBindings.findChildViewById(rootView, id);
      if (fatIcon == null) {
        break missingId;
      }

      id = R.id.fat_title;
      AppCompatTextView fatTitle = ViewBindings.findChildViewById(rootView, id);
      if (fatTitle == null) {
        break missingId;
      }

      id = R.id.fat_value;
      AppCompatTextView fatValue = ViewBindings.findChildViewById(rootView, id);
      if (fatValue == null) {
        break missingId;
      }

      // From here the header views are looked up, then title; the lookups after that resume the
      // group pattern with metabolic age, visceral fat and weight.
      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_lefticon;
      AppCompatImageView headerLefticon = ViewBindings.findChildViewById(rootView, id);
      if (headerLefticon == null) {
        break missingId;
      }

      id = R.id.header_title;
      AppCompatTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.mass_arrow;
      AppCompatImageView massArrow = ViewBindings.findChildViewById(rootView, id);
      if (massArrow == null) {
        break missingId;
      }

      id = R.id.mass_box;
      ConstraintLayout massBox = ViewBindings.findChildViewById(rootView, id);
      if (massBox == null) {
        break missingId;
      }

      id = R.id.mass_icon;
      AppCompatImageView massIcon = ViewBindings.findChildViewById(rootView, id);
      if (massIcon == null) {
        break missingId;
      }

      id = R.id.mass_title;
      AppCompatTextView massTitle = ViewBindings.findChildViewById(rootView, id);
      if (massTitle == null) {
        break missingId;
      }

      id = R.id.mass_value;
      AppCompatTextView massValue = ViewBindings.findChildViewById(rootView, id);
      if (massValue == null) {
        break missingId;
      }

      id = R.id.metabolic_age_arrow;
      AppCompatImageView metabolicAgeArrow = ViewBindings.findChildViewById(rootView, id);
      if (metabolicAgeArrow == null) {
        break missingId;
      }

      id = R.id.metabolic_age_box;
      ConstraintLayout metabolicAgeBox = ViewBindings.findChildViewById(rootView, id);
      if (metabolicAgeBox == null) {
        break missingId;
      }

      id = R.id.metabolic_age_icon;
      AppCompatImageView metabolicAgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (metabolicAgeIcon == null) {
        break missingId;
      }

      id = R.id.metabolic_age_title;
      AppCompatTextView metabolicAgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (metabolicAgeTitle == null) {
        break missingId;
      }

      id = R.id.metabolic_age_value;
      AppCompatTextView metabolicAgeValue = ViewBindings.findChildViewById(rootView, id);
      if (metabolicAgeValue == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.visceral_fat_arrow;
      AppCompatImageView visceralFatArrow = ViewBindings.findChildViewById(rootView, id);
      if (visceralFatArrow == null) {
        break missingId;
      }

      id = R.id.visceral_fat_box;
      ConstraintLayout visceralFatBox = ViewBindings.findChildViewById(rootView, id);
      if (visceralFatBox == null) {
        break missingId;
      }

      id = R.id.visceral_fat_icon;
      AppCompatImageView visceralFatIcon = ViewBindings.findChildViewById(rootView, id);
      if (visceralFatIcon == null) {
        break missingId;
      }

      id = R.id.visceral_fat_title;
      AppCompatTextView visceralFatTitle = ViewBindings.findChildViewById(rootView, id);
      if (visceralFatTitle == null) {
        break missingId;
      }

      id = R.id.visceral_fat_value;
      AppCompatTextView visceralFatValue = ViewBindings.findChildViewById(rootView, id);
      if (visceralFatValue == null) {
        break missingId;
      }

      id = R.id.weight_arrow;
      AppCompatImageView weightArrow = ViewBindings.findChildViewById(rootView, id);
      if (weightArrow == null) {
        break missingId;
      }

      id = R.id.weight_box;
      ConstraintLayout weightBox = ViewBindings.findChildViewById(rootView, id);
      if (weightBox == null) {
        break missingId;
      }

      id = R.id.weight_icon;
      AppCompatImageView weightIcon = ViewBindings.findChildViewById(rootView, id);
      if (weightIcon == null) {
        break missingId;
      }

      id = R.id.weight_title;
      AppCompatTextView weightTitle = ViewBindings.findChildViewById(rootView, id);
      if (weightTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 34 child views were found.
      id = R.id.weight_value;
      AppCompatTextView weightValue = ViewBindings.findChildViewById(rootView, id);
      if (weightValue == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. Otherwise this cast throws a
      // ClassCastException even though every child was found.
      return new ActivityStatsBodyCompositionDayBinding((ConstraintLayout) rootView, bonesArrow,
          bonesBox, bonesIcon, bonesTitle, bonesValue, fatArrow, fatBox, fatIcon, fatTitle,
          fatValue, header, headerLefticon, headerTitle, massArrow, massBox, massIcon, massTitle,
          massValue, metabolicAgeArrow, metabolicAgeBox, metabolicAgeIcon, metabolicAgeTitle,
          metabolicAgeValue, title, visceralFatArrow, visceralFatBox, visceralFatIcon,
          visceralFatTitle, visceralFatValue, weightArrow, weightBox, weightIcon, weightTitle,
          weightValue);
    }
    // Converts the numeric id into its full resource name, of the form package:id/entry. For
    // example, a missing weight_box ends up reported under the entry name weight_box.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
