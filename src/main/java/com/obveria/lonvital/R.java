package com.obveria.lonvital;

public final class R {
  private R() {}

  public static final class attr {
    public static int option_1_text=0x7f0103dc;
    public static int option_2_text=0x7f0103dd;

    private attr() {}
  }
  public static final class color {
    public static int background_color=0x7f060022;
    public static int black=0x7f060029;
    public static int black_translucid=0x7f06002b;
    public static int clear_gray=0x7f060053;
    public static int gray=0x7f06009b;
    public static int ic_launcher_background=0x7f0600a2;
    public static int main_color=0x7f060258;
    public static int main_color_light=0x7f060259;
    public static int nutrition_background=0x7f06034a;
    public static int nutrition_dish_details_text=0x7f060350;
    public static int nutrition_dish_ingredient_text=0x7f060351;
    public static int nutrition_nudge_bg=0x7f060353;
    public static int nutrition_primary_accent=0x7f060354;
    public static int nutrition_primary_accent_20=0x7f060355;
    public static int nutrition_primary_accent_50=0x7f060356;
    public static int nutrition_primary_accent_dark=0x7f060357;
    public static int nutrition_settings_bg=0x7f060358;
    public static int nutrition_settings_btn_selected_text=0x7f060359;
    public static int nutrition_settings_btn_unselected_text=0x7f06035a;
    public static int nutrition_settings_gradient_finish=0x7f06035b;
    public static int nutrition_settings_gradient_init=0x7f06035c;
    public static int nutrition_settings_text=0x7f06035d;
    public static int nutrition_txt_secondary_grey=0x7f06035e;
    public static int orange=0x7f06035f;
    public static int text_color_dark=0x7f060378;
    public static int text_color_gray=0x7f060379;
    public static int tips_toolbar_color=0x7f06037f;
    public static int training_primary_color=0x7f060390;
    public static int training_secondary_color=0x7f060392;
    public static int white=0x7f0603a0;

    private color() {}
  }
  public static final class dimen {
    public static int elevation_default=0x7f0700c0;
    public static int elevation_small=0x7f0700c1;
    public static int margin_l=0x7f070276;
    public static int margin_m=0x7f070277;
    public static int margin_s=0x7f070278;
    public static int margin_xl=0x7f070279;
    public static int margin_xs=0x7f07027a;
    public static int margin_xxl=0x7f07027b;
    public static int radius_default=0x7f07038a;
    public static int text_size_l=0x7f070392;
    public static int text_size_m=0x7f070393;
    public static int text_size_s=0x7f070394;
    public static int text_size_xl=0x7f070395;
    public static int text_size_xs=0x7f070396;
    public static int text_size_xxl=0x7f070397;

    private dimen() {}
  }
  public static final class drawable {
    public static int bg_journal_save_success=0x7f080090;
    public static int bg_maincolor_rounded_rectangular=0x7f080091;
    public static int bg_orange_rounded_rectangular=0x7f080094;
    public static int edittext_bg=0x7f080102;
    public static int goal_container_bg=0x7f080158;
    public static int goal_progressbar_background=0x7f080159;
    public static int goal_progressbar_progress=0x7f08015a;
    public static int ic_arrow_right=0x7f08015e;
    public static int ic_audio_delete=0x7f08015f;
    public static int ic_audio_play=0x7f080160;
    public static int ic_audio_record=0x7f080161;
    public static int ic_audio_record_stop=0x7f080162;
    public static int ic_back=0x7f080166;
    public static int ic_category_audio=0x7f08016e;
    public static int ic_category_text=0x7f08016f;
    public static int ic_composition_basal=0x7f080176;
    public static int ic_composition_bmi=0x7f080177;
    public static int ic_composition_bones=0x7f080178;
    public static int ic_composition_fat=0x7f080179;
    public static int ic_composition_mass=0x7f08017a;
    public static int ic_composition_metabolic_age=0x7f08017b;
    public static int ic_composition_visceral_fat=0x7f08017c;
    public static int ic_composition_weight=0x7f08017d;
    public static int ic_goal_distance=0x7f080184;
    public static int ic_goal_kcal=0x7f080185;
    public static int ic_goal_steps=0x7f080186;
    public static int ic_header_profile=0x7f0801a8;
    public static int ic_journal_audio=0x7f0801ab;
    public static int ic_journal_save_success=0x7f0801ac;
    public static int ic_launcher_foreground=0x7f0801ae;
    public static int ic_splash=0x7f08027d;
    public static int ic_splash_logo=0x7f08027e;
    public static int logo=0x7f08029e;
    public static int rounded_button=0x7f080336;
    public static int rounded_secondary_button=0x7f080337;
    public static int stats_see_more_bg=0x7f08033d;
    public static int two_option_selector_bg=0x7f0803db;
    public static int two_option_selector_bg_selected=0x7f0803dc;
    public static int two_option_selector_bg_unselected=0x7f0803dd;
    public static int white_rectangle_rounded_corners_bg=0x7f0803e1;

