/*
 * Binds the view_header layout, exposing two image views and a title text view found by ID inside
 * a ConstraintLayout root. inflate creates the tree, optionally adds it to a parent, and then
 * calls bind; bind may also be used alone on a view that is already inflated. A missing child
 * makes bind throw a NullPointerException that names the absent resource.
 */
package com.obveria.tips.databinding;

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

import com.obveria.tips.R;

public final class ViewHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView headerLefticon;

  @NonNull
  public final AppCompatImageView headerRighticon;

  @NonNull
  public final AppCompatTextView headerTitle;

  private ViewHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView headerLefticon, @NonNull AppCompatImageView headerRighticon,
      @NonNull AppCompatTextView headerTitle) {
    this.rootView = rootView;
    this.headerLefticon = headerLefticon;
    this.headerRighticon = headerRighticon;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never lets the inflater attach the view; the explicit addView below does it, so a
    // null parent combined with attachToParent true fails there.
    View root = inflater.inflate(R.layout.view_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Unlike the other bindings, the root is not stored as a named field here; it is cast to
    // ConstraintLayout only when the binding is constructed.
    missingId: {
      id = R.id.header_lefticon;
      AppCompatImageView headerLefticon = ViewBindings.findChildViewById(rootView, id);
      if (headerLefticon == null) {
        break missingId;
      }

      id = R.id.header_righticon;
      AppCompatImageView headerRighticon = ViewBindings.findChildViewById(rootView, id);
      if (headerRighticon == null) {
        break missingId;
      }

      id = R.id.header_title;
      AppCompatTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      return new ViewHeaderBinding((ConstraintLayout) rootView, headerLefticon, headerRighticon,
          headerTitle);
    }
    // Reached only through a break, so id is the ID of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
