package seek.base.profile.presentation;

public final class R {

  public static final class attr {
    private attr() {
    }

    public static int description = 2130969220;

    public static int isRecommended = 2130969515;

    public static int title = 2130970281;
  }

  public static final class bool {
    private bool() {
    }

    public static int show_brand_profile_search_bottom_sheet_title = 2131034122;
  }

  public static final class color {
    private color() {
    }

    public static int profileVisibilityChipBG = 2131100872;
  }

  public static final class dimen {
    private dimen() {
    }

    public static int suggestions_carousel_item_width = 2131166310;
  }

  public static final class drawable {
    private drawable() {
    }

    public static int add_photo = 2131230844;

    public static int background_profile_visibility_chip = 2131230865;

    public static int divider_empty_large = 2131230914;

    public static int divider_empty_medium = 2131230915;

    public static int ic_flag_with_border_au = 2131231106;

    public static int ic_flag_with_border_hk = 2131231107;

    public static int ic_flag_with_border_id = 2131231108;

    public static int ic_flag_with_border_my = 2131231109;

    public static int ic_flag_with_border_nz = 2131231110;

    public static int ic_flag_with_border_ph = 2131231111;

    public static int ic_flag_with_border_sg = 2131231112;

    public static int ic_flag_with_border_th = 2131231113;

    public static int ic_theme = 2131231234;

    public static int image_broken = 2131231321;

    public static int img_certsy_logo_with_company_name = 2131231325;

    public static int img_powered_by_seek_pass_logo = 2131231339;

    public static int img_seek_pass_stacked = 2131231345;

    public static int impact = 2131231352;

    public static int multi_toggle_background = 2131231414;

    public static int multi_toggle_button_background = 2131231415;

    public static int multi_toggle_button_selectable_text_color = 2131231416;

    public static int people_search_linkout_bg = 2131231436;

    public static int profile_header_bg = 2131231443;
  }

  public static final class plurals {
    private plurals() {
    }

    public static int profile_insights_landing_search_title = 2131886092;

    public static int profile_insights_landing_title = 2131886093;

    public static int profile_insights_view_count_description = 2131886094;

    public static int profile_salary_number = 2131886095;

    public static int profile_skills_more_chip = 2131886096;

    public static int verifications_landing_details_title = 2131886111;
  }

  public static final class raw {
    private raw() {
    }

    public static int aboutlibraries = 2131951616;

    public static int anim_profile_photo_upload = 2131951619;
  }

  public static final class string {
    private string() {
    }

    public static int approachability_description = 2132017317;

    public static int approachability_info = 2132017318;

    public static int approachability_info_prompt = 2132017319;

    public static int badge_expiring_soon = 2132017333;

    public static int certsy_name = 2132017385;

    public static int collection_notice = 2132017397;

    public static int community_guidelines = 2132017435;

    public static int cta_policy_guidelines = 2132017495;

    public static int cta_upload = 2132017496;

    public static int dialog_message_are_you_sure_you_want_to_leave_without_saving = 2132017515;

    public static int dialog_title_discard_changes = 2132017518;

    public static int dialog_title_discard_summary = 2132017519;

    public static int error_description_file_not_accepted = 2132017544;

    public static int error_description_try_again = 2132017545;

    public static int error_something_went_wrong = 2132017547;

    public static int landing_nudge_home_location_action_text = 2132017810;

    public static int landing_nudge_home_location_text = 2132017811;

    public static int landing_nudge_preferred_location_action_text = 2132017812;

    public static int landing_nudge_preferred_location_text = 2132017813;

    public static int landing_nudge_right_to_work_action_text = 2132017814;

    public static int landing_nudge_right_to_work_text = 2132017815;

    public static int leaving_app_for_seek_pass = 2132017818;

    public static int leaving_app_for_seek_pass_dialog_description = 2132017819;

    public static int location_picker_add = 2132017832;

