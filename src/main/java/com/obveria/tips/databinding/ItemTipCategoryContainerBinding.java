/*
 * Binds the item_tip_category_container layout: a ConstraintLayout root with a title and four
 * icons for infographic, podcast, text and video content. Like the category item, it exposes the
 * root a second time as container without any lookup. bind then resolves the title and the four
 * icons in a fixed order and throws on the first one missing, so an instance always has all six
 * views. Creation goes only through inflate or bind, since the constructor is private.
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

public final class ItemTipCategoryContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, kept under a second name; no separate child view exists for it.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * The four icon fields share one type and differ only by id, so a mix-up in the layout would
   * surface as the wrong image rather than an error.
   */
  @NonNull
  public final AppCompatImageView infographicIcon;

  @NonNull
  public final AppCompatImageView podcastIcon;

  @NonNull
  public final AppCompatImageView textIcon;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView videoIcon;

  /**
   * Receives views already checked by bind; it performs no checks of its own.
   */
  private ItemTipCategoryContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView infographicIcon,
      @NonNull AppCompatImageView podcastIcon, @NonNull AppCompatImageView textIcon,
      @NonNull AppCompatTextView title, @NonNull AppCompatImageView videoIcon) {
    this.rootView = rootView;
    this.container = container;
    this.infographicIcon = infographicIcon;
    this.podcastIcon = podcastIcon;
    this.textIcon = textIcon;
    this.title = title;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTipCategoryContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTipCategoryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; when attachToParent is true the root is added afterwards
    // through addView.
    View root = inflater.inflate(R.layout.item_tip_category_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTipCategoryContainerBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type fails with ClassCastException before
      // any id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Order of checks is infographic, podcast, text, title, video; with several views absent,
      // the earliest in that order is the one reported.
      id = R.id.infographic_icon;
      AppCompatImageView infographicIcon = ViewBindings.findChildViewById(rootView, id);
      if (infographicIcon == null) {
        break missingId;
      }

      id = R.id.podcast_icon;
      AppCompatImageView podcastIcon = ViewBindings.findChildViewById(rootView, id);
      if (podcastIcon == null) {
        break missingId;
      }

      id = R.id.text_icon;
      AppCompatImageView textIcon = ViewBindings.findChildViewById(rootView, id);
      if (textIcon == null) {
        break missingId;
      }

      // R.id.title is also used by item_tip_category, but the search stays below this rootView, so
      // the two layouts do not interfere.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video_icon;
      AppCompatImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      // Reached only once all five lookups have returned non-null views.
      return new ItemTipCategoryContainerBinding((ConstraintLayout) rootView, container,
          infographicIcon, podcastIcon, textIcon, title, videoIcon);
    }
    // id holds the last value assigned before the break, for example video_icon if only that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
