/*
 * Holds int ids for string resources, one public static field per resource name, to be resolved
 * with getString. The fields are not final, so they are not compile-time constants: they cannot be
 * switch case labels, and each read takes the value held at that moment. Ids ascend in the same
 * order as the names sort, from 2132017206 up to 2132019135.
 */
package seek.base.search.presentation;

public final class R$string {
  private R$string() {}

  /**
   * Lowest id here is 2132017206; ids are opaque keys that can shift when resources change, so
   * compare them only for equality.
   */
  public static int all_sub_classification_item_name = 2132017206;

  /**
   * One name gets one id, so the annual label (2132017222) and hourly_rate_switch (2132017726) are
   * separate resources, not two forms of one string.
   */
  public static int annual_salary_switch = 2132017222;

  public static int classification_title = 2132017393;

  public static int distance_title = 2132017526;

  public static int home_feed_last_search_item = 2132017654;

  public static int home_feed_multiple_classifications = 2132017655;

  public static int home_search_all_jobs = 2132017720;

  public static int hourly_rate_switch = 2132017726;

  public static int income_dialog_title = 2132017731;

  public static int income_range_to = 2132017732;

  public static int job_card_bullet = 2132017747;

  public static int last_search_header = 2132017816;

  public static int salary_picker_title = 2132018570;

  /**
   * The plain, _annual and _hourly salary_string_concat entries take consecutive ids 2132018572 to
   * 2132018574, yet each is its own resource and must be passed by its own field.
   */
  public static int salary_string_concat = 2132018572;

  public static int salary_string_concat_annual = 2132018573;

  public static int salary_string_concat_hourly = 2132018574;

  /**
   * save_search_* and saved_searches_* are distinct prefixes; by name order the four save_search
   * ids, 2132018576 to 2132018579, come before every saved_searches id.
   */
  public static int save_search_bottom_sheet_create_title = 2132018576;

  public static int save_search_content_desc = 2132018577;

  public static int save_search_link = 2132018578;

  public static int save_search_user_facing_error_title = 2132018579;

  public static int saved_searches_bottom_sheet_delete_button = 2132018582;

  public static int saved_searches_bottom_sheet_title = 2132018583;

  public static int saved_searches_delete_error = 2132018584;

  public static int saved_searches_delete_success = 2132018585;

  /**
   * The empty_full_page and signed_out_full_page entries each pair a message id with a title id,
   * for example 2132018586 with 2132018587.
   */
  public static int saved_searches_empty_full_page_message = 2132018586;

  public static int saved_searches_empty_full_page_title = 2132018587;

  public static int saved_searches_menu_content_description = 2132018588;

  public static int saved_searches_save_jobmail_txt = 2132018589;

  public static int saved_searches_saved_info = 2132018590;

  public static int saved_searches_see_allx = 2132018592;

  public static int saved_searches_signed_out_full_page_message = 2132018593;

  public static int saved_searches_signed_out_full_page_title = 2132018594;

  public static int saved_searches_text = 2132018595;

  public static int saved_searches_title = 2132018596;

  public static int saved_searches_update_email_error = 2132018597;

  public static int search = 2132018599;

  public static int search_all_jobs = 2132018600;

  public static int search_all_remote_options = 2132018601;

  public static int search_all_work_types = 2132018602;

  public static int search_classification_hint = 2132018604;

  public static int search_clear_all = 2132018605;

  public static int search_email_me_new_jobs = 2132018608;

  public static int search_form_classification_selected = 2132018609;

  public static int search_form_taxonomy_error = 2132018610;

  public static int search_jobs_new_tab = 2132018611;

  /**
   * The eight search_keyword_prompt_* entries run from 2132018612 to 2132018619; code that walks
   * them should list the fields, because arithmetic on ids breaks once ids are reassigned.
   */
  public static int search_keyword_prompt_business_analyst_in_technology = 2132018612;

  public static int search_keyword_prompt_casual_hospitality = 2132018613;

  public static int search_keyword_prompt_engineer_in_construction = 2132018614;

  public static int search_keyword_prompt_jobs_with_school_hours = 2132018615;

  public static int search_keyword_prompt_jobs_with_training = 2132018616;

  public static int search_keyword_prompt_no_experience = 2132018617;

  public static int search_keyword_prompt_registered_nurse = 2132018618;

  public static int search_keyword_prompt_retail_with_flexible_hours = 2132018619;

  /**
   * The tooltip description, 2132018620, sits before its title, 2132018621, only because of name
   * order.
   */
  public static int search_keyword_prompt_tooltip_description = 2132018620;

  public static int search_keyword_prompt_tooltip_title = 2132018621;

  public static int search_keywords_hint = 2132018622;