    public static int open_external_url = 2132018114;

    public static int open_external_url_description = 2132018115;

    public static int people_search_error_empty_name = 2132018122;

    public static int people_search_no_matching_profiles = 2132018123;

    public static int people_search_no_matching_profiles_description = 2132018124;

    public static int people_search_placeholder = 2132018125;

    public static int people_search_title = 2132018126;

    public static int people_search_unable_to_load = 2132018127;

    public static int people_search_unable_to_load_content = 2132018128;

    public static int privacy_input_text_hint = 2132018131;

    public static int privacy_policy = 2132018132;

    public static int privacy_policy_disclaimer = 2132018133;

    public static int privacy_selector_learn_more_visibility = 2132018137;

    public static int privacy_selector_recommended = 2132018138;

    public static int profile_apply_button = 2132018142;

    public static int profile_avatar_generic_error_description = 2132018143;

    public static int profile_avatar_generic_error_title = 2132018144;

    public static int profile_avatar_unable_to_upload_photo = 2132018145;

    public static int profile_avatar_unable_to_upload_photo_description = 2132018146;

    public static int profile_btn_see_all_x = 2132018147;

    public static int profile_cant_load_error_description = 2132018148;

    public static int profile_cant_load_error_title = 2132018149;

    public static int profile_career_history_add_role = 2132018150;

    public static int profile_career_history_card_menu_button_content_description = 2132018151;

    public static int profile_career_history_company_name_hint = 2132018152;

    public static int profile_career_history_company_name_placeholder = 2132018153;

    public static int profile_career_history_dates_and_duration_format = 2132018154;

    public static int profile_career_history_delete_role = 2132018155;

    public static int profile_career_history_delete_role_dialog_message = 2132018156;

    public static int profile_career_history_delete_role_dialog_title = 2132018157;

    public static int profile_career_history_description_hint = 2132018158;

    public static int profile_career_history_description_placeholder = 2132018159;

    public static int profile_career_history_discard_title = 2132018160;

    public static int profile_career_history_end_date_hint = 2132018161;

    public static int profile_career_history_heading = 2132018162;

    public static int profile_career_history_job_title_hint = 2132018163;

    public static int profile_career_history_job_title_placeholder = 2132018164;

    public static int profile_career_history_list_no_data_header = 2132018165;

    public static int profile_career_history_list_no_data_message = 2132018166;

    public static int profile_career_history_list_title = 2132018167;

    public static int profile_career_history_no_data_nudge = 2132018168;

    public static int profile_career_history_start_date_hint = 2132018169;

    public static int profile_career_history_still_in_role = 2132018170;

    public static int profile_company_name_transition = 2132018171;

    public static int profile_continue_to_certsy = 2132018172;

    public static int profile_country = 2132018173;

    public static int profile_country_selection_header = 2132018174;

    public static int profile_data_added = 2132018175;

    public static int profile_data_deleted = 2132018176;

    public static int profile_date_placeholder_monthyear = 2132018177;

    public static int profile_date_placeholder_year = 2132018178;

    public static int profile_delete_photo_description = 2132018179;

    public static int profile_delete_photo_title = 2132018180;

    public static int profile_delete_verification_dialog_title = 2132018181;

    public static int profile_delete_verify_dialog_message = 2132018182;

    public static int profile_education_add_education_title = 2132018183;

    public static int profile_education_card_menu_button_content_description = 2132018184;

    public static int profile_education_course_highlights_hint = 2132018185;

    public static int profile_education_course_highlights_placeholder = 2132018186;

    public static int profile_education_course_qualification_hint = 2132018187;

    public static int profile_education_course_qualification_placeholder = 2132018188;

    public static int profile_education_delete_dialog_message = 2132018189;

    public static int profile_education_delete_dialog_title = 2132018190;

    public static int profile_education_delete_education = 2132018191;

    public static int profile_education_discard_dialog_title = 2132018192;

