/*
 * Builds the server URLs the app calls and formats the request payloads it sends. A static
 * initializer picks per-country http and https hosts from the environment setting, optionally
 * overridden by a system property. change_domain_url then fixes the active https host, and most
 * get_*_url methods join it with the mutable COUNTRY_CODE and LANG_CODE through get_api_url.
 * getJSONString turns a parameter map holding nested maps and lists into one JSON string, which
 * getRequestString and getRequestParams wrap as a "request" parameter; separate helpers add
 * authentication and version details. has_exception reads server responses for error entries and
 * shows them through UserManagment.
 */
package com.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.Html;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beldanor.DataObject.UserManagment;
import com.beldanor.JobDetailFragment;
import com.beldanor.MyApplication;
import com.loopj.android.http.RequestParams;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class APIHelper {
	public interface FinishLoadSearchCriteria {
		void finishLoadSearchCriteria(HashMap<String, Object> result);
	}

	/**
	 * Each id matches the constant's position in declaration order, from UnknownException at 0 up
	 * to InvalidAction at 20, so getValue returns the same number as ordinal() for every entry.
	 */
	public enum ERROR_CODE {
		UnknownException(0), AuthenticationIsRequired(1), EmailAlreadyRegistered(
				2), RequestCannotBeDeserialized(3), SearchCriteriaInvalild(
				4), LoginFailed(5), SaveSearch(6), InvalidInput(7), ItemCannotBeRemoved(
				8), TooManySavedCoverLetter(9), NameIsNotAvailable(10), TooManySavedSearch(
				11), JobAdNotFound(12), JobAdNotAvailable(13), JobApplicationExceededLimit(
				14), JobAdNeededToBeAppliedExternal(15), ResumeNotFound(16), ResumeIsRejected(
				17), ResumeIsNotYetApproved(18), UserIDOrEmailIsRequired(19), InvalidAction(
				20);

		private final int id;

		ERROR_CODE(int id) {
			this.id = id;
		}

		public int getValue() {
			return id;
		}
	};

	/**
	 * No two of these identifiers share a value; all lie between 110 and 139, so a new one must
	 * pick an unused number in or outside that range.
	 */
	public final static int JObFUNCTION_LOADID = 110;
	public final static int INDUSTRY_LOADID = 112;
	public final static int LOCATION_LOADID = 111;
	public final static int EMPLOYMENTTERM_LOADID = 116;
	public final static int CAREERLEVEL_LOADID = 115;
	public final static int MONTHLYFROMSALARY_LOADID = 122;
	public final static int MONTHLYTOSALARY_LOADID = 124;
	public final static int HOURLYFROMSALARY_LOADID = 123;
	public final static int HOURLYTOSALARY_LOADID = 125;
	public final static int SALARYTYPE_LOADID = 121;
	public final static int CONTACTAREA_LOADID = 129;
	public final static int FEEDBACKJSISSUE_LOADID = 120;
	public final static int BENEFIT_LOADID = 117;
	public final static int SALARYTOOLTIP_LOADID = 126;
	public final static int P1COUNTRY_LOADID = 127;
	public final static int P1QUALIFICATION_LOADID = 128;
	public final static int TOTALWORKINGEXP_LOADID = 130;
	public final static int P1JOBFUNCTION_LOADID = 131;
	public final static int P1MAINCOUNTRY_LOADID = 132;
	public final static int P1NATIONALITY_LOADID = 133;
	public final static int P1WORKPERMIT_LOADID = 134;
	public final static int CHECK_APP_UPDATE = 135;
	public final static int JObFUNCTION_EN_LOADID = 136;
	public final static int LOCATION_EN_LOADID = 137;
	public final static int INDUSTRY_EN_LOADID = 138;
	public final static int P2LANGUAGE_LOADID = 139;
	// the environment configuration is selected by API_SETTING

	public static String API_SETTING = ProjectConfig.API_SETTING;
	/**
	 * These flags are computed once, when the class loads, from API_SETTING, so assigning
	 * API_SETTING later changes neither them nor the hosts chosen in the static block.
	 */
	public static boolean isUatSettings = "UAT environment".equals(API_SETTING);
	public static boolean isProSettings = "PRO environment".equals(API_SETTING);
	public static boolean isDevSettings = "DEV environment".equals(API_SETTING);
	
	public static int NEED_LOAD_COUNTRY_API_COUNT = 4;

	/**
	 * Null until change_domain_url runs, so any get_api_url-based URL built before that call
	 * starts with the text "null".
	 */
	private static String DOMAIN_URL;
	private static String DOMAIN_URL_WITHOUT_S;
	/**
	 * Read on every URL build, so changing either code changes all later URLs; the host part only
	 * follows a country change once change_domain_url is called with it.
	 */
	public static String COUNTRY_CODE = Constants.HK_CODE;
	public static String LANG_CODE = Constants.EN_CODE;
	public static String TRACKING_SERVER = "";

	// https domains per country
	private static String ID_S_DOMAIN_URL;
	private static String TH_S_DOMAIN_URL;
	private static String HK_S_DOMAIN_URL;
	private static String SG_S_DOMAIN_URL;
	private static String PH_S_DOMAIN_URL;

	// http domains per country
	private static String ID_DOMAIN_URL;
	private static String TH_DOMAIN_URL;
	private static String HK_DOMAIN_URL;
	private static String SG_DOMAIN_URL;
	private static String PH_DOMAIN_URL;

	private static String NON_OMNITURE_PREFIX = "";
	public static String OMNITURE_RSID_PREFIX = "beldanor-prd-android-";

	static {
		// Exactly one branch sets the tracking server, all ten host strings and both prefixes; any
		// API_SETTING other than the DEV or UAT strings, including null, takes the production
		// branch. DEV and UAT both use the dev RSID prefix.
		if ("DEV environment".equals(API_SETTING)) {
			TRACKING_SERVER = "10.1.1.25:50000/pac";

			ID_S_DOMAIN_URL = "http://10.1.0.129/";
			TH_S_DOMAIN_URL = "http://10.1.0.129/";
			HK_S_DOMAIN_URL = "http://10.1.0.129/";
			SG_S_DOMAIN_URL = "http://10.1.0.129/";
			PH_S_DOMAIN_URL = "http://10.1.0.129/";

			ID_DOMAIN_URL = "http://10.1.0.129/";
			TH_DOMAIN_URL = "http://10.1.0.129/";
			HK_DOMAIN_URL = "http://10.1.0.129/";
			SG_DOMAIN_URL = "http://10.1.0.129/";
			PH_DOMAIN_URL = "http://10.1.0.129/";

			NON_OMNITURE_PREFIX = "v8.dev.";
			OMNITURE_RSID_PREFIX = "beldanor-dev-android-";
		} else if ("UAT environment".equals(API_SETTING)) {
			TRACKING_SERVER = "10.1.0.56:50000/pac";
			TRACKING_SERVER = "10.1.0.57:50000";
			TRACKING_SERVER = "omtrdc.careerportal.example";

			ID_S_DOMAIN_URL = "https://id.v8.preview.careerportal.example/";
			TH_S_DOMAIN_URL = "https://th.v8.preview.careerportal.example/";
			HK_S_DOMAIN_URL = "https://hk.v8.preview.careerportal.example/";
			SG_S_DOMAIN_URL = "https://sg.v8.preview.careerportal.example/";
			PH_S_DOMAIN_URL = "https://ph.v8.preview.careerportal.example/";

			ID_DOMAIN_URL = "http://id.v8.preview.careerportal.example/";
			TH_DOMAIN_URL = "http://th.v8.preview.careerportal.example/";
			HK_DOMAIN_URL = "http://hk.v8.preview.careerportal.example/";
			SG_DOMAIN_URL = "http://sg.v8.preview.careerportal.example/";
			PH_DOMAIN_URL = "http://ph.v8.preview.careerportal.example/";

			NON_OMNITURE_PREFIX = "v8.preview.";
			OMNITURE_RSID_PREFIX = "beldanor-dev-android-";
		} else {
			TRACKING_SERVER = "omtrdc.careerportal.example";

			ID_S_DOMAIN_URL = "https://id.careerportal.example/";
			TH_S_DOMAIN_URL = "https://th.careerportal.example/";
			HK_S_DOMAIN_URL = "https://hk.careerportal.example/";
			SG_S_DOMAIN_URL = "https://sg.careerportal.example/";
			PH_S_DOMAIN_URL = "https://ph.careerportal.example/";

			ID_DOMAIN_URL = "http://id.careerportal.example/";
			TH_DOMAIN_URL = "http://th.careerportal.example/";
			HK_DOMAIN_URL = "http://hk.careerportal.example/";
			SG_DOMAIN_URL = "http://sg.careerportal.example/";
			PH_DOMAIN_URL = "http://ph.careerportal.example/";

			NON_OMNITURE_PREFIX = "";
			OMNITURE_RSID_PREFIX = "beldanor-prd-android-";
		}
		// -Dlegacy.api.base=http://127.0.0.1:PORT/ points every country's host at one server (a local stand-in)
		String apiBase = System.getProperty("legacy.api.base");
		// This runs after the environment branch, so when the property is set it wins over every
		// host for every country, while the tracking server and the two prefixes keep their
		// environment values.
		if (apiBase != null) {
			ID_S_DOMAIN_URL = TH_S_DOMAIN_URL = HK_S_DOMAIN_URL = SG_S_DOMAIN_URL = PH_S_DOMAIN_URL = apiBase;
			ID_DOMAIN_URL = TH_DOMAIN_URL = HK_DOMAIN_URL = SG_DOMAIN_URL = PH_DOMAIN_URL = apiBase;
		}
	}

	/**
	 * Returns true and shows a message when the response carries errors, false otherwise. An
	 * "ErrorItem" array is joined into one message: an item with Name "Email" and Message
	 * "required" adds "Email: required" on its own line, and an item with only a Name adds
	 * nothing. Without "ErrorItem", a missing "ExceptionId" makes getString throw JSONException,
	 * which is caught and logged, giving false.
	 */
	public static Boolean has_exception(JSONObject response) {
		ArrayList<HashMap<String, Object>> messages;
		try {
			if (response.has("ErrorItem")) {
				JSONArray exception_array = (JSONArray) response
						.get("ErrorItem");
				messages = HttpHelper.convert_jsonarray_to_hashmaparray(exception_array);
				String error_message = "\n";
				for (HashMap<String, Object> hashmap : messages) {
					if (hashmap.containsKey("Name")
							&& hashmap.containsKey("Message"))
						error_message += hashmap.get("Name").toString()
								+ ": " + hashmap.get("Message").toString()
								+ "\n";
					else if (hashmap.containsKey("Message"))
						error_message += hashmap.get("Message").toString()
								+ "\n";
				}
				UserManagment.showErrorMessage(error_message);
				return true;
			} else if (response.getString("ExceptionId") != null) {
				// The message is parsed as HTML so that markup and entities in the server text are
				// shown as plain characters.
				String error_message = Html.fromHtml(
						response.getString("Message")).toString();
				UserManagment.showErrorMessage(error_message);
				return true;
			}
		} catch (JSONException e) {
			LogHelper.logd("@apihelper", "Exception not found");
		}
		return false;
	}

	/**
	 * Must run before any get_api_url-based URL is built. Both the https and the http host are
	 * updated together, and the tooltip list held by JobDetailFragment is set to null whenever the
	 * country changes.
	 */
	public static void change_domain_url(String country_code) {
		DOMAIN_URL = get_s_domain_url(country_code);
		DOMAIN_URL_WITHOUT_S = get_domain_url(country_code);
		JobDetailFragment.mSalaryToolTipList = null;
	}

	/**
	 * Maps a country code to its http host; TH, IN and SG and PH have their own hosts, IN maps to
	 * the ID host, and any other code falls back to the HK host.
	 */
	public static String get_domain_url(String country_code) {
		String domain_url = HK_DOMAIN_URL;
		if (Constants.TH.equals(country_code)) {
			domain_url = TH_DOMAIN_URL;
		} else if (Constants.IN.equals(country_code)) {
			domain_url = ID_DOMAIN_URL;
		} else if (Constants.SG.equals(country_code)) {
			domain_url = SG_DOMAIN_URL;
		}
		else if (Constants.PH.equals(country_code)) {
			domain_url = PH_DOMAIN_URL;
		}
		return domain_url;
	}

	/**
	 * Same mapping as get_domain_url but over the https host set, with the same HK fallback.
	 */
	public static String get_s_domain_url(String country_code) {
		String s_domain_url = HK_S_DOMAIN_URL;
		if (Constants.TH.equals(country_code)) {
			s_domain_url = TH_S_DOMAIN_URL;
		} else if (Constants.IN.equals(country_code)) {
			s_domain_url = ID_S_DOMAIN_URL;
		} else if (Constants.SG.equals(country_code)) {
			s_domain_url = SG_S_DOMAIN_URL;
		}
		else if (Constants.PH.equals(country_code)) {
			s_domain_url = PH_S_DOMAIN_URL;
		}
		return s_domain_url;
	}

	/**
	 * Always returns four prefixes: HK and SG in English first, then ID and TH. For a user in IN
	 * the list ends with TH in English and ID in its own language; for a user in TH, ID in English
	 * then TH in its own language; for anyone else both in English.
	 */
	public static ArrayList<String> get_domain_list() {
		ArrayList<String> domain_list = new ArrayList<String>();
		domain_list.add(HK_S_DOMAIN_URL + "HK/EN/");
		domain_list.add(SG_S_DOMAIN_URL + "SG/EN/");
		if (Constants.IN.equals(UserManagment.get_user_country())) {
			domain_list.add(TH_S_DOMAIN_URL + "TH/EN/");
			domain_list.add(ID_S_DOMAIN_URL + "ID/ID/");
		} else if (Constants.TH.equals(UserManagment.get_user_country())) {
			domain_list.add(ID_S_DOMAIN_URL + "ID/EN/");
			domain_list.add(TH_S_DOMAIN_URL + "TH/TH/");
		} else {
			domain_list.add(ID_S_DOMAIN_URL + "ID/EN/");
			domain_list.add(TH_S_DOMAIN_URL + "TH/EN/");
		}
		return domain_list;
	}

	/**
	 * Gives one URL per entry of get_domain_list in the same order, so callers can query the same
	 * function across all four countries at once.
	 */
	private static ArrayList<String> get_url_list(String function_name) {
		ArrayList<String> url_list = new ArrayList<String>();
		for (String domain : get_domain_list()) {
			String url = domain + "MobileAppAPI/" + function_name;
			url_list.add(url);
		}
		return url_list;
	}

	/**
	 * Joins the active https host, the current country and language, and the function name. With
	 * COUNTRY_CODE TH and LANG_CODE EN, "Login" becomes the host followed by
	 * "TH/EN/MobileAppAPI/Login".
	 */
	private static String get_api_url(String function_name) {
		return DOMAIN_URL + COUNTRY_CODE + "/" + LANG_CODE
				+ "/MobileAppAPI/" + function_name;
	}

	public static String get_register_url() {
		return get_api_url("Register");
	}

	public static String get_change_password_url() {
		return get_api_url("SendChangePasswordEmail");
	}

	public static String get_login_url() {
		return get_api_url("Login");
	}

	public static String get_logout_url() {
		return get_api_url("Logoff");
	}

	public static String get_refresh_url() {
		return get_api_url("TicketRefresh");
	}

	public static String get_benefitcodetable_url() {
		return get_api_url("BenefitCodeTable");
	}

	public static String get_jobsearch_url() {
		return get_api_url("JobSearch");
	}

	@Deprecated
	public static ArrayList<String> get_search_criteria_api_list() {
		// The ten URLs come back in a fixed order, from job function through salary type, so
		// callers indexing into the list depend on this order.
		ArrayList<String> list = new ArrayList<String>();
		list.add(get_job_function_url());
		list.add(get_location_url());
		list.add(get_industry_url());
		list.add(get_employment_type_url());
		list.add(get_education_level_url());
		list.add(get_monthly_from_salary_url());
		list.add(get_monthly_to_salary_url());
		list.add(get_hourly_from_salary_url());
		list.add(get_hourly_to_salary_url());
		list.add(get_salary_type_url());
		return list;
	}

	public static String get_monthly_from_salary_url() {
		return get_api_url("MonthlyFromSalaryCodeTable");
	}

	public static String get_monthly_to_salary_url() {
		return get_api_url("MonthlyToSalaryCodeTable");
	}

	public static String get_hourly_from_salary_url() {
		return get_api_url("HourlyFromSalaryCodeTable");
	}

	public static String get_hourly_to_salary_url() {
		return get_api_url("HourlyToSalaryCodeTable");
	}

	public static String get_salary_type_url() {
		return get_api_url("SalaryTypeCodeTable");
	}

	public static String get_salary_tooltip_url() {
		return get_api_url("SalaryToolTipCodeTable");
	}

	public static String get_job_function_url() {
		return get_api_url("JobFunctionCodeTable");
	}

	public static String get_location_url() {
		return get_api_url("LocationCodeTable");
	}

	public static String get_industry_url() {
		return get_api_url("IndustryCodeTable");
	}

	/**
	 * These three English variants hard-code "/EN/" in place of LANG_CODE, so they return English
	 * tables whatever language is active.
	 */
	public static String get_job_function_in_en_url() {
		return DOMAIN_URL + COUNTRY_CODE
				+ "/EN/MobileAppAPI/JobFunctionCodeTable";
	}

	public static String get_location_in_en_url() {
		return DOMAIN_URL + COUNTRY_CODE
				+ "/EN/MobileAppAPI/LocationCodeTable";
	}

	public static String get_industry_in_en_url() {
		return DOMAIN_URL + COUNTRY_CODE + "/EN/MobileAppAPI/IndustryCodeTable";
	}

	public static String get_employment_type_url() {
		return get_api_url("EmploymentTermCodeTable");
	}

	public static String get_education_level_url() {
		return get_api_url("CareerLevelCodeTable");
	}

	public static String get_cover_letter_list_url() {
		return get_api_url("CoverLetterList");
	}

	public static String get_resume_list_url() {
		return get_api_url("ResumeList");
	}

	public static ArrayList<String> get_resume_list_url_list() {
		return get_url_list("ResumeList");
	}

	public static String get_load_resume_url() {
		return get_api_url("LoadResume");
	}

	public static String get_load_cover_url() {
		return get_api_url("LoadCoverLetter");
	}

	public static String get_feedback_issue_code_table_url() {
		return get_api_url("FeedBackJsIssueCodeTable");
	}

	public static String get_create_cover_letter_url() {
		return get_api_url("CreateCoverLetter");
	}

	public static String get_delete_cover_letter_url() {
		return get_api_url("DeleteCoverLetter");
	}

	public static String get_job_alert_list_url() {
		return get_api_url("SavedSearchList");
	}

	public static ArrayList<String> get_job_alert_list_url_list() {
		return get_url_list("SavedSearchList");
	}

	public static String get_jobad_detail_url() {
		return get_api_url("JobAdDetail");
	}

	/**
	 * Country and language are lowercased here, and the URL ends with an empty jobsIdList query
	 * value so the caller can append a job id directly.
	 */
	public static String get_share_url() {
		return "https://" + COUNTRY_CODE.toLowerCase() + "."
				+ Constants.JOBDB_DOMAIN_URL + "/" + COUNTRY_CODE.toLowerCase()
				+ "/" + LANG_CODE.toLowerCase()
				+ "/Search/JobAdSingleDetail?jobsIdList=";
	}

	public static String get_delete_job_alert_url() {
		return get_api_url("DeleteSavedSearch");
	}

	public static String get_edit_job_alert_url() {
		return get_api_url("EditSavedSearch");
	}

	public static String get_run_job_alert_url() {
		return get_api_url("RunSavedSearch");
	}

	public static String get_save_search_url() {
		return get_api_url("SaveSearch");
	}

	public static String get_feedback_url() {
		return get_api_url("Feedback");
	}

	public static String get_job_application_url() {
		return get_api_url("ApplyJob");
	}

	/**
	 * With the override property set, the keyword host is that base; otherwise it is built from
	 * COUNTRY_CODE as it stands, without lowercasing.
	 */
	public static String get_search_keyword_url() {
		String apiBase = System.getProperty("legacy.api.base");
		return (apiBase != null ? apiBase : "https://" + COUNTRY_CODE + ".careerportal.example/") + COUNTRY_CODE
				+ "/KeywordSearch/Suggest";
	}

	public static String get_list_saved_jobs_url() {
		// The authentication query string and a trailing "&" are put into the function name, so
		// callers can append further query parameters straight after it.
		return get_api_url("SavedJobsList?" + APIHelper.getAuthenticationString()
				+ "&");
	}

	public static String get_popup_banner_url() {
		return get_api_url("PopupBanner");
	}

	public static ArrayList<String> get_list_saved_jobs_url_list() {
		return get_url_list("SavedJobsList");
	}

	public static String get_save_job_url() {
		return get_api_url("SaveJob");
	}

	public static String get_delete_saved_job_url() {
		return get_api_url("DeleteSavedJob");
	}

	public static String get_country_list_category() {
		return get_api_url("GetCountryListByCategory");
	}

	public static String get_apply_history_list() {
		return get_api_url("AppliedJobsPagedList");
	}

	public static String get_profile_url() {
		return get_api_url("GetProfile");
	}

	public static String save_profile_url() {
		return get_api_url("SaveProfile");
	}

	public static String get_last_search_count_url() {
		return get_api_url("LastSearchCount");
	}

	public static String get_recommendation_url() {
		return get_api_url("jobRecommendation");
	}

	public static String get_non_omniture_detail_url() {
		return DOMAIN_URL + COUNTRY_CODE + "/" + LANG_CODE
				+ "/JobAdCounter/CountMobileAppView/";
	}

	public static String get_non_omniture_save_url() {
		return DOMAIN_URL + COUNTRY_CODE + "/" + LANG_CODE
				+ "/JobAdCounter/CountMobileAppSaveJob/";
	}

	/**
	 * Uses plain http and the lowercased country code; zone_id is appended as given.
	 */
	public static String get_banner_url(int zone_id) {
		return "http://adelivery." + COUNTRY_CODE.toLowerCase()
				+ ".careerportal.example/careerportal-"
				+ COUNTRY_CODE.toLowerCase()
				+ "/view?zone=MobileAppSurvey&zoneid=" + zone_id;
	}

	// preview jobad detail
	public static String get_preview_jobad_detail_url(
			String previewJDcountry) {
		// The preview country decides both the code and the http host. The user's country must be
		// non-null because equals is called on it; when it differs from the preview country the
		// language is forced to English.
		String country_code = Common
				.getCountryCodeByCountryName(previewJDcountry);
		String language_code = LANG_CODE;
		String domain = get_domain_url(previewJDcountry);

		String userCountry = UserManagment.get_user_country();
		if (!userCountry.equals(previewJDcountry)) {
			language_code = Constants.EN_CODE;
		}

		return domain + country_code + "/" + language_code
				+ "/MobileAppAPI/JobAdDetail";
	}

	public static String get_non_omniture_apply_url() {
		return DOMAIN_URL + COUNTRY_CODE + "/" + LANG_CODE
				+ "/JobAdCounter/CountMobileAppMemberApply/";
	}

	public static String get_non_omniture_register_url() {
		return DOMAIN_URL + COUNTRY_CODE + "/" + LANG_CODE
				+ "/JobSeekerRegisterLog/RegisterLog/";
	}

	public static String get_p1_countryCodeTable_url() {
		return get_api_url("P1CountryCodeTable");
	}

	public static String get_contactArea_url() {
		return get_api_url("ContactAreaCodeTable");
	}

	public static String get_education_url() {
		return get_api_url("P1QualificationCodeTable");
	}

	public static String get_total_working_exp_url() {
		return get_api_url("TotalWorkingExpCodeTable");
	}

	@Deprecated
	private static String get_last_job_function_url() {
		return get_api_url("P1JobFunctionCodeTable");
	}

	public static String get_main_country_url() {
		return get_api_url("P1MainCountryCodeTable");
	}

	public static String get_p2_language_url() {
		return get_api_url("P2LanguageCodeTable");
	}

	/**
	 * Maps each profile field key to the code table URL that fills it. WhereToLiveId,
	 * EligibleToWorkIds and NationalityId all resolve to the same P1CountryCodeTable URL.
	 */
	public static HashMap<String, Object> get_all_profile_url() {
		HashMap<String, Object> profile_url_map = new HashMap<String, Object>();
		profile_url_map.put("WhereToLiveId", get_p1_countryCodeTable_url());
		profile_url_map.put("EligibleToWorkIds",
				get_p1_countryCodeTable_url());
		profile_url_map.put("EducationLvId", get_education_url());
		profile_url_map.put("WorkExpId", get_total_working_exp_url());
		profile_url_map.put("JobFunctionId",
				get_last_job_function_url());
		profile_url_map.put("ContactAreaCodeId", get_contactArea_url());
		profile_url_map.put("NationalityId", get_nationality_url());
		profile_url_map.put("WorkPermitId", get_work_permit_url());
		return profile_url_map;
	}

	/**
	 * Returns null for null input. Encoding is form style, so a space becomes "+". UTF-8 is always
	 * available on Java platforms, so the catch only turns the checked exception into an unchecked
	 * one.
	 */
	public static String urlEncodeUTF8(String s) {
		try {
			return s == null ? null : URLEncoder.encode(s, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new UnsupportedOperationException(e);
		}
	}

	// nested maps and lists are serialized separately and substituted for
	// placeholder keys in the Gson output
	public static String getJSONString(HashMap<String, Object> paramsMap) {
		// Placeholder key mapped to the raw JSON text that must replace it after Gson
		// serialization.
		HashMap<String, String> tmpReplacements = new HashMap<String, String>();
		HashMap<String, Object> filteredParams = new HashMap<String, Object>();
		int current_index = 0;

		// Null values are dropped, so their keys are missing from the JSON instead of being
		// written as null. The instanceof checks match HashMap and its subclasses only; other Map
		// or List types go to Gson unchanged.
		for (Map.Entry<String, Object> o : paramsMap.entrySet()) {
			if (o.getValue() instanceof HashMap) {
				String tmpKey = "__HASH__" + current_index;
				current_index += 1;
				// The nested map is fully serialized, placeholders included, before this returns,
				// so restarting the index at 0 in each recursive call cannot clash with this
				// level's placeholders.
				tmpReplacements.put(tmpKey,
						APIHelper.getJSONString((HashMap<String, Object>) o
								.getValue()));
				filteredParams.put(o.getKey(), tmpKey);
			} else if (o.getValue() instanceof ArrayList) {
				String tmpKey = "__HASH__" + current_index;
				current_index += 1;
				HashMap<String, String> tmpArrayReplacement = new HashMap<String, String>();
				String tmpArrayString = "[";
				// The comma is added only once the buffer holds more than the opening bracket; an
				// empty list gives "[]". Example: a list of 1, null and a map {x: y} becomes
				// ["1",null,{"x":"y"}].
				for (Object item : (ArrayList) o.getValue()) {
					if (tmpArrayString.length() != 1)
						tmpArrayString += ",";
					if (item instanceof HashMap) {
						String tmpStr = APIHelper
								.getJSONString((HashMap<String, Object>) item);
						tmpArrayString += tmpStr;
					} else {
						// Non-null list items that are not maps are written as quoted strings from
						// toString(), so a list of numbers is sent as strings. A null item is written as null.
						tmpArrayString += item == null ? "null" : new Gson().toJson(item.toString());
					}

				}
				tmpArrayString += "]";
				tmpReplacements.put(tmpKey, tmpArrayString);
				filteredParams.put(o.getKey(), tmpKey);
			} else if (o.getValue() != null) {
				filteredParams.put(o.getKey(), o.getValue());

			}
		}

		// Serializes against the declared HashMap<String, Object> type, so the placeholder values
		// come out as quoted strings that the loop below can find.
		Type type = new TypeToken<HashMap<String, Object>>() {
		}.getType();
		Gson gson = new Gson();
		LogHelper.logv("json_debug", "@656: " + filteredParams);
		String tmpJsonString = gson.toJson(filteredParams, type);
		LogHelper.logv("json_debug", "@656: " + filteredParams);
		// Each quoted placeholder is swapped for the raw JSON by plain text replacement. Example:
		// {"a": {"b": 1}} is first written as {"a":"__HASH__0"}, then becomes {"a":{"b":1}}.
		for (Map.Entry<?, ?> entry : tmpReplacements.entrySet()) {
			tmpJsonString = tmpJsonString.replace("\""
					+ entry.getKey().toString() + "\"", entry.getValue()
					.toString());
		}
		LogHelper.logv("json_debug", "@667: " + tmpJsonString);
		return tmpJsonString;
	}

	/**
	 * Gives a form-encoded body with a single field, "request", whose value is the URL-encoded
	 * JSON of the map.
	 */
	public static String getRequestString(HashMap<String, Object> paramsMap) {

		String ret = "request="
				+ APIHelper.urlEncodeUTF8(APIHelper.getJSONString(paramsMap));
		LogHelper.logd("request_debug@177", ret);
		return ret;
	}

	public static RequestParams getRequestParams(
			HashMap<String, Object> hashmap) {
		// Unlike getRequestString, the JSON is stored here without URL-encoding.
		RequestParams params = new RequestParams();
		// serialize data to a JSON string and put it as a parameter named request
		params.put("request", APIHelper.getJSONString(hashmap));
		return params;
	}

	/**
	 * Adds the ticket and user id from UserManagment to the same RequestParams object it receives
	 * and returns that object.
	 */
	public static RequestParams addAuthenticationRequestParams(
			RequestParams params) {
		params.put("JS_authenTicket", UserManagment.sAuthenTicket);
		params.put("JS_authenUserId", UserManagment.sAuthenUserId);
		return params;
	}

	/**
	 * Both values are URL-encoded; a null ticket or user id comes back null from urlEncodeUTF8 and
	 * is concatenated as the text "null".
	 */
	public static String getAuthenticationString() {
		return "JS_authenTicket="
				+ APIHelper.urlEncodeUTF8(UserManagment.sAuthenTicket)
				+ "&JS_authenUserId="
				+ APIHelper.urlEncodeUTF8(UserManagment.sAuthenUserId);
	}


	static String calculateInterval(String date_value, String date_format) {
		// Locale.US makes parsing independent of the device locale, for example for month names.
		SimpleDateFormat dateFormat = new SimpleDateFormat(date_format,
				Locale.US);
		return APIHelper.calculateInterval(date_value, dateFormat);
	}

	static String calculateInterval(String date_value,
                                    SimpleDateFormat dateFormat) {
		String intervalTimeString = "";

        long seconds = Common.getElapsedSeconds(date_value, dateFormat);

		// Common.getElapsedSeconds signals failure with -1, in which case an empty string is
		// returned.
		if (seconds != -1) {
			intervalTimeString = Common.getIntervalTimeString(seconds);

		}

		return intervalTimeString;
	}

	public static long getElapsedSeconds(Calendar c1, Calendar c2) {
		long milliSeconds1 = c1.getTimeInMillis();
		long milliSeconds2 = c2.getTimeInMillis();
		// The result is c2 minus c1 in whole seconds, truncated toward zero by integer division:
		// 1500 ms apart gives 1. It is negative when c2 is earlier than c1.
		long elapesTime = (milliSeconds2 - milliSeconds1) / 1000;
		return elapesTime;
	}

	public static String get_privacy_url() {

        // In UAT the page sits on a host built from COUNTRY_CODE; otherwise it hangs off the
        // active https host. The path segment joins language and country, as in "EN-TH".
        if (isUatSettings) {
            return "http://" + COUNTRY_CODE + ".careerportal.example/"
                    + LANG_CODE + "-" + COUNTRY_CODE + "/pages/terms/privacy-policy";
        } else {
            return DOMAIN_URL + LANG_CODE + "-" + COUNTRY_CODE + "/pages/terms/privacy-policy";
        }
	}

    public static String get_terms_and_conditions_url() {
        // Same layout as the privacy URL, but the UAT host here uses https.
        if (isUatSettings) {
            return "https://" + COUNTRY_CODE + ".careerportal.example/"
                    + LANG_CODE + "-" + COUNTRY_CODE + "/pages/terms/terms-conditions";
        } else {
            return DOMAIN_URL + LANG_CODE + "-" + COUNTRY_CODE + "/pages/terms/terms-conditions";
        }
    }

	public static String get_nationality_url() {
		return get_api_url("P1CountryCodeTable");
	}

	public static String get_work_permit_url() {
		return get_api_url("WorkPermitCodeTable");
	}

	static String get_app_update_url() {
		// When the country is null or ALL_CODE, the URL is fixed to HK in English on the HK https
		// host and does not read DOMAIN_URL, so it works before change_domain_url has run.
		if (COUNTRY_CODE != null && !COUNTRY_CODE.equals(Constants.ALL_CODE)) {
			return get_api_url("versionCheck");
		} else {
			return HK_S_DOMAIN_URL + Constants.HK_CODE + "/" + Constants.EN_CODE
					+ "/MobileAppAPI/versionCheck";
		}
	}

	static String get_code_table_version_url() {
		if (COUNTRY_CODE != null && !COUNTRY_CODE.equals(Constants.ALL_CODE)) {
			return get_api_url("MobileCacheVersion");
		} else {
			return HK_S_DOMAIN_URL
					+ Constants.HK_CODE
					+ "/"
					+ Constants.EN_CODE
					+ "/MobileAppAPI/MobileCacheVersion";
		}
	}

	public static String get_app_config() {

		// Same fallback rule as get_app_update_url: country-specific when a single country is set,
		// otherwise the fixed HK English URL.
		if (COUNTRY_CODE != null && !COUNTRY_CODE.equals(Constants.ALL_CODE)) {
			return get_api_url("AppConfig");
		} else {
			return HK_S_DOMAIN_URL + Constants.HK_CODE + "/" + Constants.EN_CODE + "/MobileAppAPI/AppConfig";
		}
	}

	static String get_user_base_app_config() {

		if (COUNTRY_CODE != null && !COUNTRY_CODE.equals(Constants.ALL_CODE)) {
			return get_api_url("GetUserBaseAppConfig");
		} else {
			return HK_S_DOMAIN_URL + Constants.HK_CODE + "/" + Constants.EN_CODE + "/MobileAppAPI/GetUserBaseAppConfig";
		}
	}

	/**
	 * Changes the caller's map in place and returns the same map, adding the version details under
	 * "VersionDetail".
	 */
	public static HashMap<String, Object> addVersionDetail(
			HashMap<String, Object> item) {
		item.put("VersionDetail", getVersionDetail());
		return item;
	}

	/**
	 * Any failure while reading package info is caught and printed, leaving the map empty. The
	 * caller then still gets a "VersionDetail" entry, but with neither Version nor Platform in it.
	 */
	private static HashMap<String, String> getVersionDetail() {
		HashMap<String, String> versionDetailMap = new HashMap<String, String>();
		try {
			PackageManager pManager = MyApplication.getContext()
					.getPackageManager();
			String packageName = MyApplication.getContext().getPackageName();
			PackageInfo pinfo;
			pinfo = pManager.getPackageInfo(packageName, 0);
			String version_no = pinfo.versionName;

			versionDetailMap.put("Version", version_no);
			versionDetailMap.put("Platform", "Android");
		} catch (Exception e) {
			e.printStackTrace();
		}

		return versionDetailMap;
	}

	static String get_login_tracking_url() {
		// Follows the same null and ALL_CODE fallback to the HK English URL as the other config
		// endpoints.
		if (COUNTRY_CODE != null && !COUNTRY_CODE.equals(Constants.ALL_CODE)) {
			return get_api_url("LoginTrack");
		} else {
			return HK_S_DOMAIN_URL + Constants.HK_CODE + "/" + Constants.EN_CODE + "/MobileAppAPI/LoginTrack";
		}
	}

}
