/*
 * Turns the deep-link URL held in DeepLinkingActivity.coming_url into shared search state and a
 * stack of fragments pushed onto MainActivity. processDeepLinkingPageFlow is the entry point: it
 * calls extract_data_from_url, which picks a MODE from the URL path and fills
 * DeepLinkingActivity.search_criteria, jobsIdList, invitationId, jobsAlertId and
 * omniture_context_data, then hands off to one process method per mode. The mode must be set
 * before getParamMapFromURL runs, because that method reads it to decide whether to pull an id out
 * of the path. URL parameter names are translated through a Desktop or a Mobile key table, and ids
 * are looked up in CodeTableHelper tables to build display names. All of this state is static, on
 * DeepLinkingActivity and in salaryType here, so each call sees what earlier calls left behind.
 */
package com.utils;

import android.content.Context;
import android.content.Intent;
import android.text.Html;

import com.beldanor.BaseFragment;
import com.beldanor.DataObject.UserManagment;
import com.beldanor.DeepLinkingActivity;
import com.beldanor.JobAlertFragment;
import com.beldanor.JobDetailFragment;
import com.beldanor.MainActivity;
import com.beldanor.R;
import com.beldanor.SearchJobFragment;
import com.beldanor.SearchResultFragment;
import com.beldanor.SelectCountryActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;

public class DeepLinkHelper {
	/**
	 * Employment term ids that mapping_employment_type_id returns, as decimal strings.
	 */
	final static int EmploymentTermNone = 0;
	final static int EmploymentTermFullTime = 1;
	final static int EmploymentTermPartTime = 2;
	final static int EmploymentTermPermanent = 3;
	final static int EmploymentTermTemporary = 4;
	final static int EmploymentTermContract = 5;
	final static int EmploymentTermInternship = 6;
	final static int EmploymentTermFreelance = 7;
	private static String MONTHLY_SALARY_TYPE = "1";
	private static String HOURLY_SALARY_TYPE = "2";
	/**
	 * prepareSearchCriteria sets this as a side effect whenever a SalaryType parameter is seen;
	 * replaceKWord and getSalaryBoxText read it, so their output follows the last salary type
	 * parsed, not the SalaryObject in use.
	 */
	private static String salaryType = MONTHLY_SALARY_TYPE;

	/**
	 * Collects the salary parameters found during one parse. The fields start as "" so that the
	 * defaulting step can tell which bounds were never given.
	 */
	static class SalaryObject {
		private String salary_type = "";
		private String salary_from = "";
		private String salary_to = "";
	}

	/**
	 * Does nothing unless fromDeepLinking is set, and clears the flag afterwards, so each link is
	 * handled once. Fragments are pushed bottom first, so the first push becomes the screen that
	 * Back returns to. A mode that matches no branch pushes nothing.
	 */
	public static void processDeepLinkingPageFlow(MainActivity mainActivity) {
		if (DeepLinkingActivity.fromDeepLinking) {
			extract_data_from_url(DeepLinkingActivity.coming_url, mainActivity.getApplicationContext());
			// Both job-alert modes share one flow; inside it they differ only in which fragment
			// gets the deep-link flag and whether a detail page is added.
			if (DeepLinkingActivity.mode == DeepLinkingActivity.MODE.JOB_ALERT_JOBAD || DeepLinkingActivity.mode == DeepLinkingActivity.MODE.JOB_ALERT_LIST) {
				processJobAlertFlow(mainActivity);
			}
			else if (DeepLinkingActivity.mode == DeepLinkingActivity.MODE.JOB_INVITATION) {
				processJobInvitation(mainActivity);
			}
			else if (DeepLinkingActivity.mode == DeepLinkingActivity.MODE.JOB_RECOMMENDATION) {
				processJobRecommendation(mainActivity);
			}
			else if (DeepLinkingActivity.mode == DeepLinkingActivity.MODE.HOMEPAGE) {
				processHomepage(mainActivity);
			}
			else if (DeepLinkingActivity.mode == DeepLinkingActivity.MODE.SEO) {
				processSeo(mainActivity);
			}
			else if (DeepLinkingActivity.mode == DeepLinkingActivity.MODE.JOBAD) {
				processJobad(mainActivity);
			}
			else if (DeepLinkingActivity.mode == DeepLinkingActivity.MODE.SEARCH) {
				processSearch(mainActivity);
			}
			else if (DeepLinkingActivity.mode == DeepLinkingActivity.MODE.SELECT_COUNTRY) {
				processSelectCountry(mainActivity);
			}

			DeepLinkingActivity.fromDeepLinking = false;
		}
	}