    public static int profile_education_edit_education_title = 2132018193;

    public static int profile_education_institution_hint = 2132018194;

    public static int profile_education_institution_placeholder = 2132018195;

    public static int profile_education_institution_transition = 2132018196;

    public static int profile_education_list_no_data_header = 2132018197;

    public static int profile_education_list_no_data_message = 2132018198;

    public static int profile_education_list_title = 2132018199;

    public static int profile_education_qualification_complete = 2132018200;

    public static int profile_education_qualification_finish_hint_expected = 2132018201;

    public static int profile_education_qualification_finish_hint_finished = 2132018202;

    public static int profile_education_qualification_name_transition = 2132018203;

    public static int profile_education_verify_dialog_title_message = 2132018204;

    public static int profile_education_view_education_title = 2132018205;

    public static int profile_field_hint_suffix_optional = 2132018206;

    public static int profile_field_hint_suffix_recommended = 2132018207;

    public static int profile_file_upload_dialog_message = 2132018208;

    public static int profile_fragment_next_role_section_add_location_title = 2132018209;

    public static int profile_fragment_next_role_section_approachability_title = 2132018210;

    public static int profile_fragment_next_role_section_availability_title = 2132018211;

    public static int profile_fragment_next_role_section_classification_title = 2132018212;

    public static int profile_fragment_next_role_section_location_hint = 2132018213;

    public static int profile_fragment_next_role_section_location_incentive = 2132018214;

    public static int profile_fragment_next_role_section_location_list_title = 2132018215;

    public static int profile_fragment_next_role_section_location_placeholder = 2132018216;

    public static int profile_fragment_next_role_section_location_prompt = 2132018217;

    public static int profile_fragment_next_role_section_location_title = 2132018218;

    public static int profile_fragment_next_role_section_not_showing_approachability_status = 2132018219;

    public static int profile_fragment_next_role_section_right_to_work_add_country = 2132018220;

    public static int profile_fragment_next_role_section_right_to_work_country_hint = 2132018221;

    public static int profile_fragment_next_role_section_right_to_work_duplicate_country_dialog_description = 2132018222;

    public static int profile_fragment_next_role_section_right_to_work_duplicate_country_dialog_title = 2132018223;

    public static int profile_fragment_next_role_section_right_to_work_full_name = 2132018224;

    public static int profile_fragment_next_role_section_right_to_work_header = 2132018225;

    public static int profile_fragment_next_role_section_right_to_work_title = 2132018226;

    public static int profile_fragment_next_role_section_right_to_work_verification_cta = 2132018227;

    public static int profile_fragment_next_role_section_right_to_work_verification_cta_australia = 2132018228;

    public static int profile_fragment_next_role_section_right_to_work_verified_on = 2132018229;

    public static int profile_fragment_next_role_section_salary_requirement_title = 2132018230;

    public static int profile_fragment_next_role_section_showing_approachability_status = 2132018231;

    public static int profile_fragment_next_role_section_work_type_title = 2132018232;

    public static int profile_fragment_signed_out_description = 2132018233;

    public static int profile_fragment_signed_out_title = 2132018234;

    public static int profile_go_to_certsy = 2132018235;

    public static int profile_header_add_your_location = 2132018236;

    public static int profile_header_add_your_name = 2132018237;

    public static int profile_header_menu_choose_from_library = 2132018238;

    public static int profile_header_menu_delete_photo = 2132018239;

    public static int profile_header_menu_edit_personal_details = 2132018240;

    public static int profile_header_menu_see_how_you_appear = 2132018241;

    public static int profile_header_menu_take_photo = 2132018242;

    public static int profile_header_profile_visibility_hidden = 2132018243;

    public static int profile_header_profile_visibility_limited = 2132018244;

    public static int profile_header_profile_visibility_screen_title = 2132018245;

    public static int profile_header_profile_visibility_standard = 2132018246;