    private drawable() {}
  }
  public static final class id {
    public static int activityLevelSeekBar=0x7f0a004f;
    public static int bargraph=0x7f0a0089;
    public static int bones_arrow=0x7f0a0097;
    public static int bones_box=0x7f0a0098;
    public static int bones_icon=0x7f0a0099;
    public static int bones_title=0x7f0a009a;
    public static int bones_value=0x7f0a009b;
    public static int btnNext=0x7f0a00a9;
    public static int day=0x7f0a0166;
    public static int dialog_title=0x7f0a018f;
    public static int dobInput=0x7f0a01b1;
    public static int fat_arrow=0x7f0a022d;
    public static int fat_box=0x7f0a022e;
    public static int fat_icon=0x7f0a022f;
    public static int fat_title=0x7f0a0230;
    public static int fat_value=0x7f0a0231;
    public static int genderSelector=0x7f0a0266;
    public static int goal_current_progress=0x7f0a026d;
    public static int goal_goal=0x7f0a0271;
    public static int goal_icon=0x7f0a0272;
    public static int goal_kcal=0x7f0a0274;
    public static int goal_km=0x7f0a0275;
    public static int goal_loading=0x7f0a0276;
    public static int goal_progressbar=0x7f0a0277;
    public static int goal_steps=0x7f0a027a;
    public static int goal_title=0x7f0a027b;
    public static int goal_title_container=0x7f0a027c;
    public static int graph_box=0x7f0a0281;
    public static int graph_icon=0x7f0a0282;
    public static int graph_title=0x7f0a0283;
    public static int guideline10=0x7f0a0288;
    public static int guideline50=0x7f0a0289;
    public static int header=0x7f0a0291;
    public static int header_lefticon=0x7f0a0293;
    public static int header_righticon=0x7f0a0294;
    public static int header_title=0x7f0a0295;
    public static int heightInput=0x7f0a0299;
    public static int home_goals_container=0x7f0a029f;
    public static int home_goals_title=0x7f0a02a0;
    public static int home_module_goals=0x7f0a02a1;
    public static int home_modules_container=0x7f0a02a2;
    public static int inputEmail=0x7f0a02de;
    public static int inputPassword=0x7f0a02df;
    public static int lastnameInput=0x7f0a02f9;
    public static int logout=0x7f0a0340;
    public static int mainContainer=0x7f0a0344;
    public static int mass_arrow=0x7f0a0347;
    public static int mass_box=0x7f0a0348;
    public static int mass_icon=0x7f0a0349;
    public static int mass_title=0x7f0a034a;
    public static int mass_value=0x7f0a034b;
    public static int metabolic_age_arrow=0x7f0a036e;
    public static int metabolic_age_box=0x7f0a036f;
    public static int metabolic_age_icon=0x7f0a0370;
    public static int metabolic_age_title=0x7f0a0371;
    public static int metabolic_age_value=0x7f0a0372;
    public static int module_image=0x7f0a0375;
    public static int module_title=0x7f0a0376;
    public static int nameInput=0x7f0a03d4;
    public static int option1Button=0x7f0a040c;
    public static int option2Button=0x7f0a0410;
    public static int profile=0x7f0a043b;
    public static int recycler_view=0x7f0a044c;
    public static int saveButton=0x7f0a0468;
    public static int scroll=0x7f0a0470;
    public static int title=0x7f0a051f;
    public static int visceral_fat_arrow=0x7f0a05cb;
    public static int visceral_fat_box=0x7f0a05cc;
    public static int visceral_fat_icon=0x7f0a05cd;
    public static int visceral_fat_title=0x7f0a05ce;
    public static int visceral_fat_value=0x7f0a05cf;
    public static int weightInput=0x7f0a05d9;
    public static int weight_arrow=0x7f0a05da;
    public static int weight_box=0x7f0a05db;
    public static int weight_icon=0x7f0a05dc;
    public static int weight_title=0x7f0a05dd;
    public static int weight_value=0x7f0a05de;