	/**
	 * search_criteria is the same map object as DeepLinkingActivity.search_criteria, so the puts
	 * below also show up through the static field. A logged-in user gets JobAlertFragment as the
	 * base screen, tagged "Saved Search"; a guest gets the search form, tagged "Advance Search".
	 * The results screen always goes on top of the base.
	 */
	private static void processJobAlertFlow(MainActivity mainActivity) {
		HashMap<String, Object> search_criteria = DeepLinkingActivity.search_criteria;
		if (UserManagment.get_is_logged_in()) {
			JobAlertFragment jobAlertFragment = new JobAlertFragment();
			mainActivity.pushFragment(jobAlertFragment);
			search_criteria.put("OmnitureSearchMethod", "Saved Search");
			// SavedSearchId is added only when jobsAlertId is non-null. prepareSearchCriteria does
			// not reset that field, unlike jobsIdList.
			if (DeepLinkingActivity.jobsAlertId != null) {
				search_criteria.put("SavedSearchId", DeepLinkingActivity.jobsAlertId);
			}
		}
		else {
			// The put comes before newInstance so that the search form receives the method key
			// along with the criteria.
			search_criteria.put("OmnitureSearchMethod", "Advance Search");
			SearchJobFragment searchJobFragment = SearchJobFragment.newInstance(false, DeepLinkingActivity.search_criteria);
			mainActivity.pushFragment(searchJobFragment);
		}
		SearchResultFragment jobSearchResultFragment = SearchResultFragment.newInstance(search_criteria, UserManagment.get_is_logged_in(), 0);
		// In list mode the results screen carries the deep-link flag. In the JOBAD variant the
		// detail screen pushed above it carries the flag instead.
		if (DeepLinkingActivity.mode == DeepLinkingActivity.MODE.JOB_ALERT_LIST) {
			jobSearchResultFragment.isDeeplinking = true;
		}
		mainActivity.pushFragment(jobSearchResultFragment);
		if (DeepLinkingActivity.mode == DeepLinkingActivity.MODE.JOB_ALERT_JOBAD) {
			// Builds a one-item job list for JobDetailFragment: JobAdId is jobsIdList as given,
			// page 1, and the preview URL is the detail endpoint plus the id. For example,
			// jobsIdList "12345" gives get_jobad_detail_url() + "12345".
			ArrayList<HashMap> joblist = new ArrayList<>();
			HashMap<String, Object> jobDetail = new HashMap<>();
			jobDetail.put("JobAdId", DeepLinkingActivity.jobsIdList);
			jobDetail.put("IsSaved", false);
			joblist.add(jobDetail);
			HashMap<String, Object> hashmap = new HashMap<>();
			hashmap.put("OmnitureJobAdSource", "JobAlert");
			hashmap.put("joblist", joblist);
			hashmap.put("current_page", 1);
			hashmap.put("preview_api_url", APIHelper.get_jobad_detail_url() + DeepLinkingActivity.jobsIdList);
			JobDetailFragment jobDetailFragment = JobDetailFragment.newInstance(hashmap);
			jobDetailFragment.isDeeplinking = true;
			mainActivity.pushFragment(jobDetailFragment, "jobDetailFragment");
		}
	}

	/**
	 * Puts a home page (from ABTestHelper) under the job detail for logged-in users, or a search
	 * form tagged "Simple Search" for guests. The detail screen is flagged and tagged
	 * "InvitedJobAd" as its source.
	 */
	private static void processJobInvitation(MainActivity mainActivity) {
		HashMap<String, Object> search_criteria = DeepLinkingActivity.search_criteria;
		if (UserManagment.get_is_logged_in()) {
			BaseFragment homeFragment = ABTestHelper.getHomePageFragment(mainActivity);
			mainActivity.pushFragment(homeFragment);
		}
		else {
			search_criteria.put("OmnitureSearchMethod", "Simple Search");
			SearchJobFragment searchJobFragment = SearchJobFragment.newInstance(false, DeepLinkingActivity.search_criteria);
			mainActivity.pushFragment(searchJobFragment);
		}
		ArrayList<HashMap> joblist = new ArrayList<>();
		HashMap<String, Object> jobDetail = new HashMap<>();
		jobDetail.put("JobAdId", DeepLinkingActivity.jobsIdList);
		jobDetail.put("IsSaved", false);
		joblist.add(jobDetail);
		HashMap<String, Object> hashmap = new HashMap<>();
		hashmap.put("OmnitureJobAdSource", "InvitedJobAd");
		hashmap.put("joblist", joblist);
		hashmap.put("current_page", 1);
		hashmap.put("preview_api_url", APIHelper.get_jobad_detail_url() + DeepLinkingActivity.jobsIdList);
		JobDetailFragment jobDetailFragment = JobDetailFragment.newInstance(hashmap);
		jobDetailFragment.isDeeplinking = true;
		mainActivity.pushFragment(jobDetailFragment, "jobDetailFragment");
	}

	/**
	 * Same stack as processJobInvitation; only the source label differs, here "Weekly
	 * Recommendation".
	 */
	private static void processJobRecommendation(MainActivity mainActivity) {
		HashMap<String, Object> search_criteria = DeepLinkingActivity.search_criteria;
		if (UserManagment.get_is_logged_in()) {
			BaseFragment homeFragment = ABTestHelper.getHomePageFragment(mainActivity);
			mainActivity.pushFragment(homeFragment);
		}
		else {
			search_criteria.put("OmnitureSearchMethod", "Simple Search");
			SearchJobFragment searchJobFragment = SearchJobFragment.newInstance(false, DeepLinkingActivity.search_criteria);
			mainActivity.pushFragment(searchJobFragment);
		}
		ArrayList<HashMap> joblist = new ArrayList<>();
		HashMap<String, Object> jobDetail = new HashMap<>();
		jobDetail.put("JobAdId", DeepLinkingActivity.jobsIdList);
		jobDetail.put("IsSaved", false);
		joblist.add(jobDetail);
		HashMap<String, Object> hashmap = new HashMap<>();
		hashmap.put("OmnitureJobAdSource", "Weekly Recommendation");
		hashmap.put("joblist", joblist);
		hashmap.put("current_page", 1);
		hashmap.put("preview_api_url", APIHelper.get_jobad_detail_url() + DeepLinkingActivity.jobsIdList);
		JobDetailFragment jobDetailFragment = JobDetailFragment.newInstance(hashmap);
		jobDetailFragment.isDeeplinking = true;
		mainActivity.pushFragment(jobDetailFragment, "jobDetailFragment");
	}