    public static int profile_header_set_profile_visibility = 2132018247;

    public static int profile_insights_activity_section_heading = 2132018248;

    public static int profile_insights_info_search_count_content = 2132018249;

    public static int profile_insights_info_search_count_title = 2132018250;

    public static int profile_insights_info_view_count_content = 2132018251;

    public static int profile_insights_info_view_count_title = 2132018252;

    public static int profile_insights_job_sent_activity_description = 2132018253;

    public static int profile_insights_landing_subtitle = 2132018254;

    public static int profile_insights_message_sent_activity_description = 2132018255;

    public static int profile_insights_profile_view = 2132018256;

    public static int profile_insights_resume_downloaded_activity_description = 2132018257;

    public static int profile_insights_search_impressions = 2132018258;

    public static int profile_insights_tab = 2132018259;

    public static int profile_insights_title = 2132018260;

    public static int profile_insights_view_count_section_heading = 2132018261;

    public static int profile_insights_view_count_section_heading_delay_disclaimer = 2132018262;

    public static int profile_insights_view_job = 2132018263;

    public static int profile_issuing_organisation_label = 2132018264;

    public static int profile_languages_add_language = 2132018265;

    public static int profile_languages_card_menu_button_content_description = 2132018266;

    public static int profile_languages_delete_dialog_message = 2132018267;

    public static int profile_languages_delete_dialog_title = 2132018268;

    public static int profile_languages_delete_language = 2132018269;

    public static int profile_languages_description = 2132018270;

    public static int profile_languages_heading = 2132018271;

    public static int profile_languages_language_hint = 2132018272;

    public static int profile_languages_language_placeholder = 2132018273;

    public static int profile_languages_selection_error = 2132018274;

    public static int profile_languages_title_add = 2132018275;

    public static int profile_languages_title_edit = 2132018276;

    public static int profile_licence_add_subtitle = 2132018277;

    public static int profile_licence_add_title = 2132018278;

    public static int profile_licence_delete_licence = 2132018279;

    public static int profile_licence_description_edit_title = 2132018280;

    public static int profile_licence_description_hint = 2132018281;

    public static int profile_licence_description_placeholder = 2132018282;

    public static int profile_licence_discard_dialog_title = 2132018283;

    public static int profile_licence_edit_title = 2132018284;

    public static int profile_licence_expiry_date_hint = 2132018285;

    public static int profile_licence_issue_date_hint = 2132018286;

    public static int profile_licence_issuing_organisation_hint = 2132018287;

    public static int profile_licence_issuing_organisation_placeholder = 2132018288;

    public static int profile_licence_licence_name_hint = 2132018289;

    public static int profile_licence_licence_name_placeholder = 2132018290;

    public static int profile_licence_no_expiry = 2132018291;

    public static int profile_licence_view_title = 2132018292;

    public static int profile_licences_list_no_data_header = 2132018293;

    public static int profile_licences_list_no_data_message = 2132018294;

    public static int profile_licences_list_title = 2132018295;

    public static int profile_licences_navigation_heading = 2132018296;

    public static int profile_licences_only_visible_to_you = 2132018297;

    public static int profile_licences_overview_add_licence_or_cert = 2132018298;

    public static int profile_licences_overview_heading = 2132018299;

    public static int profile_licences_overview_no_data_nudge = 2132018300;

    public static int profile_location_already_selected_error = 2132018301;

    public static int profile_location_no_result_content = 2132018302;

    public static int profile_location_no_result_content_hk = 2132018303;

    public static int profile_location_no_result_content_id = 2132018304;

    public static int profile_location_no_result_content_my = 2132018305;

    public static int profile_location_no_result_content_ph = 2132018306;

    public static int profile_location_no_result_content_sg = 2132018307;

    public static int profile_location_no_result_content_th = 2132018308;

    public static int profile_location_no_result_title = 2132018309;

    public static int profile_location_out_of_list_error = 2132018310;

