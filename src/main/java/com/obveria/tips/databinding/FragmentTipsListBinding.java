/*
 * Binds the fragment_tips_list layout, a ConstraintLayout holding a row of four tabs, two
 * RecyclerViews, a scrollable text, a zoomable infographic image and a "quizz" section with a
 * button. Callers inflate through one of the two inflate overloads or call bind on an existing
 * view. bind runs 21 lookups in a fixed order and either returns a binding with every field set or
 * throws naming the first missing id. Partial bindings are never produced, so every public field
 * can be used without null checks once construction succeeds.
 */
package com.obveria.tips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveria.tips.R;
import com.obveria.tips.ui.custom.TouchImageView;

public final class FragmentTipsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by a lookup below the root, like the other children.
   */
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final LinearLayoutCompat quizzContainer;

  /**
   * The two lists are plain RecyclerViews here; adapters and layout managers are not set by this
   * class and must be attached by the caller.
   */
  @NonNull
  public final RecyclerView recyclerViewPodcasts;

  @NonNull
  public final RecyclerView recyclerViewVideos;

  /**
   * Each of the four tabs is a group of three views: the tab container, its icon and its label,
   * bound as separate fields so they can be styled independently.
   */
  @NonNull
  public final LinearLayoutCompat tabInfographic;

  @NonNull
  public final AppCompatImageView tabInfographicIcon;

  @NonNull
  public final AppCompatTextView tabInfographicText;

  @NonNull
  public final LinearLayoutCompat tabPodcasts;

  @NonNull
  public final AppCompatImageView tabPodcastsIcon;

  @NonNull
  public final AppCompatTextView tabPodcastsText;

  @NonNull
  public final LinearLayoutCompat tabTexts;

  @NonNull
  public final AppCompatImageView tabTextsIcon;

  @NonNull
  public final AppCompatTextView tabTextsText;

  @NonNull
  public final LinearLayoutCompat tabVideos;

  @NonNull
  public final AppCompatImageView tabVideosIcon;

  @NonNull
  public final AppCompatTextView tabVideosText;

  /**
   * Holds the row of tabs; bound in addition to the individual tabs.
   */
  @NonNull
  public final LinearLayoutCompat tabsContainer;

  @NonNull
  public final AppCompatTextView text;

  /**
   * TouchImageView comes from the app's ui.custom package; it is located here like any other view,
   * with no extra setup.
   */
  @NonNull
  public final TouchImageView tipsInfographicImage;

  @NonNull
  public final AppCompatTextView tipsText;

  /**
   * The ScrollView that wraps the tips text; both the scroller and the text view are exposed so
   * content and scroll position can be handled separately.
   */
  @NonNull
  public final ScrollView tipsTextScroll;

  /**
   * Takes every child already resolved and non-null; it is private so only bind can create an
   * instance, which keeps the all-or-nothing guarantee.
   */
  private FragmentTipsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton button, @NonNull LinearLayoutCompat quizzContainer,
      @NonNull RecyclerView recyclerViewPodcasts, @NonNull RecyclerView recyclerViewVideos,
      @NonNull LinearLayoutCompat tabInfographic, @NonNull AppCompatImageView tabInfographicIcon,
      @NonNull AppCompatTextView tabInfographicText, @NonNull LinearLayoutCompat tabPodcasts,
      @NonNull AppCompatImageView tabPodcastsIcon, @NonNull AppCompatTextView tabPodcastsText,
      @NonNull LinearLayoutCompat tabTexts, @NonNull AppCompatImageView tabTextsIcon,
      @NonNull AppCompatTextView tabTextsText, @NonNull LinearLayoutCompat tabVideos,
      @NonNull AppCompatImageView tabVideosIcon, @NonNull AppCompatTextView tabVideosText,
      @NonNull LinearLayoutCompat tabsContainer, @NonNull AppCompatTextView text,
      @NonNull TouchImageView tipsInfographicImage, @NonNull AppCompatTextView tipsText,
      @NonNull ScrollView tipsTextScroll) {
    this.rootView = rootView;
    this.button = button;
    this.quizzContainer = quizzContainer;
    this.recyclerViewPodcasts = recyclerViewPodcasts;
    this.recyclerViewVideos = recyclerViewVideos;
    this.tabInfographic = tabInfographic;
    this.tabInfographicIcon = tabInfographicIcon;
    this.tabInfographicText = tabInfographicText;
    this.tabPodcasts = tabPodcasts;
    this.tabPodcastsIcon = tabPodcastsIcon;
    this.tabPodcastsText = tabPodcastsText;
    this.tabTexts = tabTexts;
    this.tabTextsIcon = tabTextsIcon;
    this.tabTextsText = tabTextsText;
    this.tabVideos = tabVideos;
    this.tabVideosIcon = tabVideosIcon;
    this.tabVideosText = tabVideosText;
    this.tabsContainer = tabsContainer;
    this.text = text;
    this.tipsInfographicImage = tipsInfographicImage;
    this.tipsText = tipsText;
    this.tipsTextScroll = tipsTextScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTipsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTipsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but not attaching lets fragment code return the root from its
    // view-creation callback and leave attaching to the framework.
    View root = inflater.inflate(R.layout.fragment_tips_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTipsListBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order starting with button; if button and tips_text were both
      // absent, the error would mention only button.
      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.quizz_container;
      LinearLayoutCompat quizzContainer = ViewBindings.findChildViewById(rootView, id);
      if (quizzContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view_podcasts;
      RecyclerView recyclerViewPodcasts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPodcasts == null) {
        break missingId;
      }

      id = R.id.recycler_view_videos;
      RecyclerView recyclerViewVideos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVideos == null) {
        break missingId;
      }

      // The infographic tab group is checked container first, then icon, then label; the podcast,
      // text and video groups below repeat the same three-step pattern.
      id = R.id.tab_infographic;
      LinearLayoutCompat tabInfographic = ViewBindings.findChildViewById(rootView, id);
      if (tabInfographic == null) {
        break missingId;
      }

      id = R.id.tab_infographic_icon;
      AppCompatImageView tabInfographicIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabInfographicIcon == null) {
        break missingId;
      }

      id = R.id.tab_infographic_text;
      AppCompatTextView tabInfographicText = ViewBindings.findChildViewById(rootView, id);
      if (tabInfographicText == null) {
        break missingId;
      }

      id = R.id.tab_podcasts;
      LinearLayoutCompat tabPodcasts = ViewBindings.findChildViewById(rootView, id);
      if (tabPodcasts == null) {
        break missingId;
      }

      id = R.id.tab_podcasts_icon;
      AppCompatImageView tabPodcastsIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabPodcastsIcon == null) {
        break missingId;
      }

      id = R.id.tab_podcasts_text;
      AppCompatTextView tabPodcastsText = ViewBindings.findChildViewById(rootView, id);
      if (tabPodcastsText == null) {
        break missingId;
      }

      id = R.id.tab_texts;
      LinearLayoutCompat tabTexts = ViewBindings.findChildViewById(rootView, id);
      if (tabTexts == null) {
        break missingId;
      }

      id = R.id.tab_texts_icon;
      AppCompatImageView tabTextsIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabTextsIcon == null) {
        break missingId;
      }

      id = R.id.tab_texts_text;
      AppCompatTextView tabTextsText = ViewBindings.findChildViewById(rootView, id);
      if (tabTextsText == null) {
        break missingId;
      }

      id = R.id.tab_videos;
      LinearLayoutCompat tabVideos = ViewBindings.findChildViewById(rootView, id);
      if (tabVideos == null) {
        break missingId;
      }

      id = R.id.tab_videos_icon;
      AppCompatImageView tabVideosIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabVideosIcon == null) {
        break missingId;
      }

      id = R.id.tab_videos_text;
      AppCompatTextView tabVideosText = ViewBindings.findChildViewById(rootView, id);
      if (tabVideosText == null) {
        break missingId;
      }

      // tabs_container is checked after all four tab groups, so a missing tab is reported before a
      // missing container even if both are absent.
      id = R.id.tabs_container;
      LinearLayoutCompat tabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsContainer == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The found view must actually be a TouchImageView; the typed assignment relies on the
      // layout declaring that class for this id.
      id = R.id.tips_infographic_image;
      TouchImageView tipsInfographicImage = ViewBindings.findChildViewById(rootView, id);
      if (tipsInfographicImage == null) {
        break missingId;
      }

      id = R.id.tips_text;
      AppCompatTextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 21 children were found.
      id = R.id.tips_text_scroll;
      ScrollView tipsTextScroll = ViewBindings.findChildViewById(rootView, id);
      if (tipsTextScroll == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top element is a ConstraintLayout.
      return new FragmentTipsListBinding((ConstraintLayout) rootView, button, quizzContainer,
          recyclerViewPodcasts, recyclerViewVideos, tabInfographic, tabInfographicIcon,
          tabInfographicText, tabPodcasts, tabPodcastsIcon, tabPodcastsText, tabTexts, tabTextsIcon,
          tabTextsText, tabVideos, tabVideosIcon, tabVideosText, tabsContainer, text,
          tipsInfographicImage, tipsText, tipsTextScroll);
    }
    // Reached only through a break; for example, a missing tips_text_scroll gives a message ending
    // in "id/tips_text_scroll".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