  /**
   * A separately named variant gets its own id, 2132018623 beside 2132018622; locale-qualified
   * copies of one name would instead share a single id, so picking this one happens in code.
   */
  public static int search_keywords_hint_nz = 2132018623;

  public static int search_keywords_recent = 2132018624;

  public static int search_keywords_title = 2132018625;

  public static int search_location_hint = 2132018626;

  public static int search_location_title = 2132018627;

  public static int search_multiple_classifications = 2132018629;

  public static int search_multiple_sub_classifications = 2132018630;

  public static int search_no_keywords = 2132018631;

  public static int search_query_correction_no_results_for = 2132018632;

  public static int search_query_correction_search_for = 2132018633;

  public static int search_remote_option_all = 2132018634;

  public static int search_remote_option_title = 2132018635;

  public static int search_remote_options = 2132018636;

  public static int search_results = 2132018637;

  /**
   * The three numbered no_results points hold 2132018653, 2132018654 and 2132018655; each is
   * fetched on its own.
   */
  public static int search_results_company_search_title = 2132018638;

  public static int search_results_filter_description_prompt = 2132018639;

  public static int search_results_filter_exact_location = 2132018640;

  public static int search_results_filter_exact_location_description = 2132018641;

  public static int search_results_filter_heading_prompt = 2132018642;

  public static int search_results_filter_menu_item = 2132018643;

  public static int search_results_filter_option_title = 2132018644;

  public static int search_results_filter_work_type = 2132018645;

  public static int search_results_job_applied = 2132018646;

  public static int search_results_job_save = 2132018647;

  public static int search_results_location_radius_bottom_sheet_description = 2132018648;

  public static int search_results_location_radius_bottom_sheet_title = 2132018649;

  public static int search_results_no_new_jobs_description = 2132018650;

  public static int search_results_no_new_jobs_title = 2132018651;

  public static int search_results_no_results_available = 2132018652;

  public static int search_results_no_results_point_1 = 2132018653;

  public static int search_results_no_results_point_2 = 2132018654;

  public static int search_results_no_results_point_3 = 2132018655;

  /**
   * The promo bottom sheet has four entries, 2132018656 to 2132018659, with the content
   * description separate from the visible button text.
   */
  public static int search_results_promo_bottom_sheet_button_content_description = 2132018656;

  public static int search_results_promo_bottom_sheet_button_text = 2132018657;

  public static int search_results_promo_bottom_sheet_description = 2132018658;

  public static int search_results_promo_bottom_sheet_title = 2132018659;

  public static int search_results_salary_with_currency = 2132018660;

  public static int search_results_sign_in_title = 2132018661;

  /**
   * The six strong_applicant_badge entries occupy 2132018662 to 2132018667.
   */
  public static int search_results_strong_applicant_badge_blank_search_bottom_sheet_button = 2132018662;

  public static int search_results_strong_applicant_badge_blank_search_bottom_sheet_description = 2132018663;

  public static int search_results_strong_applicant_badge_blank_search_bottom_sheet_title = 2132018664;

  public static int search_results_strong_applicant_badge_filter = 2132018665;

  public static int search_results_strong_applicant_badge_new_to_you_tab_no_job_description = 2132018666;

  public static int search_results_strong_applicant_badge_new_to_you_tab_no_job_title = 2132018667;

  public static int search_results_tooltip_description = 2132018668;

  public static int search_results_tooltip_title = 2132018669;

  public static int search_save_prompt = 2132018670;

  public static int search_saved = 2132018671;

  public static int search_seek_button_content_description = 2132018672;

  /**
   * These seek-button strings are plain; the plurals entry search_seek_button (2131886102) lives
   * in R$plurals and needs getQuantityString instead.
   */
  public static int search_seek_button_default = 2132018673;

  public static int search_seek_plural_button = 2132018674;

  public static int search_seek_single_button = 2132018675;

  public static int search_send_me_new_jobs = 2132018676;

  public static int search_sort_current_mode_part1 = 2132018677;

  public static int search_sort_menu_title = 2132018678;

  /**
   * search_work_type_all (2132018679) and search_all_work_types (2132018602) are different
   * resources, as are the remote-option pair; neither id can stand in for the other.
   */
  public static int search_work_type_all = 2132018679;

  public static int search_work_type_casual = 2132018680;

  public static int search_work_type_contract = 2132018681;

  public static int search_work_type_full_time = 2132018682;

  public static int search_work_type_part_time = 2132018683;

  public static int search_work_types = 2132018684;

  public static int show_more = 2132018931;

  /**
   * Highest id in the class is 2132019135; work_type differs from search_work_types (2132018684)
   * and from search_results_filter_work_type (2132018645).
   */
  public static int work_type = 2132019135;
}