    public static int profile_location_out_of_list_group_title_international = 2132018311;

    public static int profile_manage_on_certsy = 2132018312;

    public static int profile_manage_on_certsy_bottom_sheet_title_remove_edit = 2132018313;

    public static int profile_manage_on_certsy_bottom_sheet_title_renew_remove_edit = 2132018314;

    public static int profile_next_role_card_menu_button_content_description = 2132018315;

    public static int profile_next_role_classification_all_classifications = 2132018316;

    public static int profile_next_role_classification_and_subclassification_format = 2132018317;

    public static int profile_next_role_classification_any_classification = 2132018318;

    public static int profile_next_role_heading = 2132018319;

    public static int profile_next_role_location_sublocation = 2132018320;

    public static int profile_next_role_multiple_locations = 2132018321;

    public static int profile_next_role_multiple_rights_to_work = 2132018322;

    public static int profile_next_role_multiple_work_types = 2132018323;

    public static int profile_next_role_navigation_heading = 2132018324;

    public static int profile_next_role_not_specified = 2132018325;

    public static int profile_not_available_description = 2132018326;

    public static int profile_not_available_title = 2132018327;

    public static int profile_onboarding_completed_button_text = 2132018328;

    public static int profile_onboarding_completed_desctiption = 2132018329;

    public static int profile_onboarding_completed_title = 2132018330;

    public static int profile_onboarding_description = 2132018331;

    public static int profile_onboarding_personal_details_button_text = 2132018332;

    public static int profile_onboarding_personal_details_text_completed = 2132018333;

    public static int profile_onboarding_personal_details_text_not_completed = 2132018334;

    public static int profile_onboarding_profile_visibility_button_text = 2132018335;

    public static int profile_onboarding_profile_visibility_text_completed = 2132018336;

    public static int profile_onboarding_profile_visibility_text_not_completed = 2132018337;

    public static int profile_onboarding_progress = 2132018338;

    public static int profile_onboarding_role_button_text = 2132018339;

    public static int profile_onboarding_role_text_completed = 2132018340;

    public static int profile_onboarding_role_text_not_completed = 2132018341;

    public static int profile_onboarding_title = 2132018342;

    public static int profile_personal_details_email_hint = 2132018343;

    public static int profile_personal_details_email_placeholder = 2132018344;

    public static int profile_personal_details_first_name_hint = 2132018345;

    public static int profile_personal_details_first_name_placeholder = 2132018346;

    public static int profile_personal_details_home_location_hint = 2132018347;

    public static int profile_personal_details_home_location_hint_th = 2132018348;

    public static int profile_personal_details_home_location_picker_title = 2132018349;

    public static int profile_personal_details_home_location_placeholder = 2132018350;

    public static int profile_personal_details_home_location_placeholder_hk = 2132018351;

    public static int profile_personal_details_home_location_placeholder_id = 2132018352;

    public static int profile_personal_details_home_location_placeholder_my = 2132018353;

    public static int profile_personal_details_home_location_placeholder_ph = 2132018354;

    public static int profile_personal_details_home_location_placeholder_sg = 2132018355;

    public static int profile_personal_details_home_location_placeholder_th = 2132018356;

    public static int profile_personal_details_home_location_text_with_sublocation = 2132018357;

    public static int profile_personal_details_last_name_hint = 2132018358;

    public static int profile_personal_details_last_name_placeholder = 2132018359;

    public static int profile_personal_details_phone_confirmation_cancel = 2132018360;

    public static int profile_personal_details_phone_confirmation_message = 2132018361;

    public static int profile_personal_details_phone_confirmation_save = 2132018362;

    public static int profile_personal_details_phone_confirmation_title = 2132018363;

    public static int profile_personal_details_phone_country_code_group_all = 2132018364;

    public static int profile_personal_details_phone_country_code_group_common = 2132018365;

