/*
 * Holds typed references to the views of the current-week day selector layout: seven LinearLayout
 * day cells, each with a Number and a Text MaterialTextView. Both inflate overloads end in bind,
 * and bind can also be called directly on a view that is already inflated. bind looks up all
 * twenty-one child ids beneath the root and only then builds the instance, so a returned binding
 * has every field set. Any missing id stops the lookup and raises a NullPointerException naming
 * that id.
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

import com.google.android.material.textview.MaterialTextView;
import com.obveria.trainingsdk.R;

public final class TrainingsdkViewCurrentWeekDaySelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container for the fifth day cell. The constructor and bind take the day fields in alphabetical
   * order (fifth, first, fourth, second, seventh, sixth, third), not day order, so match
   * positional arguments by name when editing them.
   */
  @NonNull
  public final LinearLayout fifthDay;

  /**
   * Number view of the fifth cell. bind fetches it from beneath the shared root, not from within
   * fifthDay, so its id must be unique across the whole layout.
   */
  @NonNull
  public final MaterialTextView fifthDayNumber;

  @NonNull
  public final MaterialTextView fifthDayText;

  @NonNull
  public final LinearLayout firstDay;

  @NonNull
  public final MaterialTextView firstDayNumber;

  @NonNull
  public final MaterialTextView firstDayText;

  @NonNull
  public final LinearLayout fourthDay;

  @NonNull
  public final MaterialTextView fourthDayNumber;

  @NonNull
  public final MaterialTextView fourthDayText;

  @NonNull
  public final LinearLayout secondDay;

  @NonNull
  public final MaterialTextView secondDayNumber;

  @NonNull
  public final MaterialTextView secondDayText;

  @NonNull
  public final LinearLayout seventhDay;

  @NonNull
  public final MaterialTextView seventhDayNumber;

  @NonNull
  public final MaterialTextView seventhDayText;

  @NonNull
  public final LinearLayout sixthDay;

  @NonNull
  public final MaterialTextView sixthDayNumber;

  @NonNull
  public final MaterialTextView sixthDayText;

  @NonNull
  public final LinearLayout thirdDay;

  @NonNull
  public final MaterialTextView thirdDayNumber;

  @NonNull
  public final MaterialTextView thirdDayText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor stores the references with no checks of its own.
   */
  private TrainingsdkViewCurrentWeekDaySelectorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fifthDay, @NonNull MaterialTextView fifthDayNumber,
      @NonNull MaterialTextView fifthDayText, @NonNull LinearLayout firstDay,
      @NonNull MaterialTextView firstDayNumber, @NonNull MaterialTextView firstDayText,
      @NonNull LinearLayout fourthDay, @NonNull MaterialTextView fourthDayNumber,
      @NonNull MaterialTextView fourthDayText, @NonNull LinearLayout secondDay,
      @NonNull MaterialTextView secondDayNumber, @NonNull MaterialTextView secondDayText,
      @NonNull LinearLayout seventhDay, @NonNull MaterialTextView seventhDayNumber,
      @NonNull MaterialTextView seventhDayText, @NonNull LinearLayout sixthDay,
      @NonNull MaterialTextView sixthDayNumber, @NonNull MaterialTextView sixthDayText,
      @NonNull LinearLayout thirdDay, @NonNull MaterialTextView thirdDayNumber,
      @NonNull MaterialTextView thirdDayText) {
    this.rootView = rootView;
    this.fifthDay = fifthDay;
    this.fifthDayNumber = fifthDayNumber;
    this.fifthDayText = fifthDayText;
    this.firstDay = firstDay;
    this.firstDayNumber = firstDayNumber;
    this.firstDayText = firstDayText;
    this.fourthDay = fourthDay;
    this.fourthDayNumber = fourthDayNumber;
    this.fourthDayText = fourthDayText;
    this.secondDay = secondDay;
    this.secondDayNumber = secondDayNumber;
    this.secondDayText = secondDayText;
    this.seventhDay = seventhDay;
    this.seventhDayNumber = seventhDayNumber;
    this.seventhDayText = seventhDayText;
    this.sixthDay = sixthDay;
    this.sixthDayNumber = sixthDayNumber;
    this.sixthDayText = sixthDayText;
    this.thirdDay = thirdDay;
    this.thirdDayNumber = thirdDayNumber;
    this.thirdDayText = thirdDayText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached until
   * the caller adds getRoot() somewhere.
   */
  @NonNull
  public static TrainingsdkViewCurrentWeekDaySelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is forced to false so that LayoutInflater returns the layout's own top view
   * rather than parent, which bind needs. parent is still passed so the root receives layout
   * params for it. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static TrainingsdkViewCurrentWeekDaySelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trainingsdk_view_current_week_day_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingsdkViewCurrentWeekDaySelectorBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // A single exit for every failed lookup: each null result breaks here, skipping the
    // constructor and falling through to the exception.
    missingId: {
      id = R.id.fifthDay;
      // The generic result is cast to the declared type, so a view with this id but another class
      // raises ClassCastException instead of returning null.
      LinearLayout fifthDay = ViewBindings.findChildViewById(rootView, id);
      if (fifthDay == null) {
        break missingId;
      }

      id = R.id.fifthDayNumber;
      MaterialTextView fifthDayNumber = ViewBindings.findChildViewById(rootView, id);
      if (fifthDayNumber == null) {
        break missingId;
      }

      id = R.id.fifthDayText;
      MaterialTextView fifthDayText = ViewBindings.findChildViewById(rootView, id);
      if (fifthDayText == null) {
        break missingId;
      }

      id = R.id.firstDay;
      LinearLayout firstDay = ViewBindings.findChildViewById(rootView, id);
      if (firstDay == null) {
        break missingId;
      }

      id = R.id.firstDayNumber;
      MaterialTextView firstDayNumber = ViewBindings.findChildViewById(rootView, id);
      if (firstDayNumber == null) {
        break missingId;
      }

      // Lookups run in the order written. For example, if both firstDayText and thirdDay were
      // absent, bind stops at firstDayText and only that id appears in the message.
      id = R.id.firstDayText;
      MaterialTextView firstDayText = ViewBindings.findChildViewById(rootView, id);
      if (firstDayText == null) {
        break missingId;
      }

      id = R.id.fourthDay;
      LinearLayout fourthDay = ViewBindings.findChildViewById(rootView, id);
      if (fourthDay == null) {
        break missingId;
      }

      id = R.id.fourthDayNumber;
      MaterialTextView fourthDayNumber = ViewBindings.findChildViewById(rootView, id);
      if (fourthDayNumber == null) {
        break missingId;
      }

      id = R.id.fourthDayText;
      MaterialTextView fourthDayText = ViewBindings.findChildViewById(rootView, id);
      if (fourthDayText == null) {
        break missingId;
      }

      id = R.id.secondDay;
      LinearLayout secondDay = ViewBindings.findChildViewById(rootView, id);
      if (secondDay == null) {
        break missingId;
      }

      id = R.id.secondDayNumber;
      MaterialTextView secondDayNumber = ViewBindings.findChildViewById(rootView, id);
      if (secondDayNumber == null) {
        break missingId;
      }

      id = R.id.secondDayText;
      MaterialTextView secondDayText = ViewBindings.findChildViewById(rootView, id);
      if (secondDayText == null) {
        break missingId;
      }

      id = R.id.seventhDay;
      LinearLayout seventhDay = ViewBindings.findChildViewById(rootView, id);
      if (seventhDay == null) {
        break missingId;
      }

      id = R.id.seventhDayNumber;
      MaterialTextView seventhDayNumber = ViewBindings.findChildViewById(rootView, id);
      if (seventhDayNumber == null) {
        break missingId;
      }

      id = R.id.seventhDayText;
      MaterialTextView seventhDayText = ViewBindings.findChildViewById(rootView, id);
      if (seventhDayText == null) {
        break missingId;
      }

      id = R.id.sixthDay;
      LinearLayout sixthDay = ViewBindings.findChildViewById(rootView, id);
      if (sixthDay == null) {
        break missingId;
      }

      id = R.id.sixthDayNumber;
      MaterialTextView sixthDayNumber = ViewBindings.findChildViewById(rootView, id);
      if (sixthDayNumber == null) {
        break missingId;
      }

      id = R.id.sixthDayText;
      MaterialTextView sixthDayText = ViewBindings.findChildViewById(rootView, id);
      if (sixthDayText == null) {
        break missingId;
      }

      id = R.id.thirdDay;
      LinearLayout thirdDay = ViewBindings.findChildViewById(rootView, id);
      if (thirdDay == null) {
        break missingId;
      }

      id = R.id.thirdDayNumber;
      MaterialTextView thirdDayNumber = ViewBindings.findChildViewById(rootView, id);
      if (thirdDayNumber == null) {
        break missingId;
      }

      id = R.id.thirdDayText;
      MaterialTextView thirdDayText = ViewBindings.findChildViewById(rootView, id);
      if (thirdDayText == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast requires the layout's top element to be a
      // LinearLayout; any other View throws ClassCastException here.
      return new TrainingsdkViewCurrentWeekDaySelectorBinding((LinearLayout) rootView, fifthDay,
          fifthDayNumber, fifthDayText, firstDay, firstDayNumber, firstDayText, fourthDay,
          fourthDayNumber, fourthDayText, secondDay, secondDayNumber, secondDayText, seventhDay,
          seventhDayNumber, seventhDayText, sixthDay, sixthDayNumber, sixthDayText, thirdDay,
          thirdDayNumber, thirdDayText);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