    private id() {}
  }
  public static final class layout {
    public static int activity_home=0x7f0d0020;
    public static int activity_login=0x7f0d0023;
    public static int activity_profile_dashboard=0x7f0d0028;
    public static int activity_stats=0x7f0d0029;
    public static int activity_stats_body_composition_day=0x7f0d002a;
    public static int activity_stats_body_composition_days=0x7f0d002b;
    public static int activity_stats_body_composition_graph=0x7f0d002c;
    public static int dialog_loading=0x7f0d0054;
    public static int dialog_profile=0x7f0d0056;
    public static int two_option_selector=0x7f0d0125;
    public static int view_goal_container=0x7f0d0128;
    public static int view_goals_module_home=0x7f0d0129;
    public static int view_module_home_button=0x7f0d012b;
    public static int view_stat_body_composition_day=0x7f0d012f;

    private layout() {}
  }
  public static final class mipmap {
    public static int ic_launcher=0x7f100000;
    public static int ic_launcher_foreground=0x7f100001;
    public static int ic_launcher_round=0x7f100002;

    private mipmap() {}
  }
  public static final class string {
    public static int accept=0x7f13001b;
    public static int app_name=0x7f13001d;
    public static int cancel=0x7f13003a;
    public static int connection_error=0x7f130082;
    public static int error_email_format=0x7f13008f;
    public static int forgotpassword_button=0x7f1300d7;
    public static int forgotpassword_email_hint=0x7f1300d8;
    public static int forgotpassword_error=0x7f1300d9;
    public static int forgotpassword_error_missing_fields=0x7f1300da;
    public static int forgotpassword_success=0x7f1300db;
    public static int home_exercise=0x7f1300e0;
    public static int home_goals_goal_kcal=0x7f1300e1;
    public static int home_goals_goal_km=0x7f1300e2;
    public static int home_goals_goal_km_progress=0x7f1300e3;
    public static int home_goals_goal_steps=0x7f1300e4;
    public static int home_goals_kcal_title=0x7f1300e5;
    public static int home_goals_km_title=0x7f1300e6;
    public static int home_goals_steps_title=0x7f1300e7;
    public static int home_goals_title=0x7f1300e8;
    public static int home_nutrition=0x7f1300e9;
    public static int home_progress=0x7f1300ea;
    public static int home_stats_see_more=0x7f1300eb;
    public static int home_stats_title=0x7f1300ec;
    public static int home_tips=0x7f1300ed;
    public static int login_button=0x7f13010c;
    public static int login_email_hint=0x7f13010d;
    public static int login_error=0x7f13010e;
    public static int login_error_missing_fields=0x7f13010f;
    public static int login_forgot_password=0x7f130110;
    public static int login_password_hint=0x7f130111;
    public static int no=0x7f13019a;
    public static int personal_profile_title=0x7f1301d4;
    public static int profile_activity_level_high_opt=0x7f1301d8;
    public static int profile_activity_level_light_option=0x7f1301d9;
    public static int profile_activity_level_moderate_opt=0x7f1301da;
    public static int profile_activity_level_question=0x7f1301db;
    public static int profile_activity_level_very_high_opt=0x7f1301dc;
    public static int profile_activity_level_very_light_opt=0x7f1301dd;
    public static int profile_dialog_error_missing_fields=0x7f1301de;
    public static int profile_dialog_error_saving=0x7f1301df;
    public static int profile_dob_title=0x7f1301e0;
    public static int profile_gender_female=0x7f1301e1;
    public static int profile_gender_male=0x7f1301e2;
    public static int profile_gender_title=0x7f1301e3;
    public static int profile_height_title=0x7f1301e4;
    public static int profile_lastname_title=0x7f1301e5;
    public static int profile_logout=0x7f1301e6;
    public static int profile_logout_confirm_button=0x7f1301e7;
    public static int profile_logout_confirm_message=0x7f1301e8;
    public static int profile_name_title=0x7f1301e9;
    public static int profile_next_button=0x7f1301ea;
    public static int profile_personal_profile_button=0x7f1301eb;
    public static int profile_previous_button=0x7f1301ec;
    public static int profile_save_button=0x7f1301ed;
    public static int profile_title=0x7f1301ee;
    public static int profile_weight_title=0x7f1301ef;
    public static int splash_button_with_filled_profile=0x7f1301f7;
    public static int splash_button_without_filled_profile=0x7f1301f8;
    public static int splash_message_with_filled_profile=0x7f1301f9;
    public static int splash_message_without_filled_profile=0x7f1301fa;
    public static int stats_activity=0x7f1301fc;
    public static int stats_body=0x7f1301fd;
    public static int stats_body_empty=0x7f1301fe;
    public static int stats_day_bones=0x7f1301ff;
    public static int stats_day_bones_value=0x7f130200;
    public static int stats_day_fat=0x7f130201;
    public static int stats_day_fat_value=0x7f130202;
    public static int stats_day_mass=0x7f130203;
    public static int stats_day_mass_value=0x7f130204;
    public static int stats_day_metabolic_age=0x7f130205;
    public static int stats_day_metabolic_age_value=0x7f130206;
    public static int stats_day_title=0x7f130207;
    public static int stats_day_visceral_fat=0x7f130208;
    public static int stats_day_visceral_fat_value=0x7f130209;
    public static int stats_day_weight=0x7f13020a;
    public static int stats_day_weight_value=0x7f13020b;
    public static int yes=0x7f1302eb;

    private string() {}
  }
  public static final class style {
    public static int ButtonStyle=0x7f14012c;
    public static int ImageviewCircleCorners=0x7f140156;
    public static int ImageviewRoundedCorners=0x7f140157;
    public static int SecondaryButtonStyle=0x7f140195;
    public static int SplashStyle=0x7f1401d4;
    public static int Theme_AlertDialog_CircularProgress=0x7f140261;
    public static int Theme_App=0x7f140262;
    public static int Theme_App_NoActionBar=0x7f140263;
    public static int Theme_Training_SDK=0x7f1402df;

    private style() {}
  }
  public static final class styleable {
    public static int[] twoOptionsSelector={0x7f0103dc, 0x7f0103dd};
    public static int twoOptionsSelector_option_1_text=0;
    public static int twoOptionsSelector_option_2_text=1;

    private styleable() {}
  }
  public static final class xml {
    public static int backup_rules=0x7f160000;
    public static int data_extraction_rules=0x7f160001;
    public static int network_security_config=0x7f160003;

    private xml() {}
  }
}