    public static int profile_personal_details_phone_country_code_warning = 2132018366;

    public static int profile_personal_details_phone_hint = 2132018367;

    public static int profile_personal_details_phone_number_country_code_title = 2132018368;

    public static int profile_personal_details_phone_placeholder = 2132018369;

    public static int profile_personal_details_screen_title = 2132018370;

    public static int profile_photo = 2132018371;

    public static int profile_photo_crop_instruction = 2132018372;

    public static int profile_photo_preview_content = 2132018373;

    public static int profile_photo_upload_success = 2132018374;

    public static int profile_prompt_delete_action = 2132018375;

    public static int profile_prompt_edit_action = 2132018376;

    public static int profile_prompt_view_action = 2132018377;

    public static int profile_reference_check_completed = 2132018378;

    public static int profile_reference_section_empty_state_add_button_label = 2132018379;

    public static int profile_reference_section_empty_state_description = 2132018380;

    public static int profile_references_add_reference_description = 2132018381;

    public static int profile_references_add_reference_description_item_one = 2132018382;

    public static int profile_references_add_reference_description_item_three = 2132018383;

    public static int profile_references_add_reference_description_item_two = 2132018384;

    public static int profile_references_add_reference_heading = 2132018385;

    public static int profile_references_navigation_heading = 2132018386;

    public static int profile_references_section_title = 2132018387;

    public static int profile_resume_collection_notice = 2132018388;

    public static int profile_resume_contain_sensitive_information = 2132018389;

    public static int profile_resume_privacy_statement = 2132018390;

    public static int profile_resume_read_privacy_statement = 2132018391;

    public static int profile_resumes_default_resume_nudge_action_text = 2132018392;

    public static int profile_resumes_default_resume_visibility_off_nudge_text = 2132018393;

    public static int profile_resumes_default_resume_visibility_on_nudge_text = 2132018394;

    public static int profile_resumes_delete_default_dialog_message = 2132018395;

    public static int profile_resumes_delete_default_dialog_title = 2132018396;

    public static int profile_resumes_delete_dialog_message = 2132018397;

    public static int profile_resumes_delete_dialog_title = 2132018398;

    public static int profile_resumes_download_notification = 2132018402;

    public static int profile_resumes_upload_dialog_message = 2132018403;

    public static int profile_resumes_upload_dialog_title = 2132018404;

    public static int profile_resumes_upload_limit_dialog_message = 2132018405;

    public static int profile_resumes_upload_limit_dialog_title = 2132018406;

    public static int profile_resumes_upload_resume = 2132018407;

    public static int profile_reverify = 2132018408;

    public static int profile_role_title_transition = 2132018409;

    public static int profile_salary_amount_error_out_of_range = 2132018410;

    public static int profile_salary_amount_hint = 2132018411;

    public static int profile_salary_info = 2132018412;

    public static int profile_salary_type_annual = 2132018413;

    public static int profile_salary_type_annual_in_sentence = 2132018414;

    public static int profile_salary_type_hourly = 2132018415;

    public static int profile_salary_type_hourly_in_sentence = 2132018416;

    public static int profile_salary_type_monthly = 2132018417;

    public static int profile_salary_type_monthly_in_sentence = 2132018418;

    public static int profile_search_bottom_sheet_content = 2132018419;

    public static int profile_search_bottom_sheet_cta = 2132018420;

    public static int profile_search_bottom_sheet_title = 2132018421;

    public static int profile_search_bottom_sheet_title_branded = 2132018422;

    public static int profile_search_company = 2132018423;

    public static int profile_search_company_placeholder = 2132018424;

    public static int profile_search_filter_content_description = 2132018425;

    public static int profile_search_filters_title = 2132018426;

    public static int profile_search_initial_screen_description = 2132018427;

    public static int profile_search_initial_screen_title = 2132018428;

    public static int profile_search_location = 2132018429;

    public static int profile_search_location_suburb_placeholder = 2132018430;