	/**
	 * Pushes a single flagged screen. The guest search form gets null criteria, so nothing parsed
	 * from the link is prefilled here.
	 */
	private static void processHomepage(MainActivity mainActivity) {
		if (UserManagment.get_is_logged_in()) {
			BaseFragment homeFragment = ABTestHelper.getHomePageFragment(mainActivity);
			homeFragment.isDeeplinking = true;
			mainActivity.pushFragment(homeFragment);
		}
		else {
			SearchJobFragment searchJobFragment = SearchJobFragment.newInstance(false, null);
			searchJobFragment.isDeeplinking = true;
			mainActivity.pushFragment(searchJobFragment);
		}

	}

	/**
	 * Search form with the parsed criteria, then a flagged results screen on top; both see the
	 * "Advance Search" tag because it is put before either fragment is created.
	 */
	private static void processSeo(MainActivity mainActivity) {
		HashMap<String, Object> search_criteria = DeepLinkingActivity.search_criteria;
		search_criteria.put("OmnitureSearchMethod", "Advance Search");
		SearchJobFragment searchJobFragment = SearchJobFragment.newInstance(false, DeepLinkingActivity.search_criteria);
		mainActivity.pushFragment(searchJobFragment);
		SearchResultFragment jobSearchResultFragment = SearchResultFragment.newInstance(search_criteria, UserManagment.get_is_logged_in(), 0);
		jobSearchResultFragment.isDeeplinking = true;
		mainActivity.pushFragment(jobSearchResultFragment);
	}

	/**
	 * Same stack as processSeo; the URL differs only in which parameter table matched first.
	 */
	private static void processSearch(MainActivity mainActivity) {
		HashMap<String, Object> search_criteria = DeepLinkingActivity.search_criteria;
		search_criteria.put("OmnitureSearchMethod", "Advance Search");
		SearchJobFragment searchJobFragment = SearchJobFragment.newInstance(false, search_criteria);
		mainActivity.pushFragment(searchJobFragment);
		SearchResultFragment jobSearchResultFragment = SearchResultFragment.newInstance(search_criteria, UserManagment.get_is_logged_in(), 0);
		jobSearchResultFragment.isDeeplinking = true;
		mainActivity.pushFragment(jobSearchResultFragment);
	}

	/**
	 * Builds three layers: search form, results, and a flagged job detail on top. Unlike the other
	 * flows it sets neither a search-method nor a job-source tag.
	 */
	private static void processJobad(MainActivity mainActivity) {
		HashMap<String, Object> search_criteria = DeepLinkingActivity.search_criteria;
		SearchJobFragment searchJobFragment = SearchJobFragment.newInstance(false, DeepLinkingActivity.search_criteria);
		mainActivity.pushFragment(searchJobFragment);
		SearchResultFragment jobSearchResultFragment = SearchResultFragment.newInstance(DeepLinkingActivity.search_criteria, UserManagment.get_is_logged_in(), 0);
		mainActivity.pushFragment(jobSearchResultFragment);
		ArrayList<HashMap> joblist = new ArrayList<>();
		HashMap<String, Object> jobDetail = new HashMap<>();
		jobDetail.put("JobAdId", DeepLinkingActivity.jobsIdList);
		jobDetail.put("IsSaved", false);
		joblist.add(jobDetail);
		HashMap<String, Object> hashmap = new HashMap<>();
		hashmap.put("joblist", joblist);
		hashmap.put("current_page", 1);
		hashmap.put("preview_api_url", APIHelper.get_jobad_detail_url() + DeepLinkingActivity.jobsIdList);
		JobDetailFragment jobDetailFragment = JobDetailFragment.newInstance(hashmap);
		jobDetailFragment.isDeeplinking = true;
		mainActivity.pushFragment(jobDetailFragment, "jobDetailFragment");
	}

