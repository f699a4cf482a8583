/*
 * Groups named int fields in a class with a private constructor, so values are read through the
 * class and never through an instance. The fields are not final, so any code can reassign them at
 * run time and every later reader sees the new value. Because they are not final they are not
 * compile-time constants either: callers read them at run time instead of having the numbers
 * copied into their own code, and they cannot be used as switch case labels, so callers must
 * compare them with if and else chains.
 */
package seek.braid.assets;

public final class R$drawable {
  /**
   * Values ascend down the list with gaps between some of them, and no two fields share a value,
   * so each name maps to a distinct int.
   */
  public static int ic_add = 2131231009;

  public static int ic_ai = 2131231010;

  public static int ic_arrow_down = 2131231012;

  public static int ic_arrow_left = 2131231013;

  public static int ic_arrow_right = 2131231014;

  public static int ic_arrow_up = 2131231015;

  public static int ic_attachment = 2131231016;

  public static int ic_bluetooth = 2131231038;

  public static int ic_bold = 2131231039;

  public static int ic_bookmark = 2131231040;

  /**
   * A _filled name is its own field with its own value, and nothing here links it to the base
   * name, so switching between the two means naming the other field.
   */
  public static int ic_bookmark_filled = 2131231041;

  public static int ic_bullet_list = 2131231042;

  public static int ic_career = 2131231049;

  public static int ic_career_filled = 2131231050;

  public static int ic_category = 2131231052;

  public static int ic_caution = 2131231053;

  public static int ic_checkbox = 2131231058;

  public static int ic_checkbox_filled = 2131231059;

  public static int ic_checklist = 2131231060;

  public static int ic_chevron_down = 2131231061;

  public static int ic_chevron_left = 2131231062;

  public static int ic_chevron_right = 2131231063;

  public static int ic_chevron_up = 2131231064;

  public static int ic_clear = 2131231065;

  public static int ic_company = 2131231073;

  public static int ic_company_filled = 2131231074;

  public static int ic_compose = 2131231075;

  public static int ic_copy = 2131231076;

  public static int ic_cover_letter = 2131231077;

  public static int ic_credit_card = 2131231078;

  public static int ic_critical = 2131231079;

  public static int ic_date = 2131231080;

  public static int ic_delete = 2131231081;

  public static int ic_desktop = 2131231082;

  public static int ic_disallow = 2131231083;

  public static int ic_document = 2131231085;

  public static int ic_document_broken = 2131231086;

  public static int ic_download = 2131231087;

  public static int ic_edit = 2131231088;

  public static int ic_education = 2131231089;

  public static int ic_enlarge = 2131231090;

  public static int ic_enlarge_filled = 2131231091;

  public static int ic_experience = 2131231095;

  public static int ic_filter = 2131231096;

  public static int ic_flag = 2131231097;

  public static int ic_gift = 2131231114;

  public static int ic_globe = 2131231115;

  public static int ic_grid = 2131231116;

  public static int ic_hash = 2131231117;

  public static int ic_heart = 2131231118;

  public static int ic_heart_filled = 2131231119;

  public static int ic_help = 2131231120;

  public static int ic_history = 2131231121;

  public static int ic_home = 2131231122;

  public static int ic_home_filled = 2131231123;

  public static int ic_image = 2131231125;

  public static int ic_image_broken = 2131231126;

  public static int ic_info = 2131231127;

  public static int ic_invoice = 2131231128;

  public static int ic_italic = 2131231129;

  public static int ic_language = 2131231131;

  public static int ic_licence = 2131231135;

  public static int ic_link = 2131231136;

  public static int ic_link_broken = 2131231137;

  public static int ic_location = 2131231138;

  public static int ic_location_filled = 2131231139;

  public static int ic_mail = 2131231143;

  public static int ic_message = 2131231144;

  public static int ic_message_filled = 2131231145;

  public static int ic_microphone = 2131231148;

  public static int ic_minus = 2131231150;

  public static int ic_mobile = 2131231151;

  public static int ic_money = 2131231152;

  public static int ic_new_window = 2131231162;

  public static int ic_note = 2131231165;

  public static int ic_notification = 2131231166;

  public static int ic_numbered_list = 2131231167;

  /**
   * The android and ios variants are separate fields, and choosing between them is left to
   * callers, since nothing here branches on platform.
   */
  public static int ic_overflow_android = 2131231169;

  public static int ic_overflow_ios = 2131231170;

  public static int ic_people = 2131231173;

  public static int ic_people_filled = 2131231174;

  public static int ic_person_add = 2131231175;

  public static int ic_person_verified = 2131231176;

  public static int ic_phone = 2131231177;

  public static int ic_photo_add = 2131231178;

  public static int ic_placeholder = 2131231179;

  public static int ic_platform_android = 2131231180;

  public static int ic_platform_apple = 2131231181;

  public static int ic_positive = 2131231184;

  public static int ic_print = 2131231185;

  public static int ic_profile = 2131231186;

  public static int ic_profile_filled = 2131231187;

  public static int ic_promote = 2131231188;

  public static int ic_qr = 2131231189;

  public static int ic_radio_button = 2131231190;

  public static int ic_radio_button_filled = 2131231191;

  public static int ic_recommended = 2131231194;

  public static int ic_redo = 2131231195;

  public static int ic_refresh = 2131231196;

  public static int ic_resume = 2131231197;

  public static int ic_rocket = 2131231198;

  public static int ic_search = 2131231199;

  public static int ic_search_filled = 2131231201;

  public static int ic_security = 2131231202;

  public static int ic_send = 2131231205;

  public static int ic_sent = 2131231206;

  public static int ic_sentiment_negative = 2131231207;

  public static int ic_sentiment_neutral = 2131231208;

  public static int ic_sentiment_positive = 2131231209;

  public static int ic_settings = 2131231210;

  public static int ic_share_android = 2131231211;

  public static int ic_share_ios = 2131231212;

  public static int ic_skills = 2131231218;

  public static int ic_social_facebook = 2131231219;

  public static int ic_social_git_hub = 2131231220;

  public static int ic_social_instagram = 2131231221;

  public static int ic_social_linked_in = 2131231222;

  public static int ic_social_medium = 2131231223;

  public static int ic_social_tiktok = 2131231224;

  public static int ic_social_x = 2131231225;

  public static int ic_social_youtube = 2131231226;

  public static int ic_sort = 2131231227;

  public static int ic_star = 2131231228;

  public static int ic_star_filled = 2131231229;

  /**
   * A third star variant beside ic_star and ic_star_filled, again with its own value rather than
   * one derived from theirs.
   */
  public static int ic_star_half_filled = 2131231230;

  public static int ic_statistics = 2131231231;

  public static int ic_sub_category = 2131231232;

  public static int ic_tag = 2131231233;

  public static int ic_thumb_down = 2131231235;

  public static int ic_thumb_down_filled = 2131231236;

  public static int ic_thumb_up = 2131231237;

  public static int ic_thumb_up_filled = 2131231238;

  public static int ic_tick = 2131231239;

  public static int ic_time = 2131231240;

  public static int ic_tip = 2131231241;

  public static int ic_title = 2131231243;

  public static int ic_undo = 2131231244;

  public static int ic_upload = 2131231247;

  public static int ic_video = 2131231252;

  public static int ic_visibility_hidden = 2131231253;

  public static int ic_visibility_visible = 2131231254;

  public static int ic_work_experience = 2131231255;

  public static int ic_zoom_in = 2131231256;

  public static int ic_zoom_out = 2131231257;

  /**
   * Private, so no code outside the class can create an instance, and all access goes through the
   * static fields.
   */
  private R$drawable() {}
}
