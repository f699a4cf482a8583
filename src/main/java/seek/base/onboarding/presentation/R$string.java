/*
 * Holds the string resource ids for the onboarding screens, one static int per string, and cannot
 * be instantiated. Apart from btn_save_continue, the ids run without gaps from 0x7f140396 to
 * 0x7f1403c0 in field order. The fields fall into groups by prefix: expected salary, job location,
 * job title, personal details and profile visibility.
 */
package seek.base.onboarding.presentation;

public final class R$string {
	/**
	 * Its id, 0x7f1400da, lies well below the run of onboarding ids that follows.
	 */
	public static int btn_save_continue = 0x7f1400da;
	/**
	 * Expected salary strings: label, placeholder, three error texts, question subtitle and title,
	 * toolbar title, and one type each for annual, hourly and monthly.
	 */
	public static int onboarding_expectedsalary_add_salary_label = 0x7f140396;
	public static int onboarding_expectedsalary_amount_placeholder = 0x7f140397;
	public static int onboarding_expectedsalary_error_no_salary = 0x7f140398;
	public static int onboarding_expectedsalary_error_no_salary_single = 0x7f140399;
	public static int onboarding_expectedsalary_error_out_of_range = 0x7f14039a;
	public static int onboarding_expectedsalary_question_subtitle = 0x7f14039b;
	public static int onboarding_expectedsalary_question_title = 0x7f14039c;
	public static int onboarding_expectedsalary_toolbar_title = 0x7f14039d;
	public static int onboarding_expectedsalary_type_annual = 0x7f14039e;
	public static int onboarding_expectedsalary_type_hourly = 0x7f14039f;
	public static int onboarding_expectedsalary_type_monthly = 0x7f1403a0;
	/**
	 * Job location and job title share one shape: added list, duplicate, max-limit and
	 * no-selection errors, question subtitle and title, search label and placeholder, and toolbar
	 * title.
	 */
	public static int onboarding_joblocation_added_locations = 0x7f1403a1;
	public static int onboarding_joblocation_error_duplicate = 0x7f1403a2;
	public static int onboarding_joblocation_error_max_limit = 0x7f1403a3;
	public static int onboarding_joblocation_error_no_selection = 0x7f1403a4;
	public static int onboarding_joblocation_question_subtitle = 0x7f1403a5;
	public static int onboarding_joblocation_question_title = 0x7f1403a6;
	public static int onboarding_joblocation_search_label = 0x7f1403a7;
	public static int onboarding_joblocation_search_placeholder = 0x7f1403a8;
	public static int onboarding_joblocation_toolbar_title = 0x7f1403a9;
	public static int onboarding_jobtitle_added_titles = 0x7f1403aa;
	/**
	 * Only the job title group has a chip remove description, which puts one more field here than
	 * in the location group.
	 */
	public static int onboarding_jobtitle_chip_remove_description = 0x7f1403ab;
	public static int onboarding_jobtitle_error_duplicate = 0x7f1403ac;
	public static int onboarding_jobtitle_error_max_limit = 0x7f1403ad;
	public static int onboarding_jobtitle_error_no_selection = 0x7f1403ae;
	public static int onboarding_jobtitle_question_subtitle = 0x7f1403af;
	public static int onboarding_jobtitle_question_title = 0x7f1403b0;
	public static int onboarding_jobtitle_search_label = 0x7f1403b1;
	public static int onboarding_jobtitle_search_placeholder = 0x7f1403b2;
	public static int onboarding_jobtitle_toolbar_title = 0x7f1403b3;
	/**
	 * Personal details has first and last name labels and placeholders plus a question title, with
	 * no errors or toolbar title.
	 */
	public static int onboarding_personaldetails_firstname_label = 0x7f1403b4;
	public static int onboarding_personaldetails_firstname_placeholder = 0x7f1403b5;
	public static int onboarding_personaldetails_lastname_label = 0x7f1403b6;
	public static int onboarding_personaldetails_lastname_placeholder = 0x7f1403b7;
	public static int onboarding_personaldetails_question_title = 0x7f1403b8;
	/**
	 * This name uses profile_visibility, while the rest of the group uses profilevisibility;
	 * search for both forms when finding this group's strings.
	 */
	public static int onboarding_profile_visibility_screen_title = 0x7f1403b9;
	public static int onboarding_profilevisibility_error_no_selection = 0x7f1403ba;
	public static int onboarding_profilevisibility_footer_description = 0x7f1403bb;
	public static int onboarding_profilevisibility_learn_more_visibility = 0x7f1403bc;
	public static int onboarding_profilevisibility_question_subtitle = 0x7f1403bd;
	public static int onboarding_profilevisibility_question_title = 0x7f1403be;
	public static int onboarding_profilevisibility_recommended = 0x7f1403bf;
	/**
	 * Belongs to no question group and holds the highest id in the run, 0x7f1403c0.
	 */
	public static int onboarding_question_number = 0x7f1403c0;

	private R$string() {}
}
