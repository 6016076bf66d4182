package com.obveria.tips;

public final class R {
  private R() {}

  public static final class color {
    public static int tips_background = 2131100538;

    public static int tips_black_translucid = 2131100539;

    public static int tips_main_color = 2131100540;

    public static int tips_text_clear_gray = 2131100541;

    public static int tips_text_gray = 2131100542;

    public static int tips_toolbar_color = 2131100543;

    public static int tips_toolbar_items_color = 2131100544;

    public static int tips_white = 2131100545;

    public static int tips_white_background = 2131100546;

    private color() {}
  }

  public static final class dimen {
    public static int tips_elevation_default = 2131166104;

    public static int tips_elevation_small = 2131166105;

    public static int tips_margin_l = 2131166106;

    public static int tips_margin_m = 2131166107;

    public static int tips_margin_s = 2131166108;

    public static int tips_margin_xl = 2131166109;

    public static int tips_margin_xs = 2131166110;

    public static int tips_margin_xxl = 2131166111;

    public static int tips_radius_default = 2131166112;

    public static int tips_radius_small = 2131166113;

    public static int tips_text_size_l = 2131166114;

    public static int tips_text_size_m = 2131166115;

    public static int tips_text_size_s = 2131166116;

    public static int tips_text_size_xl = 2131166117;

    public static int tips_text_size_xs = 2131166118;

    private dimen() {}
  }

  public static final class drawable {
    public static int bg_secondary_video = 2131230869;

    public static int bg_tips_maincolor_rounded_rectangular_not_selected = 2131230871;

    public static int bg_tips_maincolor_rounded_rectangular_selected = 2131230872;

    public static int bg_tips_white_rounded_rectangular = 2131230873;

    public static int ic_back = 2131231078;

    public static int ic_tips_category_infografia = 2131231359;

    public static int ic_tips_category_podcast = 2131231360;

    public static int ic_tips_category_selector = 2131231361;

    public static int ic_tips_category_text = 2131231362;

    public static int ic_tips_category_video = 2131231363;

    public static int ic_tips_selector_circle = 2131231364;

    public static int ic_tips_selector_empty_circle = 2131231365;

    public static int ic_tips_selector_filled_circle = 2131231366;

    public static int ic_video = 2131231368;

    public static int tips_ic_arrow_right = 2131231555;

    public static int tips_ic_play = 2131231556;

    public static int tips_quizz_image = 2131231557;

    private drawable() {}
  }

  public static final class id {
    public static int back = 2131361915;

    public static int bottom_sheet = 2131361951;

    public static int button = 2131362035;

    public static int category_selector_title = 2131362072;

    public static int checkbox = 2131362090;

    public static int container = 2131362110;

    public static int fragment_container = 2131362400;

    public static int header = 2131362449;

    public static int header_lefticon = 2131362451;

    public static int header_righticon = 2131362452;

    public static int header_title = 2131362453;

    public static int image = 2131362508;

    public static int infographic_icon = 2131362524;

    public static int play = 2131362865;

    public static int podcast_icon = 2131362867;

    public static int quizz_container = 2131362883;

    public static int recycler_view = 2131362892;

    public static int recycler_view_podcasts = 2131362893;

    public static int recycler_view_videos = 2131362894;

    public static int secondary_title = 2131362950;

    public static int secondary_video_container = 2131362951;

    public static int tab_infographic = 2131363042;

    public static int tab_infographic_icon = 2131363043;

    public static int tab_infographic_text = 2131363044;

    public static int tab_podcasts = 2131363046;

    public static int tab_podcasts_icon = 2131363047;

    public static int tab_podcasts_text = 2131363048;

    public static int tab_texts = 2131363049;

    public static int tab_texts_icon = 2131363050;

    public static int tab_texts_text = 2131363051;

    public static int tab_videos = 2131363052;

    public static int tab_videos_icon = 2131363053;

    public static int tab_videos_text = 2131363054;

    public static int tabs_container = 2131363056;

    public static int text = 2131363071;

    public static int text_icon = 2131363080;

    public static int tips_infographic_image = 2131363100;

    public static int tips_text = 2131363101;

    public static int tips_text_scroll = 2131363102;

    public static int title = 2131363103;

    public static int video_icon = 2131363246;

    public static int vimeoPlayerView = 2131363268;

    private id() {}
  }

  public static final class layout {
    public static int activity_tips = 2131558445;

    public static int activity_tips_vimeo = 2131558446;

    public static int dialog_loading = 2131558484;

    public static int fragment_tips_by_category = 2131558513;

    public static int fragment_tips_list = 2131558514;

    public static int item_tip_category = 2131558520;

    public static int item_tip_category_container = 2131558521;

    public static int item_video_tip = 2131558522;

    public static int view_category_selector_bottom_sheet = 2131558694;

    public static int view_header = 2131558698;

    private layout() {}
  }

  public static final class string {
    public static int accept = 2131951643;

    public static int app_name = 2131951645;

    public static int error_category_without_text = 2131951758;

    public static int error_get_categories = 2131951760;

    public static int error_get_tips_by_category = 2131951761;

    public static int error_login = 2131951763;

    public static int error_save_selected_categories = 2131951764;

    public static int error_select_5_categories = 2131951765;

    public static int tips_categories_more = 2131952141;

    public static int tips_save = 2131952142;

    public static int tips_selector_message = 2131952143;

    public static int tips_tab_infografia = 2131952144;

    public static int tips_tab_podcast = 2131952145;

    public static int tips_tab_text = 2131952146;

    public static int tips_tab_videos = 2131952147;

    public static int tips_test_button = 2131952148;

    public static int tips_test_text = 2131952149;

    public static int tips_toolbar_default = 2131952150;

    private string() {}
  }

  public static final class style {
    public static int RoundedCornerShapeableImageview = 2132017538;

    public static int Theme_Tips_SDK = 2132017876;

    public static int Theme_Tips_SDK_AlertDialog = 2132017877;

    public static int Theme_Tips_SDK_AlertDialog_CircularProgress = 2132017878;

    public static int Theme_Tips_SDK_AlertDialog_NegativeButtonStyle = 2132017879;

    public static int Theme_Tips_SDK_AlertDialog_PositiveButtonStyle = 2132017880;

    public static int Theme_Tips_SDK_CheckBox = 2132017881;

    public static int Theme_Tips_SDK_FullscreenWithoutStatusBar = 2132017882;

    private style() {}
  }
}