	/**
	 * When the user country equals Constants.PH, parsing is skipped and only SELECT_COUNTRY is
	 * set. Otherwise the query's utm_ values are recorded first, then the mode is chosen by
	 * testing the URL in this order, and the first match wins. For example,
	 * ".../Search/FindJobs?Key=java" becomes JOB_ALERT_LIST.
	 */
	public static void extract_data_from_url(String coming_url, Context context) {
		if (Constants.PH.equals(UserManagment.get_user_country())) {
			DeepLinkingActivity.mode = DeepLinkingActivity.MODE.SELECT_COUNTRY;
		}
		else {
			try {
				prepareOmniture(getParamMapFromQueryString(coming_url), context);
				if (coming_url.contains("Search/JobAlertViewJob")) {
					DeepLinkingActivity.mode = DeepLinkingActivity.MODE.JOB_ALERT_JOBAD;
					// The paths containing "Search/" try the Desktop parameter names first and
					// fall back to Mobile names when nothing was recognised. Each
					// prepareSearchCriteria call starts by resetting the shared fields, so the
					// retry replaces the first attempt entirely.
					if (!prepareSearchCriteria(getParamMapFromURL(coming_url), context, "Desktop")) {
						prepareSearchCriteria(getParamMapFromURL(coming_url), context, "Mobile");
					}
				}
				else if (coming_url.contains("Search/FindJobs")) {
					DeepLinkingActivity.mode = DeepLinkingActivity.MODE.JOB_ALERT_LIST;
					if (!prepareSearchCriteria(getParamMapFromURL(coming_url), context, "Desktop")) {
						prepareSearchCriteria(getParamMapFromURL(coming_url), context, "Mobile");
					}
				}
				else if (coming_url.contains("Search/viewjobinvitation")) {
					DeepLinkingActivity.mode = DeepLinkingActivity.MODE.JOB_INVITATION;
					if (!prepareSearchCriteria(getParamMapFromURL(coming_url), context, "Desktop")) {
						prepareSearchCriteria(getParamMapFromURL(coming_url), context, "Mobile");
					}
				}
				else if (coming_url.contains("Search/JobAdSingleDetail")) {
					DeepLinkingActivity.mode = DeepLinkingActivity.MODE.JOB_RECOMMENDATION;
					if (!prepareSearchCriteria(getParamMapFromURL(coming_url), context, "Desktop")) {
						prepareSearchCriteria(getParamMapFromURL(coming_url), context, "Mobile");
					}
				}
				else if (coming_url.matches(".+/jobs/.+") || coming_url.matches(".+/job-list/.+") || coming_url.matches(".+/industry/.+") || coming_url.matches(".+/job-location/.+")) {
					DeepLinkingActivity.mode = DeepLinkingActivity.MODE.SEO;
					if (!prepareSearchCriteria(getParamMapFromURL(coming_url), context, "Mobile")) {
						prepareSearchCriteria(getParamMapFromURL(coming_url), context, "Desktop");
					}
				}
				else if (coming_url.matches(".+/search\\.do.+")) {
					DeepLinkingActivity.mode = DeepLinkingActivity.MODE.SEARCH;
					if (!prepareSearchCriteria(getParamMapFromURL(coming_url), context, "Mobile")) {
						prepareSearchCriteria(getParamMapFromURL(coming_url), context, "Desktop");
					}
					// A search.do link that yielded no search_criteria entries and lacks
					// submitForm=true falls back to HOMEPAGE. Ids stored in jobsIdList or
					// invitationId do not count toward this size.
					if (DeepLinkingActivity.search_criteria.size() == 0 && !coming_url.contains("submitForm=true")) {
						DeepLinkingActivity.mode = DeepLinkingActivity.MODE.HOMEPAGE;
					}
				}
				else if (coming_url.matches(".+/jobad/.+")) {
					DeepLinkingActivity.mode = DeepLinkingActivity.MODE.JOBAD;
					if (!prepareSearchCriteria(getParamMapFromURL(coming_url), context, "Mobile")) {
						prepareSearchCriteria(getParamMapFromURL(coming_url), context, "Desktop");
					}
				}
				else {
					DeepLinkingActivity.mode = DeepLinkingActivity.MODE.HOMEPAGE;
				}
			}
			catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Copies only the five utm_ keys, and only when their values are non-empty, into
	 * omniture_context_data. Nothing is removed from that map, so entries from an earlier link
	 * stay unless the same key arrives again.
	 */
	private static void prepareOmniture(LinkedHashMap<String, String> itemMap, Context context) {
		for (String key : itemMap.keySet()) {
			String s = itemMap.get(key);
			if (key.equals("utm_campaign")) {
				if (s != null && !s.isEmpty()) {
					DeepLinkingActivity.omniture_context_data.put("utm_campaign", s);
				}
			}
			else if (key.equals("utm_source")) {
				if (s != null && !s.isEmpty()) {
					DeepLinkingActivity.omniture_context_data.put("utm_source", s);
				}
			}
			else if (key.equals("utm_medium")) {
				if (s != null && !s.isEmpty()) {
					DeepLinkingActivity.omniture_context_data.put("utm_medium", s);
				}
			}
			else if (key.equals("utm_content")) {
				if (s != null && !s.isEmpty()) {
					DeepLinkingActivity.omniture_context_data.put("utm_content", s);
				}
			}
			else if (key.equals("utm_term")) {
				if (s != null && !s.isEmpty()) {
					DeepLinkingActivity.omniture_context_data.put("utm_term", s);
				}
			}
		}
	}

	/**
	 * Resets search_criteria, jobsIdList and invitationId, then maps each URL parameter through
	 * the key table chosen by type, which callers pass as "Desktop" or "Mobile". Returns true when
	 * at least one recognised parameter with a usable value was applied, which
	 * extract_data_from_url uses to decide whether to retry with the other table.
	 */
	private static boolean prepareSearchCriteria(LinkedHashMap<String, String> itemMap, Context context, String type) {
		DeepLinkingActivity.search_criteria = new HashMap<>();
		DeepLinkingActivity.jobsIdList = "";
		DeepLinkingActivity.invitationId = "";
		boolean match_criteria = false;
		HashMap<String, String> desktopCriteriaKey = new HashMap<>();
		// Each entry maps a logical field to the URL parameter name for that source. For example,
		// the job function is "JobCat" on Desktop and "jobFunctionId" on Mobile, while the id,
		// request and salary names are the same in both tables.
		desktopCriteriaKey.put("jobsIdList", "jobsIdList");
		desktopCriteriaKey.put("invitationId", "requestId");
		desktopCriteriaKey.put("jobsAlertId", "ID");
		desktopCriteriaKey.put("Keyword", "Key");
		desktopCriteriaKey.put("jobFunction", "JobCat");
		desktopCriteriaKey.put("industry", "JobInd");
		desktopCriteriaKey.put("location", "Locations");
		desktopCriteriaKey.put("careerLevel", "Career");
		desktopCriteriaKey.put("jobType", "JobTypes");
		desktopCriteriaKey.put("salaryType", "SalaryType");
		desktopCriteriaKey.put("salaryFrom", "SalaryF");
		desktopCriteriaKey.put("salaryTo", "SalaryT");
		HashMap<String, String> mobileCriteriaKey = new HashMap<>();
		mobileCriteriaKey.put("jobsIdList", "jobsIdList");
		mobileCriteriaKey.put("invitationId", "requestId");
		mobileCriteriaKey.put("jobsAlertId", "ID");
		mobileCriteriaKey.put("Keyword", "keyword");
		mobileCriteriaKey.put("jobFunction", "jobFunctionId");
		mobileCriteriaKey.put("industry", "industryId");
		mobileCriteriaKey.put("location", "locationId");
		mobileCriteriaKey.put("careerLevel", "careerLevelFromId");
		mobileCriteriaKey.put("jobType", "employmentTermId");
		mobileCriteriaKey.put("salaryType", "SalaryType");
		mobileCriteriaKey.put("salaryFrom", "SalaryF");
		mobileCriteriaKey.put("salaryTo", "SalaryT");
		HashMap<String, HashMap<String, String>> criteriaKey = new HashMap<>();
		criteriaKey.put("Desktop", desktopCriteriaKey);
		criteriaKey.put("Mobile", mobileCriteriaKey);

		// Counts the salary parameters accepted in the loop; the block after the loop uses it.
		int salary_checksum = 0;
		SalaryObject salary_object = new SalaryObject();
		try {
			for (String key : itemMap.keySet()) {
				String s = itemMap.get(key);
				// Parameters with empty values are skipped entirely and never count as a match.
				if (s != null && !s.equals("")) {
					if (key.equals(criteriaKey.get(type).get("jobsIdList"))) {
						DeepLinkingActivity.jobsIdList = itemMap.get(key);
						match_criteria = true;
					}
					else if (key.equals(criteriaKey.get(type).get("invitationId"))) {
						DeepLinkingActivity.invitationId = itemMap.get(key);
						match_criteria = true;
					}
					else if (key.equals(criteriaKey.get(type).get("jobsAlertId"))) {
						// Keeps only the text before the first underscore, so "42_x" stores "42".
						DeepLinkingActivity.jobsAlertId = itemMap.get(key).split("_")[0];
						match_criteria = true;
					}
					else if (key.equals(criteriaKey.get(type).get("Keyword"))) {
						DeepLinkingActivity.search_criteria.put("Keyword", itemMap.get(key));
						match_criteria = true;
					}
					else if (key.equals(criteriaKey.get(type).get("jobFunction")) && !s.equals("0")) {
						if (s.contains(",")) {
							s = s.split(",")[0];
						}
						String temp = getWordFromTable(formateArrayList(CodeTableHelper.jobFunctionArrayList, context), s);
						DeepLinkingActivity.search_criteria.put("JobFunctionId", s);
						DeepLinkingActivity.search_criteria.put("JobFunctionName", temp);
						DeepLinkingActivity.search_criteria.put("JobFunction", temp + "(" + s + ")");
						match_criteria = true;
					}
					else if (key.equals(criteriaKey.get(type).get("industry")) && !s.equals("0")) {
						if (s.contains(",")) {
							s = s.split(",")[0];
						}
						String temp = getWordFromTable(formateArrayList(CodeTableHelper.industryArrayList, context), s);
						DeepLinkingActivity.search_criteria.put("IndustryId", s);
						DeepLinkingActivity.search_criteria.put("IndustryName", temp);
						DeepLinkingActivity.search_criteria.put("Industry", temp + "(" + s + ")");
						match_criteria = true;
					}
					else if (key.equals(criteriaKey.get(type).get("location")) && !s.equals("0")) {
						if (s.contains(",")) {
							s = s.split(",")[0];
						}
						String temp = getWordFromTable(formateArrayList(CodeTableHelper.locationArrayList, context), s);
						DeepLinkingActivity.search_criteria.put("LocationId", s);
						DeepLinkingActivity.search_criteria.put("LocationName", temp);
						DeepLinkingActivity.search_criteria.put("Location", temp + "(" + s + ")");
						match_criteria = true;
					}
					else if (key.equals(criteriaKey.get(type).get("careerLevel")) && !s.equals("0")) {
						if (s.contains(",")) {
							s = s.split(",")[0];
						}
						String temp = getWordFromTable(formateArrayList(CodeTableHelper.careerLevelArrayList, context), s);
						DeepLinkingActivity.search_criteria.put("CareerLevelFromId", s);
						DeepLinkingActivity.search_criteria.put("CareerLevelFromName", temp);
						DeepLinkingActivity.search_criteria.put("CareerLevelFrom", temp + "(" + s + ")");
						DeepLinkingActivity.search_criteria.put("CareerLevelToId", s);
						DeepLinkingActivity.search_criteria.put("CareerLevelToName", temp);
						DeepLinkingActivity.search_criteria.put("CareerLevelTo", temp + "(" + s + ")");
						match_criteria = true;
					}
					else if (key.equals(criteriaKey.get(type).get("jobType")) && !s.equals("0")) {
						if (s.contains(",")) {
							s = s.split(",")[0];
						}
						s = mapping_employment_type_id(s);
						String temp = getWordFromTable(formateArrayList(CodeTableHelper.employmentTermArrayList, context), s);
						DeepLinkingActivity.search_criteria.put("EmploymentTermId", s);
						DeepLinkingActivity.search_criteria.put("EmploymentTypeName", temp);
						DeepLinkingActivity.search_criteria.put("EmploymentType", temp + "(" + s + ")");
						match_criteria = true;
					}
					else if (key.equals(criteriaKey.get(type).get("salaryType"))) {
						// The value "1" selects monthly; any other non-empty value selects hourly.
						salary_object.salary_type = s;
						salary_checksum++;
						if (s.equals("1")) {
							salaryType = MONTHLY_SALARY_TYPE;
						}
						else {
							salaryType = HOURLY_SALARY_TYPE;
						}
						match_criteria = true;
					}
					else if (key.equals(criteriaKey.get(type).get("salaryFrom")) && !s.equals("0")) {
						salary_object.salary_from = s;
						salary_checksum++;
						match_criteria = true;
					}
					else if (key.equals(criteriaKey.get(type).get("salaryTo")) && !s.equals(Integer.toString(Integer.MAX_VALUE))) {
						salary_object.salary_to = s;
						salary_checksum++;
						match_criteria = true;
					}
				}
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		// salary criteria are applied only when at least two salary parameters were given
		if (salary_checksum > 1) {
			try {
				// With SalaryType "1" and SalaryF "5000" the count is 2, so the missing upper
				// bound becomes "2147483647". With only SalaryF and SalaryT, salary_type stays "":
				// no SalaryUnit is written, and the monthly tables are used by the else branch.
				DeepLinkingActivity.search_criteria.put("SalaryType", salary_object.salary_type);
				if (salary_object.salary_from.isEmpty() || salary_object.salary_from == null) {
					salary_object.salary_from = "0";
				}
				if (salary_object.salary_to.isEmpty() || salary_object.salary_to == null) {
					salary_object.salary_to = Integer.toString(Integer.MAX_VALUE);
				}
				DeepLinkingActivity.search_criteria.put("SalaryF", salary_object.salary_from);
				DeepLinkingActivity.search_criteria.put("SalaryT", salary_object.salary_to);
				if (salary_object.salary_type.equals(MONTHLY_SALARY_TYPE)) {
					DeepLinkingActivity.search_criteria.put("SalaryUnit", "Monthly(1)");
				}
				else if (salary_object.salary_type.equals(HOURLY_SALARY_TYPE)) {
					DeepLinkingActivity.search_criteria.put("SalaryUnit", "Hourly(2)");
				}
				String salary_from_name;
				String salary_to_name;
				int salary_from_item;
				int salary_to_item;
				// getItemFromTable returns the position of the matching entry in the formatted
				// list, or "0" when none matches. That position is stored as fromSelected or
				// toSelected.
				if (salary_object.salary_type.equals(HOURLY_SALARY_TYPE)) {
					salary_from_name = getWordFromTable(formateArrayList(CodeTableHelper.hourlyFromSalaryArrayList, context), salary_object.salary_from);
					salary_to_name = getWordFromTable(formateArrayList(CodeTableHelper.hourlyToSalaryArrayList, context), salary_object.salary_to);
					salary_from_item = Integer.parseInt(getItemFromTable(formateArrayList(CodeTableHelper.hourlyFromSalaryArrayList, context), salary_object.salary_from));
					salary_to_item = Integer.parseInt(getItemFromTable(formateArrayList(CodeTableHelper.hourlyToSalaryArrayList, context), salary_object.salary_to));
				}
				else {
					salary_from_name = getWordFromTable(formateArrayList(CodeTableHelper.monthlyFromSalaryArrayList, context), salary_object.salary_from);
					salary_to_name = getWordFromTable(formateArrayList(CodeTableHelper.monthlyToSalaryArrayList, context), salary_object.salary_to);
					salary_from_item = Integer.parseInt(getItemFromTable(formateArrayList(CodeTableHelper.monthlyFromSalaryArrayList, context), salary_object.salary_from));
					salary_to_item = Integer.parseInt(getItemFromTable(formateArrayList(CodeTableHelper.monthlyToSalaryArrayList, context), salary_object.salary_to));
				}
				// The bounds are shortened by replaceKWord and combined into the select-box text.
				// Both read the static salaryType, not salary_object.salary_type.
				DeepLinkingActivity.search_criteria.put("SalaryUpperBound", replaceKWord(salary_to_name));
				DeepLinkingActivity.search_criteria.put("SalaryLowerBound", replaceKWord(salary_from_name));
				DeepLinkingActivity.search_criteria.put("SalarySelectBoxContent", getSalaryBoxText(salary_from_name, salary_to_name, context));
				DeepLinkingActivity.search_criteria.put("fromSelected", salary_from_item);
				DeepLinkingActivity.search_criteria.put("toSelected", salary_to_item);
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
		return match_criteria;
	}

	/**
	 * Strips brackets, splits on commas, and looks each id up in the list. An item with non-empty
	 * Children is searched only among its children; other items are compared by their own Id.
	 * Names of matched ids are joined with ", ", so "[3,7]" matching "Sales" and "IT" gives
	 * "Sales, IT". Unmatched ids add nothing, and no match at all gives "".
	 */
	private static String getWordFromTable(ArrayList<HashMap<String, Object>> list, String ids) throws JSONException {
		if (list == null || ids == null || ids.isEmpty()) {
			return "";
		}
		else {
			String[] idList = ids.replace("[", "").replace("]", "").split(",");
			String resultStr = "";
			for (int i = 0; i < idList.length; i++) {
				String id = idList[i];
				boolean isFinded = false;
				for (HashMap<String, Object> map : list) {
					// Because formateArrayList puts an entry with the parent's Id at the head of
					// Children, a parent id is found there, as the "all ... jobs" item.
					if (map.containsKey("Children") && ((ArrayList) map.get("Children")).size() != 0) {
						for (HashMap<String, Object> child : (ArrayList<HashMap<String, Object>>) map.get("Children")) {
							if (child.get("Id").toString().equals(id)) {
								if (resultStr.isEmpty()) {
									resultStr += child.get("Name").toString();
								}
								else {
									resultStr += ", " + child.get("Name").toString();
								}
								isFinded = true;
								// Leaves only the children loop; the isFinded check below then
								// stops the scan of the outer list for this id.
								break;
							}
						}
					}
					else {
						if (map.get("Id").toString().equals(id)) {
							if (resultStr.isEmpty()) {
								resultStr += map.get("Name").toString();
							}
							else {
								resultStr += ", " + map.get("Name").toString();
							}
							isFinded = true;
						}
					}
					if (isFinded) {
						break;
					}
				}
			}
			return resultStr;
		}
	}

	/**
	 * Returns a new list with a shallow copy of each map: is_opened set to false, and Name passed
	 * through Html.fromHtml. For items with Children, it adds at index 0 an entry with the
	 * parent's Id and a name built from R.string.all, the parent name and R.string.jobs. On an
	 * exception, the items copied so far are returned.
	 */
	public static ArrayList<HashMap<String, Object>> formateArrayList(ArrayList<HashMap<String, Object>> hashMaps, Context context) {
		ArrayList<HashMap<String, Object>> crietriaData = new ArrayList<>();
		try {
			for (HashMap<String, Object> map : hashMaps) {
				HashMap<String, Object> newMap = new HashMap<>(map);
				newMap.put("is_opened", false);
				newMap.put("Name", Html.fromHtml(newMap.get("Name").toString()).toString());
				if (newMap.get("Children") != null) {
					// The new ArrayList copies only references, so the child maps are the source's
					// own objects and the Name update below also changes them in the source table.
					ArrayList<HashMap<String, Object>> childList = new ArrayList<>((ArrayList<HashMap<String, Object>>) newMap.get("Children"));
					HashMap<String, Object> parentItem = new HashMap<>();
					parentItem.put("Id", newMap.get("Id").toString());
					parentItem.put("is_opened", false);
					parentItem.put("Name", Common.getString(R.string.all) + " " + Html.fromHtml(newMap.get("Name").toString()).toString() + " " + Common.getString(R.string.jobs));
					childList.add(0, parentItem);
					for (HashMap childItem : childList) {
						childItem.put("Name", Html.fromHtml(childItem.get("Name").toString()).toString());
					}
					newMap.put("Children", childList);
				}
				crietriaData.add(newMap);
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		return crietriaData;
	}

	/**
	 * Accepts either the symbolic name or the digit. For example, "EmploymentTermContract" gives
	 * "5", while an unknown value such as "9" gives "0".
	 */
	public static String mapping_employment_type_id(String s) {
		int temp = 0;
		if (s.equals("EmploymentTermNone") || s.equals("0")) {
			temp = EmploymentTermNone;
		}
		else if (s.equals("EmploymentTermFullTime") || s.equals("1")) {
			temp = EmploymentTermFullTime;
		}
		else if (s.equals("EmploymentTermPartTime") || s.equals("2")) {
			temp = EmploymentTermPartTime;
		}
		else if (s.equals("EmploymentTermPermanent") || s.equals("3")) {
			temp = EmploymentTermPermanent;
		}
		else if (s.equals("EmploymentTermTemporary") || s.equals("4")) {
			temp = EmploymentTermTemporary;
		}
		else if (s.equals("EmploymentTermContract") || s.equals("5")) {
			temp = EmploymentTermContract;
		}
		else if (s.equals("EmploymentTermInternship") || s.equals("6")) {
			temp = EmploymentTermInternship;
		}
		else if (s.equals("EmploymentTermFreelance") || s.equals("7")) {
			temp = EmploymentTermFreelance;
		}
		return Integer.toString(temp);
	}

	/**
	 * Returns, as a string, the index of the top-level entry whose Id matches; children are not
	 * searched. When several ids are given, each match overwrites the last, so the last id found
	 * wins. Null, empty or unmatched input gives "0".
	 */
	private static String getItemFromTable(ArrayList<HashMap<String, Object>> list, String ids) throws JSONException {
		if (list == null || ids == null || ids.isEmpty()) {
			return "0";
		}
		else {
			String[] idList = ids.replace("[", "").replace("]", "").split(",");
			String s = "0";
			for (int i = 0; i < idList.length; i++) {
				String id = idList[i];
				boolean isFinded = false;
				for (int j = 0; j < list.size(); j++) {
					if (list.get(j).get("Id").toString().equals(id)) {
						s = "" + j;
						isFinded = true;
					}
					if (isFinded) {
						break;
					}
				}
			}
			return s;
		}
	}

	public static String replaceKWord(String salary) {
		// Applies only outside Constants.IN, for monthly salaries, when ",000" appears after the
		// first character. String.replace changes every occurrence, so "5,000" becomes "5k" and
		// "1,000,000" becomes "1kk".
		if (!UserManagment.get_user_country().equals(Constants.IN) && (salaryType.equals(MONTHLY_SALARY_TYPE)) && salary.indexOf(",000") > 0) {
			return salary.replace(",000", "k");
		}
		return salary;
	}

	/**
	 * Builds "<monthly|hourly> <symbol> <from> <to> <to_name>" from string resources; the period
	 * word comes from the static salaryType.
	 */
	public static String getSalaryBoxText(String from_name, String to_name, Context context) {
		String result;
		if (salaryType.equals(HOURLY_SALARY_TYPE)) {
			result = context.getString(R.string.hourly);
		}
		else {
			result = context.getString(R.string.monthly);
		}
		result += " " + getCurrencySymbols(context) + " " + from_name + " " + context.getString(R.string.to) + " " + to_name;
		return result;
	}

	/**
	 * Chooses the currency string resource by the user country; any country not listed falls back
	 * to R.string.hk_icon.
	 */
	public static String getCurrencySymbols(Context context) {
		String country = UserManagment.get_user_country();
		int strId;
		if (Constants.IN.equals(country)) {
			strId = R.string.id_icon;
		}
		else if (Constants.SG.equals(country)) {
			strId = R.string.sg_icon;
		}
		else if (Constants.TH.equals(country)) {
			strId = R.string.th_icon;
		}
		else if (Constants.PH.equals(country)) {
			strId = R.string.ph_icon;
		}
		else {
			strId = R.string.hk_icon;
		}
		return context.getString(strId);
	}

	/**
	 * Takes everything after the first "?", splits it on "&", and keeps pairs whose "=" is past
	 * the first character, decoding both sides as UTF-8. For example, "x?Key=java&JobCat=12" gives
	 * {Key=java, JobCat=12}. A pair with a malformed escape is dropped alone. A repeated key keeps
	 * its first position but takes the later value.
	 */
	private static LinkedHashMap<String, String> getParamMapFromQueryString(String url) throws UnsupportedEncodingException {
		LinkedHashMap<String, String> query_pairs = new LinkedHashMap<>();
		if (url.indexOf("?") + 1 > 0) {
			String[] pairs = url.substring(url.indexOf("?") + 1, url.length()).split("&");
			for (String pair : pairs) {
				int idx = pair.indexOf("=");
				if (idx > 0 && pair.contains("=")) {
					try {
						query_pairs.put(URLDecoder.decode(pair.substring(0, idx), "UTF-8"), URLDecoder.decode(pair.substring(idx + 1), "UTF-8"));
					}
					catch (IllegalArgumentException e) {
						e.printStackTrace();
					}
				}
			}
		}
		return query_pairs;
	}

	/**
	 * Starts from the query map and, in SEO and JOBAD modes only, adds one entry derived from the
	 * path, so the caller must set the mode first.
	 */
	private static LinkedHashMap<String, String> getParamMapFromURL(String url) throws UnsupportedEncodingException {

		LinkedHashMap<String, String> query_pairs = getParamMapFromQueryString(url);
		String[] pairs = url.split("/");
		String target = "";
		String search_criteria = "";
		ArrayList<HashMap<String, Object>> look_up_table_arraylist = new ArrayList<>();

		if (DeepLinkingActivity.mode == DeepLinkingActivity.MODE.SEO) {
			for (int i = 1; i < pairs.length - 1; i++) {
				if (pairs[i].equals("jobs")) {
					target = pairs[i + 1];
					// When both APIHelper.COUNTRY_CODE and LANG_CODE equal Constants.TH_CODE, the
					// _EN variant of the table is used for the slug lookup.
					if (APIHelper.COUNTRY_CODE == Constants.TH_CODE && APIHelper.LANG_CODE == Constants.TH_CODE) {
						look_up_table_arraylist = CodeTableHelper.jobFunctionArrayList_EN;
					}
					else {
						look_up_table_arraylist = CodeTableHelper.jobFunctionArrayList;
					}
					search_criteria = "jobFunctionId";
					break;
				}
				else if (pairs[i].equals("job-list")) {
					// Takes the segment two past "job-list", clamped to the last segment:
					// "/job-list/a/b" gives "b", while "/job-list/a" gives "a".
					target = pairs[Math.min(i + 2, pairs.length - 1)];
					if (APIHelper.COUNTRY_CODE == Constants.TH_CODE && APIHelper.LANG_CODE == Constants.TH_CODE) {
						look_up_table_arraylist = CodeTableHelper.jobFunctionArrayList_EN;
					}
					else {
						look_up_table_arraylist = CodeTableHelper.jobFunctionArrayList;
					}
					search_criteria = "jobFunctionId";
					break;
				}
				else if (pairs[i].equals("industry")) {
					target = pairs[i + 1];
					if (APIHelper.COUNTRY_CODE == Constants.TH_CODE && APIHelper.LANG_CODE == Constants.TH_CODE) {
						look_up_table_arraylist = CodeTableHelper.industryArrayList_EN;
					}
					else {
						look_up_table_arraylist = CodeTableHelper.industryArrayList;
					}
					search_criteria = "industryId";
					break;
				}
				else if (pairs[i].equals("job-location")) {
					target = pairs[i + 1];
					if (APIHelper.COUNTRY_CODE == Constants.TH_CODE && APIHelper.LANG_CODE == Constants.TH_CODE) {
						look_up_table_arraylist = CodeTableHelper.locationArrayList_EN;
					}
					else {
						look_up_table_arraylist = CodeTableHelper.locationArrayList;
					}
					search_criteria = "locationId";
					break;
				}
			}
			// The slug is converted to a lookup key and then to an id. The id is stored under a
			// Mobile parameter name such as jobFunctionId, which prepareSearchCriteria recognises
			// only with the Mobile table.
			String converted_target = Common.ConvertEnumTextToLookUpKeySegment(target);
			String target_id = Common.convertSEOKeyToID(look_up_table_arraylist, converted_target);
			if (search_criteria != null && target_id != null) {// both not null
				query_pairs.put(URLDecoder.decode(search_criteria, "UTF-8"), URLDecoder.decode(target_id, "UTF-8"));
			}
			return query_pairs;
		}
		else if (DeepLinkingActivity.mode == DeepLinkingActivity.MODE.JOBAD) {
			// Takes the segment after "jobad" and cuts it at "?". It is stored as jobsIdList, a
			// name both key tables share; if no such segment exists the value is "" and is later
			// skipped as empty.
			String jobadID = "";
			for (int i = 1; i < pairs.length - 1; i++) {
				if (pairs[i].equals("jobad")) {
					jobadID = pairs[i + 1];
					if (jobadID.contains("?")) {
						int jobadID_last_char_pos = jobadID.indexOf("?");
						jobadID = jobadID.substring(0, jobadID_last_char_pos);
					}
					break;
				}
			}
			query_pairs.put(URLDecoder.decode("jobsIdList", "UTF-8"), URLDecoder.decode(jobadID, "UTF-8"));
			return query_pairs;
		}
		else {
			return query_pairs;
		}
	}

	/**
	 * Opens SelectCountryActivity with isFromPhClosure set to true, then finishes MainActivity so
	 * it does not remain under the new screen.
	 */
	public static void processSelectCountry(MainActivity mainActivity) {
		Intent intent = new Intent(mainActivity, SelectCountryActivity.class);
		intent.putExtra("isFromPhClosure", true);
		mainActivity.startActivity(intent);
		mainActivity.finish();
	}

}