    public static int profile_search_match_company = 2132018431;

    public static int profile_search_match_role = 2132018432;

    public static int profile_search_preferred_location = 2132018433;

    public static int profile_search_preferred_location_placeholder = 2132018434;

    public static int profile_search_role_title = 2132018435;

    public static int profile_search_role_title_placeholder = 2132018436;

    public static int profile_section_education_btn_add_qualification = 2132018437;

    public static int profile_section_education_description = 2132018438;

    public static int profile_section_education_heading = 2132018439;

    public static int profile_section_education_heading_add_role = 2132018440;

    public static int profile_section_personal_summary_add = 2132018441;

    public static int profile_section_personal_summary_edit = 2132018442;

    public static int profile_section_personal_summary_heading = 2132018443;

    public static int profile_section_personal_summary_no_data_nudge = 2132018444;

    public static int profile_section_resumes_delete = 2132018445;

    public static int profile_section_resumes_description = 2132018446;

    public static int profile_section_resumes_download = 2132018447;

    public static int profile_section_resumes_heading = 2132018448;

    public static int profile_section_resumes_make_default = 2132018449;

    public static int profile_section_resumes_no_default_resume = 2132018450;

    public static int profile_section_resumes_sensitive_information = 2132018451;

    public static int profile_section_resumes_visible = 2132018452;

    public static int profile_skills_add_message = 2132018453;

    public static int profile_skills_add_skills = 2132018454;

    public static int profile_skills_added_skills = 2132018455;

    public static int profile_skills_description = 2132018456;

    public static int profile_skills_discard_heading = 2132018457;

    public static int profile_skills_heading = 2132018458;

    public static int profile_skills_invalid_heading = 2132018459;

    public static int profile_skills_invalid_message = 2132018460;

    public static int profile_skills_max_count_reached_heading = 2132018461;

    public static int profile_skills_max_count_reached_inline_message = 2132018462;

    public static int profile_skills_max_count_reached_message_multiple = 2132018463;

    public static int profile_skills_max_count_reached_message_one = 2132018464;

    public static int profile_skills_skill_hint = 2132018465;

    public static int profile_skills_skill_placeholder = 2132018466;

    public static int profile_skills_skill_text_limit_reached = 2132018467;

    public static int profile_suggested_skills = 2132018468;

    public static int profile_suggested_skills_added_all = 2132018469;

    public static int profile_unconfirmed_add = 2132018470;

    public static int profile_unconfirmed_data_found_in_resume = 2132018471;

    public static int profile_unconfirmed_data_title = 2132018472;

    public static int profile_unshare_dialog_message = 2132018473;

    public static int profile_unshare_dialog_title = 2132018474;

    public static int profile_unshare_education_dialog_message = 2132018475;

    public static int profile_verification_card_menu_button_content_description = 2132018476;

    public static int profile_verification_validity_label = 2132018477;

    public static int profile_verified = 2132018478;

    public static int profile_verified_expired = 2132018479;

    public static int profile_verify = 2132018480;

    public static int profile_verify_dialog_message = 2132018481;

    public static int profile_verify_on_certsy_website = 2132018482;

    public static int profile_view_latest_work_history = 2132018483;

    public static int profile_view_profile_title = 2132018484;

    public static int profile_visibility_applications_clarification_content = 2132018485;

    public static int profile_visibility_applications_clarification_title = 2132018486;

    public static int profile_visibility_employer_site_approachability_description = 2132018487;

    public static int profile_visibility_employer_site_approachability_switch = 2132018488;

    public static int profile_visibility_employer_site_approachability_title = 2132018489;

    public static int profile_visibility_employer_site_set_visibility = 2132018490;

    public static int profile_visibility_employer_site_subtitle = 2132018491;

    public static int profile_visibility_employer_site_title = 2132018492;

    public static int profile_visibility_public_content_description = 2132018493;

    public static int profile_work_history_add_title = 2132018495;

    public static int profile_work_history_edit_title = 2132018496;

    public static int public_profile_title = 2132018499;

    public static int reference_check_description = 2132018519;

    public static int reference_check_title = 2132018520;

    public static int reference_detail_candidate_role_heading = 2132018521;

    public static int reference_detail_date_range_heading = 2132018522;

    public static int reference_detail_employer_access_only_badge_label = 2132018523;

    public static int reference_detail_from_date_label = 2132018524;

    public static int reference_detail_missing_to_date_alt = 2132018525;

    public static int reference_detail_referee_role_heading = 2132018526;

    public static int reference_detail_reference_provided_date_heading = 2132018527;

    public static int reference_detail_screen_title = 2132018528;

    public static int reference_detail_to_date_label = 2132018529;

    public static int reference_detail_working_relationship_heading = 2132018530;

    public static int reference_visit_seek_pass_description = 2132018531;

    public static int resume_unavailable = 2132018564;

    public static int resume_upload_error = 2132018565;

    public static int resume_uploading = 2132018566;

    public static int resume_virus_detected_status = 2132018567;

    public static int resume_virus_scanning_in_progress = 2132018568;

    public static int retry_message = 2132018569;

    public static int seek_pass_name = 2132018688;

    public static int settings_cog_content_description = 2132018909;

    public static int show_my_approachability = 2132018932;

    public static int suggestions_landing_tab = 2132019061;

    public static int suggestions_landing_title = 2132019062;

    public static int upload_finishing_up = 2132019076;

    public static int upload_getting_ready = 2132019077;

    public static int upload_still_working = 2132019078;

    public static int uploading_profile_photo = 2132019079;

    public static int verifications_available_empty_description = 2132019100;

    public static int verifications_available_empty_title = 2132019101;

    public static int verifications_available_in_review_label = 2132019102;

    public static int verifications_available_learn_more_description = 2132019103;

    public static int verifications_available_verify_button_text = 2132019104;

    public static int verifications_dialog_workplace_description = 2132019105;

    public static int verifications_dialog_workplace_title = 2132019106;

    public static int verifications_landing_expiry_warning = 2132019107;

    public static int verifications_landing_tab = 2132019108;

    public static int verifications_landing_title = 2132019109;

    public static int verifications_layout_details_description = 2132019110;

    public static int verifications_nudge_button_text_details = 2132019111;

    public static int verifications_nudge_button_text_identity = 2132019112;

    public static int verifications_nudge_button_text_workplace = 2132019113;

    public static int verifications_nudge_description = 2132019114;

    public static int verifications_nudge_title_right_to_work = 2132019115;

    public static int verifications_screen_title = 2132019116;

    public static int verifications_tab_available = 2132019117;

    public static int verifications_tab_verified = 2132019118;

    public static int verifications_verified_empty_description = 2132019119;

    public static int verifications_verified_empty_title = 2132019120;

    public static int verifications_verified_manage_button = 2132019121;

    public static int verifications_verified_manage_description = 2132019122;

    public static int verifications_verified_manage_title = 2132019123;

    public static int verifications_verified_only_visible_to_you_note = 2132019124;

    public static int verified_credentials = 2132019125;

    public static int verified_identity_content = 2132019127;

    public static int verified_identity_landing_title = 2132019128;

    public static int verified_identity_landing_verify_bottom_sheet_description = 2132019129;

    public static int verified_identity_landing_verify_bottom_sheet_title = 2132019130;

    public static int verified_identity_personal_details_description = 2132019131;

    public static int view_guidelines = 2132019133;
  }

  public static final class styleable {
    private styleable() {
    }

    public static int[] RadioCard = { 2130969220, 2130969515, 2130970281 };

    public static int RadioCard_description = 0;

    public static int RadioCard_isRecommended = 1;

    public static int RadioCard_title = 2;
  }
}
