/*
 * Shows paged job-search results in a pull-to-refresh list with load-more. It also lets the user
 * save or unsave each job, open its detail, and turn the search into a job alert. On each resume
 * it either posts the search with paging criteria to the search or run-job-alert API, or restores
 * the list it cached before opening a job detail. A job-alert search first checks that the alert
 * still exists and otherwise falls back to an advanced search. Code tables reloaded through
 * loaders fill shared static lists, which translate criterion ids into names for the header text
 * and the tracking contexts.
 */
package com.beldanor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.Loader;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnHoverListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.costum.android.widget.PullAndLoadListView;
import com.costum.android.widget.PullAndLoadListView.OnLoadMoreListener;
import com.costum.android.widget.PullToRefreshListView.OnRefreshListener;
import com.obvovan.LoadingScreenView;
import com.obvovan.PopupView;
import com.obvovan.SalaryNumberPickerView;
import com.beldanor.DataObject.UserManagment;
import com.beldanor.Registration.RegisterActivity;
import com.loopj.android.http.RequestParams;
import com.lanritro.utils.NetworkUtils;
import com.utils.APIHelper;
import com.utils.CodeTableHelper;
import com.utils.Common;
import com.utils.Constants;
import com.utils.HttpHelper;
import com.utils.LogHelper;
import com.utils.SqliteHelper;
import com.utils.StreamNetworkResponseHandlerWithRefreshToken;
import com.utils.TrackingHelper;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import org.apache.commons.lang.StringEscapeUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment state is spread over the fields below; most are written by the network callbacks and
 * read later by the adapter, the tracking builders and onResume.
 */
public class SearchResultFragment extends BaseFragment{
	
	/**
	 * Owns the list rows; its data list is the single source for paging, saving and the job-detail
	 * arguments.
	 */
	private JobDetailAdapter adapter;
	private PullAndLoadListView job_list_view;
	
	LinearLayout listLayout;
	/**
	 * Request codes passed to startActivityForResult; onActivityResult dispatches on these same
	 * values.
	 */
	private static int SAVE_JOB=21;
	private static int JOB_DETAIL_RETURN=22;
	public static int CREATE_JOB_ALERT=23;
	private static int JOB_ALERT_SUB = 24;
	private static int TOO_MANY_JOB_ALERTS = 25;
	RelativeLayout noSearchResultLayout;
	
	/**
	 * Keyword taken from the criteria in onCreateView and used only for tracking in
	 * getTrackingContextNormal.
	 */
	private String key_value="";
	
	/**
	 * Row index whose star was tapped; saveCurrentJob reads it, including after the login or
	 * register round trip.
	 */
	private int currentSelectedItemIndex = 0;
	
	/**
	 * Total hits reported by the server for the whole search, not the rows loaded; onLoadMore
	 * compares the loaded size to it.
	 */
	private int resultCount = 0;
	
	private boolean is_open_from_deeplink;
	private boolean is_open_from_history;
	private boolean is_open_from_job_alert;
	private JSONObject job_alert_search_criteria_info;
	Hashtable<String,Object> job_alert_hashcontext;
	
	int nSearchResultNo = 0;
	LinearLayout noSearchResultLinear;
	LinearLayout bottom_bar;
	/**
	 * In-memory bitmap cache keyed by logo URL, kept for the lifetime of this fragment instance.
	 */
	HashMap<String,Object> companyLogoCache=new HashMap<String,Object>();
	/**
	 * Set when a row opens a job detail; the next loadJobSearchResult restores cacheResult instead
	 * of calling the API, then clears it.
	 */
	private boolean isGoJobAD = false;
	
	Button email_similar_jobs_button;
	ImageView email_similar_jobs_images;
	/**
	 * Becomes false when a logged-out user taps a star; saveCurrentJob then resends the page-state
	 * tracking once and sets it back to true.
	 */
	boolean curUserStatus = true;
	/**
	 * Zero-based page index, recomputed by get_search_url from the loaded row count; tracking
	 * reports it plus one.
	 */
	int nCurrentPage;
	
	PopupView save_job_popupview;
	/**
	 * Marks a save that began from the sign-in popup; the two save-tracking builders read it and
	 * reset it to false.
	 */
	boolean isSaveFromPop = false;
	/**
	 * Holds "searchInfo" (header text) and "result" (the adapter list) while a job detail is
	 * shown.
	 */
	private HashMap<String,Object> cacheResult = new HashMap<String,Object>();
	private TextView search_info;
	CountDownTimer timerDown = null;
	
	boolean hasShowedDetail = false;
	
	/**
	 * Criteria map passed in through the arguments; it is mutated here (SalaryCriteria,
	 * SavedSearchId, OmnitureSearchMethod) and forwarded to job alerts and job details.
	 */
	private HashMap search_criteria_info;
	/**
	 * Packs the arguments that onCreateView reads back: the criteria map as a Serializable, the
	 * job-alert flag and the source-function code used to detect the search-history entry point.
	 */
	public static SearchResultFragment newInstance(HashMap<String,Object> search_criteria_info,Boolean open_from_job_alert, int curSourceFunction) {
		SearchResultFragment fragment = new SearchResultFragment();
		Bundle args = new Bundle();
		args.putSerializable("search_criteria_info",search_criteria_info);
		args.putBoolean("open_from_job_alert",open_from_job_alert);
		args.putInt("source_function", curSourceFunction);
		fragment.setArguments(args);
		return fragment;
	}
	/**
	 * Started from the host activity with SAVE_JOB; the SAVE_JOB branch of onActivityResult saves
	 * the job at currentSelectedItemIndex if the user is logged in by then.
	 */
	private void startLoginActivity() {
		Intent new_intent = new Intent(getActivity(), LoginActivity.class);
		new_intent.putExtra("OmnitureRegType", "Saved Job");
		getActivity().startActivityForResult(new_intent,SAVE_JOB);
	}
	/**
	 * Builds the GET-style URL for the next page and sets nCurrentPage as a side effect. The page
	 * comes from rows already loaded at 20 per page: with 40 rows, nCurrentPage is 2, tracking
	 * reports "Search:ResultPage:3" and CurrentPageIdx is 2. With an empty list, page 0 is
	 * requested and no tracking is sent here, because loadJobSearchResult tracks the first page
	 * itself.
	 */
	private String get_search_url() {
		nCurrentPage = adapter.data.size() / 20;
		if(nCurrentPage>0){
			trackingName = "Search:ResultPage:"+ (nCurrentPage+1);
			TrackingHelper.trackBeldaNorCustomAppState(trackingName,getTrackingContext_init() );
		}
		HashMap<String,Object> query = new HashMap<String,Object>();
		// Works on a copy so that PagingCriteria never gets stored in search_criteria_info, which
		// is reused for later pages and passed to other screens.
		query.putAll(search_criteria_info);
		HashMap<String,Object> paging_criteria = new HashMap<String,Object>();
		paging_criteria.put("ItemsPerPage",20);
		paging_criteria.put("CurrentPageIdx",nCurrentPage);
		query.put("PagingCriteria",paging_criteria);
		String base_url ;
		// The run-job-alert endpoint is used only while the alert flag is set and a SavedSearchId
		// is present; loadJobAlertResult clears both when the alert no longer exists.
		if(is_open_from_job_alert && search_criteria_info.get("SavedSearchId") != null){
			base_url  = APIHelper.get_run_job_alert_url();
		}else{
			base_url  = APIHelper.get_jobsearch_url();
		}
		String url = base_url + "?"+APIHelper.getRequestString(query);
		// Authentication is added only for logged-in users, so anonymous searches still work; the
		// server's IsSaved values then depend on this.
		if(UserManagment.get_is_logged_in())
			url = url+"&"+APIHelper.getAuthenticationString();
		return url;
	}
	/**
	 * Same result handling as startLoginActivity; the extra regFrom value is passed through to the
	 * registration screen.
	 */
	private void startRegisterActivity() {
		Intent new_intent = new Intent(getActivity(), RegisterActivity.class);
		new_intent.putExtra("OmnitureRegType", "Saved Job");
		new_intent.putExtra("regFrom", "2");
		getActivity().startActivityForResult(new_intent,SAVE_JOB);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Builds every view and listener; the first search request is not sent here but from
		// onResume.
		mRootLayout = (ViewGroup) inflater.inflate(R.layout.search_result, container, false);
		viewLoadScreen = new LoadingScreenView(getBaseContext(), mRootLayout);

		// Clears and reloads the shared code tables before the first result arrives; getSearchWord
		// falls back to keyword-only text if they are not loaded yet.
		updateSearchCriteria(getActivity());
		
		// Popup shown to logged-out users who tap a star; both buttons set isSaveFromPop so the
		// later save event is tracked as coming from the popup.
		save_job_popupview = new PopupView(getBaseContext(),R.layout.signin_save_job,(ViewGroup)findViewById(R.id.root_layout));
		save_job_popupview.findViewById(R.id.signin_button).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				save_job_popupview.hide_popup();
				isSaveFromPop = true;
				startLoginActivity();
			}
		});
		save_job_popupview.findViewById(R.id.register_button).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				save_job_popupview.hide_popup();
				isSaveFromPop = true;
				startRegisterActivity();
			}
		});
		
		noSearchResultLinear = (LinearLayout)findViewById(R.id.no_search_result_linear);
		bottom_bar=(LinearLayout) findViewById(R.id.bottom_bar);
		
		search_info = (TextView)findViewById(R.id.search_info);
		
		job_list_view=(PullAndLoadListView) findViewById(R.id.job_listView);
		adapter = new JobDetailAdapter(getBaseContext());
		job_list_view.setAdapter(adapter);
		// Viewed-job ids are read once per view creation; titles of these jobs are drawn in a
		// different color.
		adapter.historyData = getViewedJobList();
		
		search_criteria_info =  (HashMap) getArguments().getSerializable("search_criteria_info");
		key_value =  (String) search_criteria_info.get("Keyword");
		is_open_from_job_alert = getArguments().getBoolean("open_from_job_alert");
		// Copied from the inherited isDeeplinking flag now, because getTrackingContext_init resets
		// that flag on the first tracking call.
		is_open_from_deeplink = isDeeplinking;
		// True only when the source-function argument equals the search-history resource value;
		// the normal tracking context then reports a past search.
		is_open_from_history = getResources().getInteger(R.integer.SOURCE_FUNCTION_SEARCH_HISTORY_TO_SRP) == getArguments().getInt("source_function");
		Button top_left_button = (Button) mRootLayout.findViewById(R.id.top_left_button);
		top_left_button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Disabled before popping so a second tap cannot pop another fragment while the
				// first pop is in progress.
				v.setEnabled(false);
				((MainActivity)getActivity()).popFragment();
			}
		});
		Button edit_search_btn = (Button) findViewById(R.id.edit_search_btn);
		edit_search_btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				editSearch(null);
			}
		});
		email_similar_jobs_button=(Button)findViewById(R.id.email_similar_jobs_button);
		email_similar_jobs_button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				emailSimilarJobs(null);
			}
		});
		email_similar_jobs_images=(ImageView)findViewById(R.id.email_similar_jobs_images);
		
		// Job-alert and deep-link entries get a Back label; only normal searches enable the
		// email-similar-jobs button here.
		if(is_open_from_job_alert || is_open_from_deeplink){
			top_left_button.setText(R.string.intro_5_navigationbutton_back);
		}else{
			email_similar_jobs_button.setEnabled(true);
		}
		noSearchResultLayout = (RelativeLayout) findViewById(R.id.no_search_result_layout);
		listLayout = (LinearLayout) findViewById(R.id.list_layout);
		final Button edit_search_button = (Button)findViewById(R.id.edit_search_button);
		edit_search_button.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				editSearch(null);
			}
		});
		noSearchResultLayout.setVisibility(View.GONE);
		listLayout.setVisibility(View.VISIBLE);
		
		// The loading screen stays up until a search or cache-restore path in loadJobSearchResult
		// hides it.
		viewLoadScreen.showView();
		
		// A pull refresh does not refetch results; PullToRefreshDataTask only resends page-one
		// tracking and then ends the refresh.
		job_list_view.setOnRefreshListener(new OnRefreshListener() {

			@Override
			public void onRefresh() {
				viewLoadScreen.showView();
				new PullToRefreshDataTask().execute();
			}
		});
		
       
		job_list_view.setOnLoadMoreListener( new OnLoadMoreListener() {
            
	            // The URL is built before the count check, so get_search_url sends its page
	            // tracking even when nothing more is fetched. With resultCount 45 and 40 rows
	            // loaded, page 2 is requested; once all 45 are loaded the load-more bar is hidden.
	            public void onLoadMore() {
	            	final String url = get_search_url();
	            	if(adapter.data.size()<resultCount){
						HttpHelper.sendContent(NetworkUtils.RequestType.POST, url,false,getBaseContext(),HttpHelper.getRootFromURL(url),HttpHelper.getRequestParamsFromURL(url),new StreamNetworkResponseHandlerWithRefreshToken() {
							@Override
							public void onSuccess(InputStream content) {
								// Drops the page if the fragment is no longer attached, because
								// the views and adapter belong to a finished screen.
								if(getActivity() == null)return;
								JSONObject job_search = HttpHelper.convert_inputstream_to_jsonobject(content);
								try {
									
									//加载下一页时，将下一页的结果追加到已有列表
									addSearchResult(job_search);
									adapter.notifyDataSetChanged();
									job_list_view.onLoadMoreComplete();

								} catch (Exception e) {
								}
							}
							@Override
							public void onFailure(Throwable error) {
								// Completes load-more on failure too, otherwise the list would
								// keep its loading footer and never ask again.
								HttpHelper.handleNetWorkError(error);
								job_list_view.onLoadMoreComplete();
							}
						});
	            	}else{
						// Reached once every reported result is loaded; both calls are needed to
						// hide the footer and to reset the list's loading state.
						job_list_view.hideLoadMoreBar();
						job_list_view.onLoadMoreComplete();
	            	}
	            }
        });
		return mRootLayout;
	}
	@Override
	public void onResume() {
		super.onResume();
		// An alert entry with a SavedSearchId first verifies the alert; any other entry is treated
		// as a normal search from then on.
		if(is_open_from_job_alert && search_criteria_info.get("SavedSearchId") != null){
			try {
				loadJobAlertResult(""+search_criteria_info.get("SavedSearchId"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}else{
			is_open_from_job_alert = false;
			String url = get_search_url();
			loadJobSearchResult(url);
		}
	}
	/**
	 * Two paths: a fresh API call that resets resultCount, fills the header and appends the first
	 * page, or a cache restore after returning from a job detail.
	 */
	private void loadJobSearchResult(String url) {
		if(!isGoJobAD){
			HttpHelper.sendContent(NetworkUtils.RequestType.POST, url,false,getBaseContext(),HttpHelper.getRootFromURL(url),HttpHelper.getRequestParamsFromURL(url),new StreamNetworkResponseHandlerWithRefreshToken() {
				@Override
				public void onSuccess(InputStream content) {
					// When the fragment is detached, only the empty-result views are switched and
					// the response is ignored.
					if(getActivity() == null){
						noSearchResultLinear.setVisibility(View.VISIBLE);
						job_list_view.setVisibility(View.GONE);
						viewLoadScreen.hideView();
						return;
					}else{
					JSONObject job_search = HttpHelper.convert_inputstream_to_jsonobject(content);
					try {
						// Reset first, so a response without ResultCount counts as zero results
						// and takes the zero-result layout and tracking name.
						resultCount = 0;
						if(job_search.has("ResultCount")){
							resultCount  = Integer.parseInt(job_search.get("ResultCount").toString());
						}
						if(resultCount>0){
							trackingName = "Search:ResultPage:1";
						}else{
							trackingName = "Search:ZeroResult";
						}
						// Header text: the all_jobs placeholder is replaced with the criteria
						// words when there are any. If nothing was replaced, a non-empty
						// SalaryCriteria switches to the jobs_offering format plus the salary
						// text. Otherwise the salary is appended after a comma with the
						// R.string.from word removed. A missing SalaryCriteria key throws and
						// lands in the catch below.
						String search_info_text = String.format(getString(R.string.jobs_for_all_jobs),resultCount);
						String search_info_text_with_condition = getSearchWord(search_info_text,job_search);
						if(search_info_text_with_condition.equals(search_info_text)){
							if(!job_search.get("SalaryCriteria").toString().equals("")){
								search_info_text_with_condition = String.format(getString(R.string.jobs_offering),resultCount)+" "+job_search.get("SalaryCriteria");
							}
						}else{
							if(!job_search.get("SalaryCriteria").toString().equals("")){
								search_info_text_with_condition += ","+job_search.get("SalaryCriteria").toString().replace(getString(R.string.from), "");
							}
						}
						// Saved back into the criteria so that the job-alert screen and job detail
						// receive the server's salary text.
						search_criteria_info.put("SalaryCriteria", job_search.getString("SalaryCriteria"));
						search_info.setText(search_info_text_with_condition);
						if (resultCount > 0) {
							noSearchResultLinear.setVisibility(View.GONE);
							job_list_view.setVisibility(View.VISIBLE);
							// The bottom bar is only for normal searches; alert and deep-link
							// entries never show it.
							if ((!is_open_from_job_alert)&&(!is_open_from_deeplink))
								bottom_bar.setVisibility(View.VISIBLE);
							nSearchResultNo = resultCount;
							// Rows are appended, not replaced; this works because the adapter is
							// new for each created view and the cache path returns early on a
							// return from detail.
							addSearchResult(job_search);
							adapter.notifyDataSetChanged();
						}else{
							noSearchResultLinear.setVisibility(View.VISIBLE);
							job_list_view.setVisibility(View.GONE);
							if ((!is_open_from_job_alert)&&(!is_open_from_deeplink))
								bottom_bar.setVisibility(View.GONE);
						}
					} catch (JSONException e) {
						LogHelper.logd("tester@181",e.toString());
						e.printStackTrace();
						noSearchResultLinear.setVisibility(View.VISIBLE);
						job_list_view.setVisibility(View.GONE);
					}finally{
						viewLoadScreen.hideView();
						displayCustomBanner();
					}
					// Sent after the finally block with the name chosen above; the context
					// includes resultCount, which was just parsed.
					TrackingHelper.trackBeldaNorCustomAppState(trackingName,getTrackingContext_init() );
					}
				}

				@Override
				public void onFailure(Throwable error) {
					HttpHelper.handleNetWorkError(error);
					Log.e("error", "load api failure");
					noSearchResultLinear.setVisibility(View.VISIBLE);
					job_list_view.setVisibility(View.GONE);
					viewLoadScreen.hideView();
				}
				
			});
		}else{
			// Cache restore after a job detail: reuses the saved header and list object, and
			// clears isGoJobAD so the next resume calls the API again. The tracking name is
			// whatever the previous call left.
			noSearchResultLinear.setVisibility(View.GONE);
			job_list_view.setVisibility(View.VISIBLE);
			isGoJobAD = false;
			if ((!is_open_from_job_alert)&&(!is_open_from_deeplink))
				bottom_bar.setVisibility(View.VISIBLE);
			search_info.setText(cacheResult.get("searchInfo").toString());
			adapter.data = (ArrayList<HashMap<String, Object>>) cacheResult.get("result");
			adapter.notifyDataSetChanged();
			viewLoadScreen.hideView();
			TrackingHelper.trackBeldaNorCustomAppState(trackingName,getTrackingContext_init() );

		}
	}
	/**
	 * Fetches the user's job-alert list and checks that _jobAlertId is still among its Results
	 * before running it. If the alert is gone, it turns the request into an advanced search by
	 * dropping SavedSearchId and the alert flag. It then loads the first page either way.
	 */
	private void loadJobAlertResult(final String _jobAlertId) throws JSONException {
		final String api_url = APIHelper.get_job_alert_list_url() + "?" + APIHelper.getAuthenticationString();
		HttpHelper.sendContent(NetworkUtils.RequestType.POST, api_url,false,getBaseContext(),HttpHelper.getRootFromURL(api_url),HttpHelper.getRequestParamsFromURL(api_url),new StreamNetworkResponseHandlerWithRefreshToken() {
			@Override
			public void onSuccess(InputStream content) {
				try {
					JSONObject jobAlertObject = HttpHelper.convert_inputstream_to_jsonobject(content);
					// org.json's getJSONArray throws when Results is missing instead of returning
					// null, so that case ends in the catch below and shows the empty-result
					// layout.
					if (jobAlertObject!=null)
						if (jobAlertObject.getJSONArray("Results")!=null) {
							JSONArray job_alert_results = jobAlertObject.getJSONArray("Results");
							boolean isExisted = false;
							// Check whether jobAlertId existed in result.
							for (int i = 0; i < job_alert_results.length(); i++) {
								JSONObject item = job_alert_results.getJSONObject(i);
								if (item != null)
									if (item.getString("Id").equals(_jobAlertId))
										isExisted = true;
							}
							// Falls back to a plain search so get_search_url uses the job-search
							// endpoint and tracking reports "Advance Search".
							if (!isExisted) {
								is_open_from_job_alert = false;
								search_criteria_info.remove("SavedSearchId");
								search_criteria_info.put("OmnitureSearchMethod", "Advance Search");
							}
							String url = get_search_url();
							loadJobSearchResult(url);
						}
				} catch (JSONException e) {
					e.printStackTrace();
					noSearchResultLinear.setVisibility(View.VISIBLE);
					job_list_view.setVisibility(View.GONE);
					viewLoadScreen.hideView();
				}
				

			}
			@Override
			public void onFailure(Throwable error) {
				HttpHelper.handleNetWorkError(error);
				Log.e("error", "load api failure");
				noSearchResultLinear.setVisibility(View.VISIBLE);
				job_list_view.setVisibility(View.GONE);
				viewLoadScreen.hideView();
			}
			
		});										
	}
    /**
     * Filters local history down to viewed-job entries and returns their JobAdId strings; the
     * adapter compares row ids against this list to color titles.
     */
    public ArrayList<String> getViewedJobList() {			
		ArrayList<HashMap<String,Object>> localHistoryList=SqliteHelper.getInstance().getHistory();
		ArrayList<String> viewedJobList= new ArrayList<String>();
		for(HashMap<String,Object> map:localHistoryList){
			if(HistoryFragment.VIEWED_JOBS.equals(map.get("type"))){
				viewedJobList.add(map.get("JobAdId").toString());
			}
		}
		return viewedJobList;
	}
	/**
	 * Replaces the all_jobs placeholder in the header with words that describe the criteria. For
	 * job alerts the criteria come from the response's JobSearchCriteria, and ids become names
	 * only when the code tables are loaded; otherwise only the keyword is used. The first
	 * translated result also becomes the cached tracking context for the alert. Normal searches
	 * use Common.getSearchResultWord on the local criteria.
	 */
	private String getSearchWord(String search_info_text, JSONObject jobSearch) throws JSONException {
		String result = null;
		if (is_open_from_job_alert) {
			JSONObject jobSearchCriteriaInfo = (JSONObject) jobSearch.get("JobSearchCriteria");
			// Stored for getTrackingContext_init, which rebuilds a context from it when
			// job_alert_hashcontext is still null.
			job_alert_search_criteria_info = jobSearchCriteriaInfo;
			String tempResult = "";
			if (jobSearchCriteriaInfo.has("Keyword"))
				tempResult = jobSearchCriteriaInfo.get("Keyword").toString();
			if (SearchJobFragment.isSearchCriteriaLoaded()) { // if data related with search criteria has been loaded
				HashMap<String, Object> searchCriteriaMap = new HashMap<String, Object>();
				searchCriteriaMap.put("job_function", SearchJobFragment.sJobFunctionList);
				searchCriteriaMap.put("location", SearchJobFragment.sLocationList);
				searchCriteriaMap.put("industry", SearchJobFragment.sIndustryList);
				searchCriteriaMap.put("employment", SearchJobFragment.sEmploymentTypeList);
				searchCriteriaMap.put("careerlevel", SearchJobFragment.sEducationLevelList);
				searchCriteriaMap.put("salaryType", SalaryNumberPickerView.salaryTypeList);
				// SalaryTypeId "1" selects the monthly bound lists and "2" the hourly ones. Any
				// other value leaves salaryF and salaryT absent, so getWrodFromTable receives null
				// for them and yields an empty name.
				if (jobSearchCriteriaInfo.has("SalaryTypeId")) {
					if (jobSearchCriteriaInfo.get("SalaryTypeId").toString().equals("1")) {
						searchCriteriaMap.put("salaryF", SalaryNumberPickerView.monthlySalaryFromList);
						searchCriteriaMap.put("salaryT", SalaryNumberPickerView.monthlySalaryToList);
					} else if (jobSearchCriteriaInfo.get("SalaryTypeId").toString().equals("2")) {
						searchCriteriaMap.put("salaryF", SalaryNumberPickerView.hourlySalaryFromList);
						searchCriteriaMap.put("salaryT", SalaryNumberPickerView.hourlySalaryToList);
					}
				}
				result = getSearchWord(jobSearchCriteriaInfo, searchCriteriaMap);
				if (job_alert_hashcontext == null)
					job_alert_hashcontext = getSearchContext(jobSearchCriteriaInfo, searchCriteriaMap);
			} else {
				// Without loaded tables only the keyword is shown, so the header may read just the
				// keyword or stay as all jobs.
				UserManagment.clearCodeTable();
				result = tempResult; // tempResult has Keyword info only
			}
			
			if (result != null && !result.isEmpty() && result != "")
				search_info_text = search_info_text.replace(getString(R.string.all_jobs), result);
		} else {
			result = Common.getSearchResultWord(search_criteria_info);
			if (result != null)
				search_info_text = search_info_text.replace(getString(R.string.all_jobs), result);
		}
		return search_info_text;
	}
	/**
	 * Appends one page of JobSearchResultItems to the adapter list; callers call
	 * notifyDataSetChanged. IsSaved defaults to false because getView and the star handler unbox
	 * it to boolean, which needs a non-null value. A malformed response adds nothing.
	 */
	private void addSearchResult(JSONObject job_search) {
		try {
			JSONArray search_result = (JSONArray) job_search.get("JobSearchResultItems");
			ArrayList<HashMap<String,Object>> result_hashmaparray =  HttpHelper.convert_jsonarray_to_hashmaparray(search_result);
			for(HashMap<String,Object> deeplinkingJobInfo : result_hashmaparray){
				if(!deeplinkingJobInfo.containsKey("IsSaved")){
					deeplinkingJobInfo.put("IsSaved", false);
				}
			}
			adapter.data.addAll(result_hashmaparray);
		} catch (JSONException e) {
		}
	}
	/**
	 * Joins the keyword and the names of each id criterion in a fixed order (function, location,
	 * industry, employment, career level) with commas. Example: Keyword "nurse" with one
	 * LocationId gives "nurse,<location name>". A criterion whose ids match nothing adds nothing.
	 * Salary fields are not part of this text.
	 */
	public String getSearchWord(JSONObject jsonObject,
			HashMap<String, Object> searchCriteriaMap) throws JSONException {
		String titleWord = "";
		if(jsonObject.has("Keyword")){
			String keywordString = jsonObject.get("Keyword").toString();
			titleWord += keywordString;
		}
		if(jsonObject.has("JobFunctionId")){
			String jobFunctionString = getWrodFromTable((ArrayList<HashMap<String, Object>>) searchCriteriaMap.get("job_function"), 
										jsonObject.get("JobFunctionId").toString());
			titleWord = spliceStringWithComma(titleWord,jobFunctionString);
		}
		if(jsonObject.has("LocationId")){
			String locationString = getWrodFromTable((ArrayList<HashMap<String, Object>>) searchCriteriaMap.get("location"), 
										jsonObject.get("LocationId").toString());
			titleWord =spliceStringWithComma(titleWord,locationString);
		}
		if(jsonObject.has("IndustryId")){
			String industryString = getWrodFromTable((ArrayList<HashMap<String, Object>>) searchCriteriaMap.get("industry"), 
										jsonObject.get("IndustryId").toString());
			titleWord =spliceStringWithComma(titleWord,industryString);
		}
		if(jsonObject.has("EmploymentTermId")){
			String employmentTypeString = getWrodFromTable((ArrayList<HashMap<String, Object>>) searchCriteriaMap.get("employment"), 
										jsonObject.get("EmploymentTermId").toString());
			titleWord = spliceStringWithComma(titleWord,employmentTypeString);
		}
		if(jsonObject.has("CareerLevelFromId")){
			String careerLevelFromString =  getWrodFromTable((ArrayList<HashMap<String, Object>>) searchCriteriaMap.get("careerlevel"), 
										jsonObject.get("CareerLevelFromId").toString());
			titleWord = spliceStringWithComma(titleWord,careerLevelFromString);
		}
		LogHelper.logi("titleWord", "titleWord:"+titleWord);
		return titleWord;
	}
	/**
	 * Appends tempWord after a comma only when both parts are non-empty: ("nurse","") gives
	 * "nurse", ("","Sales") gives "Sales", ("nurse","Sales") gives "nurse,Sales".
	 */
	public String spliceStringWithComma(String titleWord, String tempWord) {
		if(!"".equals(titleWord)){
			if(!"".equals(tempWord))
				titleWord += ","+tempWord;
		}else{
			titleWord = tempWord;
		}
		return titleWord;
	}
	/**
	 * Turns an id or a JSON array text of ids into display names. Brackets are stripped and the
	 * text is split on commas, so "[12,40]" gives "12" and "40". Each id takes the first matching
	 * entry: entries with a non-empty Children list are searched only through their children,
	 * other entries by their own Id. Matches are joined with ", ", ids with no match are skipped,
	 * and a null list yields "".
	 */
	public String getWrodFromTable(ArrayList<HashMap<String, Object>> list, String ids) throws JSONException {
		String[] idList = ids.replace("[", "").replace("]", "").split(",");
		String resultStr = "";
		for (int i = 0; i < idList.length; i++) {
			String id = idList[i];
			boolean isFinded = false;
			if(list != null){
				FB: for (HashMap<String, Object> map : list) {
					if (map.containsKey("Children") && ((ArrayList<HashMap<String, Object>>) map.get("Children")).size() != 0) {
						for (HashMap<String, Object> child : (ArrayList<HashMap<String, Object>>) map.get("Children")) {
							if (child.get("Id").toString().equals(id)) {
								if (resultStr.isEmpty())
									resultStr += child.get("Name").toString();
								else
									resultStr += ", " + child.get("Name").toString();
								isFinded = true;
								break FB;
							}
						}
					} else {
						if (map.get("Id").toString().equals(id)) {
							if (resultStr.isEmpty())
								resultStr += map.get("Name").toString();
							else
								resultStr += ", " + map.get("Name").toString();
							isFinded = true;
							break FB;
						}
					}
				}
			}
		}
		return resultStr;
	}
	/**
	 * Opens job-alert creation with the current criteria, including the SalaryCriteria saved by
	 * loadJobSearchResult. The result comes back under CREATE_JOB_ALERT.
	 */
	public void emailSimilarJobs(View view){
		Intent new_intent = new Intent(getActivity(), CreateJobAlertActivity.class);
		new_intent.putExtra("search_criteria_info",search_criteria_info);
		getActivity().startActivityForResult(new_intent,CREATE_JOB_ALERT);
	}
	public void editSearch(View view){
		((MainActivity) getActivity()).popFragment();
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == JOB_DETAIL_RETURN) {
			// Replaces the list with the one returned by the detail screen, which assumes data
			// carries a "joblist" extra.
			adapter.data = (ArrayList<HashMap<String,Object>>) data.getSerializableExtra("joblist");
			adapter.notifyDataSetChanged();
		}else if (requestCode == SAVE_JOB) {
			if (UserManagment.get_is_logged_in()) 
				saveCurrentJob();
		}else if (requestCode == CREATE_JOB_ALERT) {
			if(resultCode==CreateJobAlertActivity.NOT_NEW_USER||resultCode==CreateJobAlertActivity.NEW_USER_FAIL||resultCode==CreateJobAlertActivity.NEW_USER_SUCCESS){
				// Starts the intent returned by the alert-creation screen itself; its outcome
				// returns through the JOB_ALERT_SUB branch.
				getActivity().startActivityForResult(data, JOB_ALERT_SUB);
			}else if(resultCode==CreateJobAlertActivity.CREATE_JOB_ALERT_SUCCESS){
				setSaveSuccessEmailSimilarButtonStatus();
				TrackingHelper.trackBeldaNorCustomAppState(trackingName,getTrackingContext_init() );
			}
		} else if(requestCode==JOB_ALERT_SUB){
			// Page-state tracking is resent for every outcome except failure; failure instead
			// opens the too-many-alerts screen.
			if(resultCode != CreateJobAlertActivity.CREATE_JOB_ALERT_FAIL){
				TrackingHelper.trackBeldaNorCustomAppState(trackingName,getTrackingContext_init() );
			}
			if(resultCode==CreateJobAlertActivity.CREATE_JOB_ALERT_FAIL){
				getActivity().startActivityForResult(new Intent(getActivity(), TooManyJobAlertsActivity.class), TOO_MANY_JOB_ALERTS);
			}else if(resultCode==CreateJobAlertActivity.CREATE_JOB_ALERT_SUCCESS){
				setSaveSuccessEmailSimilarButtonStatus();
			}
		} else if(requestCode==TOO_MANY_JOB_ALERTS){
			if(resultCode==CreateJobAlertActivity.RETURN_TO_JOB_ALERT)
				((MainActivity) getActivity()).show_job_alert(null);
		}
	}
	/**
	 * Marks the current criteria as already saved as an alert by disabling the button and swapping
	 * its icon and label, then shows the confirmation message.
	 */
	private void setSaveSuccessEmailSimilarButtonStatus() {
		email_similar_jobs_images.setImageResource(R.drawable.emailsimilar_checked_disabled);
		email_similar_jobs_button.setEnabled(false);
		email_similar_jobs_button.setText(R.string.saved);
		UserManagment.showErrorMessage(getString(R.string.you_job_alert_has_been_saved));
	}
	/**
	 * Saves the job at currentSelectedItemIndex, so that index must still point at the tapped row
	 * when this runs. A successful response marks the row saved and prefetches its detail. The
	 * save event is tracked even when the server reports an exception. A save that started while
	 * logged out also resends page-state tracking once.
	 */
	private void saveCurrentJob() {
		viewLoadScreen.showView();
		final String jobADID = adapter.data.get(currentSelectedItemIndex).get("JobAdId").toString();
		UserManagment.checkJobSaved(getActivity(), jobADID);
		final RequestParams params=new RequestParams();
		params.put("jobAdIds", jobADID);
		APIHelper.addAuthenticationRequestParams(params);
		
		HttpHelper.sendContent(NetworkUtils.RequestType.POST, null, false, getBaseContext(), APIHelper.get_save_job_url(), params, new StreamNetworkResponseHandlerWithRefreshToken() {
			@Override
			public void onSuccess(InputStream content) {
				if(getActivity() == null){
					viewLoadScreen.hideView();
					return;
				}else{
					JSONObject jsonObject = HttpHelper.convert_inputstream_to_jsonobject(content);
					// Only a response without an API exception changes IsSaved, so the star keeps
					// its old state on a server-side error.
					if (!APIHelper.has_exception(jsonObject)) {
						HashMap<String, Object> jobItem = adapter.data.get(currentSelectedItemIndex);
						jobItem.put("IsSaved", true);
						UserManagment.showErrorMessage(getString(R.string.job_ad_share_job_14_popupmessage_the_job_has_been));
						// Requests the detail now so that the row can be opened later without a
						// network, through the same cache check as the row click.
						getJobDetailCached(jobADID);
						adapter.notifyDataSetChanged();
					}
					TrackingHelper.trackBeldaNorCustomAppEvent("",getTrackingContext_saveJob());
					if(!curUserStatus){
						TrackingHelper.trackBeldaNorCustomAppState(trackingName,getTrackingContext_init());
						curUserStatus = true;
					}
					viewLoadScreen.hideView();
				}
			}
			
			@Override
			public void onFailure(Throwable error) {
				HttpHelper.handleNetWorkError(error);
				viewLoadScreen.hideView();
			}
		});
		
	}

	/**
	 * Issues the job-detail request only when it is not already cached and the device is online.
	 * The success handler is empty, and the URL format matches the hasCacheContent check in the
	 * row click listener.
	 */
	public void getJobDetailCached(String jobId) {
		LogHelper.logv("save job cache_url", APIHelper.get_jobad_detail_url()+"?jobAdIds="+jobId);
		final String api_url = APIHelper.get_jobad_detail_url()+"?jobAdIds="+jobId;
		if(!HttpHelper.hasCacheContent(getActivity(),api_url)&&UserManagment.hasNetWork){
			HttpHelper.sendContent(NetworkUtils.RequestType.POST,api_url,false,getActivity(),HttpHelper.getRootFromURL(api_url),HttpHelper.getRequestParamsFromURL(api_url),new StreamNetworkResponseHandlerWithRefreshToken() {
				@Override
				public void onSuccess(InputStream content) {
					
				}
				@Override
				public void onFailure(Throwable error) {
					HttpHelper.handleNetWorkError(error);
				}
			});
		}
	}
	/**
	 * Builds the job-detail arguments: a 1-based current_page (position 0 gives 1), the total hit
	 * count, the full row list, the search base URL and the criteria. The search method is mapped
	 * to a job-ad source label; an unknown or missing method adds no source.
	 */
	public HashMap<String, Object> showJobDetail(int current_position,ArrayList<HashMap<String, Object>> data) {
		HashMap<String,Object> hashmap = new HashMap<String,Object>();
		hashmap.put("current_page",current_position+1);
		hashmap.put("total_count",resultCount);
		hashmap.put("joblist",data);
		if(search_criteria_info != null && search_criteria_info.get("OmnitureSearchMethod")!= null){
			String omnitureSearchMethod = search_criteria_info.get("OmnitureSearchMethod").toString();
    		if("Simple Search".equals(omnitureSearchMethod) || "Advance Search".equals(omnitureSearchMethod)){
    			hashmap.put("OmnitureJobAdSource", "Normal");
    		}else if("Recent Search".equals(omnitureSearchMethod)){
    			hashmap.put("OmnitureJobAdSource", "Recent View");
    		}else if("Saved Search".equals(omnitureSearchMethod)){
    			hashmap.put("OmnitureJobAdSource", "JobAlert");
    		}else if("Dashboard Search".equals(omnitureSearchMethod)){
    			hashmap.put("OmnitureJobAdSource", "Dashboard");
    		}
		}
		String base_url ;
		// Same endpoint rule as get_search_url, so the detail screen can page on through the same
		// search.
		if(is_open_from_job_alert && search_criteria_info.get("SavedSearchId") != null){
			base_url  = APIHelper.get_run_job_alert_url();
		}else{
			base_url  = APIHelper.get_jobsearch_url();
		}
		hashmap.put("search_url",base_url);
		hashmap.put("search_criteria_info",search_criteria_info);
		return hashmap;
	}
	/**
	 * Binds result maps to job_item rows; data and historyData are filled from outside, by
	 * addSearchResult, the cache restore, onActivityResult and onCreateView.
	 */
	public class JobDetailAdapter extends BaseAdapter {
		LayoutInflater inflater = null;
		public JobDetailAdapter(Context context) {
			inflater =LayoutInflater.from(context);
		}
		public ArrayList<HashMap<String, Object>> data = new ArrayList<HashMap<String, Object>>();
		public ArrayList<String> historyData = new ArrayList<String>();
		public int getCount() {
			return data.size();
		}
		/**
		 * Returns the position rather than the row map; the listeners read data directly by
		 * position.
		 */
		public Object getItem(int position) {
			return position;
		}
		public long getItemId(int position) {
			return position;
		}
		/**
		 * Rows are recycled, so every visible field, the logo, the badge and all listeners are
		 * reset on each call instead of only when a row is inflated.
		 */
		public View getView(final int position, View convertView, ViewGroup parent) {
			if(convertView==null){
				convertView=inflater.inflate(R.layout.job_item, null);
    			convertView.setTag(Integer.valueOf(position));
			}
			final int current_position = position;
			final HashMap<String, Object> map = data.get(position);
			TextView job_title = (TextView) convertView.findViewById(R.id.job_title);
			job_title.setText(StringEscapeUtils.unescapeHtml(map.get("JobTitle").toString()));
			//Differentiate color if this job ad is in the viewed history
			if(isAdded()){
			if(historyData.contains(map.get("JobAdId"))){
				job_title.setTextColor(getResources().getColor(R.color.purple));
			}else{
				job_title.setTextColor(getResources().getColor(R.color.blue));
			}
			}
			TextView salary = (TextView) convertView.findViewById(R.id.salary);
			String salaryText = map.get("JobListSalary").toString();
			if(salaryText.length() == 1){		// The salary_text length will be 1 if lack of salary data
				convertView.findViewById(R.id.salary_linear).setVisibility(View.GONE);
			} else{
				convertView.findViewById(R.id.salary_linear).setVisibility(View.VISIBLE);
				salary.setText(salaryText);
			}
			TextView company_name = (TextView) convertView.findViewById(R.id.company_name);
			String curCompany = StringEscapeUtils.unescapeHtml(map.get("Company").toString());
			if("".equals(curCompany)){
				company_name.setText("---");
			}else{
				company_name.setText(curCompany);
			}
			TextView location = (TextView) convertView.findViewById(R.id.location);
			location.setText(StringEscapeUtils.unescapeHtml(map.get("Location").toString()));
			// Clears the logo and its tag first so a recycled row never shows the previous job's
			// logo.
			final ImageView logo_web = (ImageView) convertView.findViewById(R.id.company_logo_webview);
			logo_web.setVisibility(View.GONE);
			logo_web.setTag(null);
			String adType = "0";
			if(map.containsKey("AdType")){
				adType = map.get("AdType").toString();
			}
			// Only AdType "1" or "2" rows show a logo; a missing AdType counts as "0".
			if(adType.equals("2")||adType.equals("1")){
				if(map.containsKey("CompanyLogo")){
					logo_web.setImageDrawable(null);
					logo_web.setVisibility(View.VISIBLE);
					final String url = map.get("CompanyLogo").toString();
					// The tag records which URL the row currently wants, so a late download is
					// applied only if the row was not rebound to another job meanwhile.
					logo_web.setTag(url);
					if(companyLogoCache.containsKey(url)){
						logo_web.setImageBitmap((Bitmap)companyLogoCache.get(url));
					}else{
						HttpHelper.sendContent(NetworkUtils.RequestType.GET, url,false,getBaseContext(),HttpHelper.getRootFromURL(url),HttpHelper.getRequestParamsFromURL(url),new StreamNetworkResponseHandlerWithRefreshToken() {
							@Override
							public void onSuccess(InputStream content) {
								Bitmap bmp = BitmapFactory.decodeStream(new BufferedInputStream(content));
								companyLogoCache.put(url, bmp);
								if (url.equals(logo_web.getTag()))
									logo_web.setImageBitmap(bmp);
							};
							@Override
							public void onFailure(Throwable error) {
								HttpHelper.handleNetWorkError(error);
								if (url.equals(logo_web.getTag()))
									logo_web.setVisibility(View.GONE);
							}
						});
					}
				}
			} else{
				logo_web.setVisibility(View.GONE);
			}
			
			android.widget.ImageButton show_detail_button = (ImageButton) convertView.findViewById(R.id.show_detail_button);
			// Hover previews are wired only when the SDK check allows it; MainActivity receives
			// the detail arguments plus a preview URL.
			if(UserManagment.ifCanUseFunctionInThisSDKVersion()){
			OnHoverListener onHoverListener = new OnHoverListener() {
				@Override
				public boolean onHover(View v, MotionEvent event) {
					HashMap item = data.get(current_position);
					HashMap<String,Object> hashmap = showJobDetail(current_position, data);
					hashmap.put("preview_api_url",APIHelper.get_jobad_detail_url()+"?jobAdIds="+item.get("JobAdId").toString());
					if(isAdded())
				((MainActivity) getActivity()).OnHoverLister(event,hashmap);
					return false;
				}
			};
			convertView.setOnHoverListener(onHoverListener);
			show_detail_button.setOnHoverListener(onHoverListener);
			}
			OnClickListener listener = new OnClickListener() {
				@Override
				public void onClick(View v) {
					HashMap item = data.get(current_position);
					LogHelper.logv("cache_url", APIHelper.get_jobad_detail_url()+"?jobAdIds="+item.get("JobAdId").toString());
					// Offline clicks are refused unless this job's detail is already cached, for
					// example after a save prefetched it through getJobDetailCached.
					if(!UserManagment.hasNetWork&&!HttpHelper.hasCacheContent(getBaseContext(),APIHelper.get_jobad_detail_url()+"?jobAdIds="+item.get("JobAdId").toString())){
						UserManagment.showNetWorkError();
						return;
					}
					HashMap<String,Object> hashmap = showJobDetail(current_position, data);
					// Snapshots the header and the list before leaving, so the onResume after the
					// detail screen restores them without a new request.
					isGoJobAD = true;
					cacheResult.put("searchInfo", search_info.getText().toString());
					cacheResult.put("result", adapter.data);
					JobDetailFragment jobDetailFragment = JobDetailFragment.newInstance(hashmap);
					((MainActivity)getActivity()).pushFragment(jobDetailFragment, "jobDetailFragment");
				} 
			};
			show_detail_button.setOnClickListener(listener);
			convertView.setOnClickListener(listener);
			setDescription(convertView, R.id.description_1, (String) map.get("Description1"));
			setDescription(convertView, R.id.description_2, (String) map.get("Description2"));
			setDescription(convertView, R.id.description_3, (String) map.get("Description3"));
			TextView timeAgo = (TextView) convertView.findViewById(R.id.time_ago);
			timeAgo.setText(map.get("PostDate").toString());
			android.widget.ImageButton save_button = (ImageButton) convertView.findViewById(R.id.save_button);
			// Unboxing requires IsSaved in every row, which addSearchResult guarantees for rows it
			// adds.
			if ((boolean)map.get("IsSaved")){
				save_button.setImageResource(R.drawable.result_star_on);
			}else{
				save_button.setImageResource(R.drawable.result_star_off);
			}
			save_button.setOnClickListener(new OnClickListener() {
				// Logged-out taps show the sign-in popup; the row index is stored first so the
				// later save targets this row. The tracking call sees isSaveFromPop true, reports
				// "From Pop-up" and clears it; the popup buttons set it again, so the save event
				// after login omits the start type. Logged-in taps toggle: saved rows are deleted
				// here, unsaved ones go to saveCurrentJob.
				public void onClick(View view) {
					currentSelectedItemIndex = position;
					if (!UserManagment.get_is_logged_in()) {
						curUserStatus = false;
						isSaveFromPop = true;
						TrackingHelper.trackBeldaNorCustomAppState("Pop-up:SaveJob",getTrackingContext_SaveStart());
						save_job_popupview.show_popup();
					} else {
						String jobADID = map.get("JobAdId").toString();
						if ((boolean)map.get("IsSaved")) {
							viewLoadScreen.showView();
							final RequestParams params = new RequestParams();
							params.put("Ids", jobADID);
							APIHelper.addAuthenticationRequestParams(params);
							HttpHelper.sendContent(NetworkUtils.RequestType.POST, null, false, getBaseContext(),APIHelper.get_delete_saved_job_url(), params, new StreamNetworkResponseHandlerWithRefreshToken() {
								@Override
								public void onSuccess(InputStream content) {
									if(getActivity() == null){
										viewLoadScreen.hideView();
										return;
									}else{
										JSONObject jsonObject = HttpHelper.convert_inputstream_to_jsonobject(content);
										if (!APIHelper.has_exception(jsonObject)) {
											save_button.setImageResource(R.drawable.result_star_off);
											// The row map is updated too, so the star stays off
											// when this row is rebound later.
											map.put("IsSaved", false);
											UserManagment.showErrorMessage(getString(R.string.manage_saved_jobs_alerts_resumes_cover_letters_6_popupmessage_the_saved_job_has));
											TrackingHelper.trackBeldaNorCustomAppEvent("",getTrackingContext_deleteSavedJob());
										}
										viewLoadScreen.hideView();
									}
								}
								
								@Override
								public void onFailure(Throwable error) {
									HttpHelper.handleNetWorkError(error);
									viewLoadScreen.hideView();
								}
							});
						} else {
							saveCurrentJob();
						}
					}
				}
			});
			TextView job_status = (TextView) convertView.findViewById(R.id.job_status);
			ImageView location_icon = (ImageView) convertView.findViewById(R.id.location_icon);
			// A missing Label counts as 0. Label 0 hides the status badge, 5 hides it and shows
			// the globe icon, and any other value shows the badge with the normal location icon.
			// getJobStatus supplies the text and a color resource id.
			Integer label = 0;
			if(map.containsKey("Label"))
				label = Integer.valueOf(map.get("Label").toString());			
			HashMap jobStatus = SavedJobsFragment.getJobStatus(label);
			job_status.setText(jobStatus.get("text").toString());
			GradientDrawable drawable = (GradientDrawable) job_status.getBackground();
			if(isAdded())
			drawable.setColor(getResources().getColor(Integer.valueOf(jobStatus.get("color").toString())));
			if (label == 0) {
				job_status.setVisibility(View.GONE);
			} else if (label == 5) {
				job_status.setVisibility(View.GONE);
				location_icon.setImageDrawable(getResources().getDrawable(R.drawable.savedjobs_globeicon));
			} else {
				job_status.setVisibility(View.VISIBLE);
				location_icon.setImageDrawable(getResources().getDrawable(R.drawable.loction_icon));
			}
			return convertView;
		}
		
		/**
		 * Hides the description's parent container rather than only the text, so an empty or null
		 * description removes the whole line.
		 */
		public void setDescription(View convertView, int resourceid, String description) {
			TextView textView = (TextView)convertView.findViewById(resourceid);
			View parentView = (View)textView.getParent();
			if(description == null||description.equals("")){
				parentView.setVisibility(View.GONE);
			}else{
				parentView.setVisibility(View.VISIBLE);
				textView.setText(StringEscapeUtils.unescapeHtml(description));
			}
		}
	}
	
	private class PullToRefreshDataTask extends AsyncTask<Void, Void, Void> {
		@Override
		protected Void doInBackground(Void... params) {
			if(!this.isCancelled()){
				trackingName = "Search:ResultPage:1";
				TrackingHelper.trackBeldaNorCustomAppState(trackingName,getTrackingContext_init() );
				try {
					Thread.sleep(100);
				} catch (InterruptedException e){}
			}
			return null;
		}
		
		@Override
		protected void onPostExecute(Void result) {
			job_list_view.onRefreshComplete();
			viewLoadScreen.hideView();
			super.onPostExecute(result);
		}
		
		@Override
		protected void onCancelled() {
			viewLoadScreen.hideView();
		}
	}
	@Override
	protected String getTrackingName() {
		return null;
	}
	
	/**
	 * Chooses the tracking context for the page state. Job-alert searches reuse
	 * job_alert_hashcontext, else build one from the alert's JSON criteria, else use an empty
	 * table, and then update resultPage. Normal searches build a fresh context from the local
	 * criteria. Both paths clear the inherited deep-link flag, so only the first tracking call
	 * after a deep link sees it.
	 */
	protected Hashtable<String, Object> getTrackingContext_init() {
		Hashtable<String, Object> cur_hashcontext;
		if(is_open_from_job_alert){
			 cur_hashcontext = job_alert_hashcontext;
			try {
			if(cur_hashcontext == null)
				cur_hashcontext = getSearchContext(job_alert_search_criteria_info,search_criteria_info);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			if(cur_hashcontext == null){
				cur_hashcontext = new Hashtable<String,Object>();
			}
			// When the cached alert context is reused, this put updates it in place, so later
			// pages report their own page number.
			cur_hashcontext.put("resultPage", nCurrentPage+1);
			isDeeplinking =false;
		}else{
			cur_hashcontext = getTrackingContextNormal();
			isDeeplinking =false;
		}
		return cur_hashcontext;
	}

	/**
	 * Builds a tracking table from JSON criteria. The three arrays are aligned by index:
	 * lookup-table key, tracking key and JSON key. Each present JSON key counts as a used field.
	 * Ids are translated to names, and non-salary names get their ids appended, so "Sales" with
	 * ids "[12]" becomes "Sales(12)". Missing fields are reported as "Not Selected".
	 */
	public Hashtable<String, Object> getSearchContext(JSONObject jsonObject, HashMap<String, Object> searchCriteriaMap) throws JSONException {
		String[] search_criteria_info_array  = {"",
												"job_function",
												"location",
												"industry",
												"employment",
												"careerlevel",
												"salaryType",
												"salaryF",
												"salaryT"};
		String[] hashMap_input_name_array =	{"keyword",
											"jobFunction",
											"location",
											"industry",
											"employmentType",
											"careerLevelFrom",
											"salaryUnit",
											"salaryLowerBound",
											"salaryUpperBound"};
		String[] search_criteria_id_array = {"Keyword", 
											"JobFunctionId",
											"LocationId",
											"IndustryId",
											"EmploymentTermId",
											"CareerLevelFromId",
											"SalaryTypeId",
											"SalaryFId",
											"SalaryTId"};
		int omnitureSearchFieldUsed = 0;
		
		Hashtable<String, Object> baseHashContext = Common.getBaseTrackingContext();
		Hashtable<String, Object> curHashContext = new Hashtable<String,Object>(baseHashContext);
		
		for(int i=0;i<search_criteria_id_array.length;i++){
			String putInValue = "Not Selected";
			String curSearchCriteria = search_criteria_info_array[i];
			String curSearchCriteriaID = search_criteria_id_array[i];
			
			if(jsonObject.has(curSearchCriteriaID)){
				omnitureSearchFieldUsed++;
				if(curSearchCriteriaID == "Keyword"){
					putInValue = jsonObject.get(curSearchCriteriaID).toString();
				}else{
					String putInValue_Id = jsonObject.get(curSearchCriteriaID).toString(); 
					// The keyword at index 0 is reported as given; every other criterion is looked
					// up in searchCriteriaMap under its lookup-table key.
					String searchValue = getWrodFromTable((ArrayList<HashMap<String, Object>>) searchCriteriaMap.get(curSearchCriteria), 
							putInValue_Id);
					if(curSearchCriteria == "job_function" || curSearchCriteria == "location"){
						// Removes HTML ampersands and the "All ... jobs" wording that category
						// names can carry.
						searchValue = searchValue.replace("&amp;","").replace("All ","").replace("jobs","").replace("&","");
					}
					putInValue = searchValue.trim();
					if(curSearchCriteriaID.equals("SalaryFId") || curSearchCriteriaID.equals("SalaryTId")){
						// Outside the IN country and for SalaryTypeId "1", thousands are
						// shortened: "5,000" becomes "5k" and "15,000" becomes "15k". Salary
						// bounds never get ids appended.
						if(!UserManagment.get_user_country().equals(Constants.IN) && jsonObject.get("SalaryTypeId").toString().equals("1"))
							if(putInValue.indexOf(",000") > 0)
								putInValue = putInValue.replace(",000", "k");
					}else{
						putInValue += "("+putInValue_Id.replace("[", "").replace("]", "")+")";
					}
				}
			}
			curHashContext.put(hashMap_input_name_array[i], putInValue);
			// Career level has only a lower bound here, so the upper-bound key repeats the same
			// value.
			if(curSearchCriteria == "careerlevel")
				curHashContext.put("careerLevelTo", putInValue);
		}
		if(search_criteria_info != null && search_criteria_info.get("OmnitureSearchMethod")!= null){
			String omnitureSearchMethod = search_criteria_info.get("OmnitureSearchMethod").toString();
			curHashContext.put("searchMethod", omnitureSearchMethod);
		}
		
		// Salary type and both bounds together should count as one field: a keyword plus all three
		// salary keys gives 4 - 2 = 2.
		if(!curHashContext.get("salaryUnit").toString().equals("Not Selected")){
			omnitureSearchFieldUsed -=2;
		}
		
		curHashContext.put("searchFieldUsed",String.valueOf(omnitureSearchFieldUsed));
		curHashContext.put("resultPage",nCurrentPage+1);
		curHashContext.put("searchResultNo",String.valueOf(resultCount));

		return curHashContext;
	}
	
	/**
	 * Same tracking keys as getSearchContext, but the values come straight from the local criteria
	 * map, which already holds display names, so no lookup or id suffix is used. The search method
	 * is read but not counted as a field, and opening from search history overrides it.
	 */
	private Hashtable<String, Object> getTrackingContextNormal() {
		// 1. get default Hashtable
		// 2. replace check with base
		// 3. put in create result no
		// 4. put in create result page
		// 5. put in search field used 
		
		final String[] search_criteria_info_array  = {"OmnitureSearchMethod",
												"JobFunction",
												"Location",
												"Industry",
												"EmploymentType",
												"CareerLevelFrom",
												"SalaryUnit",
												"SalaryLowerBound",
												"SalaryUpperBound"};
		final String[] hashMap_input_name_array =	{"searchMethod",
											"jobFunction",
											"location",
											"industry",
											"employmentType",
											"careerLevelFrom",
											"salaryUnit",
											"salaryLowerBound",
											"salaryUpperBound"};
		int omnitureSearchFieldUsed = 0;
		Hashtable<String, Object> baseHashContext = getTrackingContext();
		Hashtable<String, Object> curHashContext = new Hashtable<String,Object>(baseHashContext);
		for(int i=0;i<search_criteria_info_array.length;i++){
			String putInValue = "Not Selected";
			String curSearchCriteria = search_criteria_info_array[i];
			if( search_criteria_info.get(curSearchCriteria) != null){
				putInValue = (search_criteria_info.get(curSearchCriteria).toString());
				if(curSearchCriteria != "OmnitureSearchMethod"){
					omnitureSearchFieldUsed++;
				}
			}	
			if(curSearchCriteria == "JobFunction"  || curSearchCriteria == "Location"){
				putInValue = putInValue.replace("&amp;","").replace("All ","").replace("jobs","").replace("&","").trim();
			}
			curHashContext.put(hashMap_input_name_array[i], putInValue);
			if(curSearchCriteria == "CareerLevelFrom")
				curHashContext.put("careerLevelTo", putInValue);
		}
		// The keyword is recorded and counted only when Common.checkValueEmpty returns true for
		// key_value; otherwise it is reported as "Not Selected".
		if(Common.checkValueEmpty(key_value)){
			curHashContext.put("keyword", key_value);
			omnitureSearchFieldUsed++;
		}else{
			curHashContext.put("keyword", "Not Selected");
		}
		if(!curHashContext.get("salaryUnit").toString().equals("Not Selected")){
			omnitureSearchFieldUsed -=2;
		}
		curHashContext.put("searchFieldUsed",String.valueOf(omnitureSearchFieldUsed));
		curHashContext.put("resultPage",nCurrentPage+1);
		curHashContext.put("searchResultNo",String.valueOf(resultCount));
		if(is_open_from_history){
			curHashContext.put("searchMethod", "Simple Past Search");
		}
		return curHashContext;
	}
	/**
	 * Context for a completed save. A save started from the results page is labeled as such; one
	 * started from the popup omits the label and clears the popup flag.
	 */
	protected Hashtable<String, Object> getTrackingContext_saveJob() {
		Hashtable<String, Object> baseHashContext = Common.getBaseTrackingContext(true);
		Hashtable<String, Object> curHashContext = new Hashtable<String,Object>(baseHashContext);
		curHashContext.put("saveJobComplete", "True");
		if(!isSaveFromPop){
			curHashContext.put("saveJobStartType", "From Search Result Page");
		}else{
			isSaveFromPop = false;
		}
		return curHashContext;
	}
	/**
	 * Context for a save that starts at the popup; it reads and clears isSaveFromPop, so the label
	 * is reported once.
	 */
	protected Hashtable<String, Object> getTrackingContext_SaveStart() {
		Hashtable<String, Object> baseHashContext = Common.getBaseTrackingContext();
		Hashtable<String, Object> curHashContext = new Hashtable<String,Object>(baseHashContext);
		if(isSaveFromPop){
			curHashContext.put("saveJobStartType", "From Pop-up");
			isSaveFromPop = false;
		}else{
			curHashContext.put("saveJobStartType", "From Search Result Page");
		}
		return curHashContext;
	}
	/**
	 * Context for removing a saved job from this page, built on the same base call with true as
	 * saveJob uses.
	 */
	protected Hashtable<String, Object> getTrackingContext_deleteSavedJob() {
		Hashtable<String, Object> baseHashContext = Common.getBaseTrackingContext(true);
		Hashtable<String, Object> curHashContext = new Hashtable<String,Object>(baseHashContext);
		curHashContext.put("deleteSavedJob", "From Search Result Page");
		return curHashContext;
	}
	public void updateSearchCriteria(Activity activity)
	{
		SearchJobFragment.sJobFunctionList = null;
		SearchJobFragment.sLocationList = null;
		SearchJobFragment.sIndustryList = null;
		SearchJobFragment.sEmploymentTypeList = null;
		SearchJobFragment.sEducationLevelList = null;
		SalaryNumberPickerView.monthlySalaryFromList = null;
		SalaryNumberPickerView.monthlySalaryToList = null;
		SalaryNumberPickerView.hourlySalaryToList = null;
		SalaryNumberPickerView.hourlySalaryFromList = null;
		SalaryNumberPickerView.salaryTypeList = null;
		
		startLoadManager(APIHelper.get_job_function_url(), 110, true);
		startLoadManager(APIHelper.get_location_url(), 111, true);
		startLoadManager(APIHelper.get_industry_url(), 112, true);
		startLoadManager(APIHelper.get_education_level_url(), 115, true);
		startLoadManager(APIHelper.get_employment_type_url(), 116, true);
		startLoadManager(APIHelper.get_salary_type_url(), 121, true);
		startLoadManager(APIHelper.get_monthly_from_salary_url(), 122, true);
		startLoadManager(APIHelper.get_hourly_from_salary_url(), 123, true);
		startLoadManager(APIHelper.get_monthly_to_salary_url(), 124, true);
		startLoadManager(APIHelper.get_hourly_to_salary_url(), 125 , true);
	}

	/**
	 * Turns an OptionItems response into display rows: names are HTML-decoded and each row starts
	 * closed. A row with children gets an extra first child carrying the parent's Id and an "All
	 * <name> jobs" label. A JSON error returns the rows built so far.
	 */
	static ArrayList<HashMap<String, Object>> getCriteriaMap(JSONObject jsonObject, Activity activity) {
        ArrayList<HashMap<String,Object>> crietriaData= new ArrayList<HashMap<String,Object>>();
       	try {

       		ArrayList<HashMap<String,Object>> hashMaps = HttpHelper.convert_jsonarray_to_hashmaparray(jsonObject.getJSONArray("OptionItems"));
       		for(HashMap<String,Object> map : hashMaps){
       			map.put("is_opened", false);
				map.put("Name", Html.fromHtml(map.get("Name").toString()).toString());
				crietriaData.add(map);
				if(map.get("Children") != null){
					HashMap<String,Object> parentItem = new HashMap<String,Object>();
					parentItem.put("Id",map.get("Id").toString());
					parentItem.put("is_opened",false);
					parentItem.put("Name",activity.getString(R.string.all)+" "+Html.fromHtml(map.get("Name").toString()).toString()+" "+activity.getString(R.string.jobs));
					((ArrayList<HashMap<String,Object>>) map.get("Children")).add(0,parentItem);
					for(HashMap<String,Object> childItem: ((ArrayList<HashMap<String, Object>>) map.get("Children"))){
						childItem.put("Name", Html.fromHtml(childItem.get("Name").toString()).toString());
					}
				}
       		}

		} catch (JSONException e) {
			e.printStackTrace();
		}
        return crietriaData;
	}
	@Override
	public void onLoadFinished(Loader<Object> loader, Object data) {
		super.onLoadFinished(loader, data);
		if(data != null){
			ArrayList<HashMap<String, Object>> arrayList= (ArrayList<HashMap<String, Object>>)data;
			try{
				switch (loader.getId()) {
				case 110:
					CodeTableHelper.jobFunctionArrayList=arrayList;
					SearchJobFragment.sJobFunctionList = new ArrayList<HashMap<String, Object>>(SearchJobFragment.formateArrayList(arrayList));
					break;
				case 111:
					CodeTableHelper.locationArrayList=arrayList;
					SearchJobFragment.sLocationList = new ArrayList<HashMap<String, Object>>(SearchJobFragment.formateArrayList(arrayList));
					break;
				case 112:
					CodeTableHelper.industryArrayList=arrayList;
					SearchJobFragment.sIndustryList = new ArrayList<HashMap<String, Object>>(SearchJobFragment.formateArrayList(arrayList));
					break;
				case 115:
					CodeTableHelper.careerLevelArrayList=arrayList;
					SearchJobFragment.sEducationLevelList = new ArrayList<HashMap<String, Object>>(SearchJobFragment.formateArrayList(arrayList));
					break;
				case 116:
					CodeTableHelper.employmentTermArrayList=arrayList;
					SearchJobFragment.sEmploymentTypeList = new ArrayList<HashMap<String, Object>>(SearchJobFragment.formateArrayList(arrayList));
					break;
				case 121:
					CodeTableHelper.salaryTypeArrayList=arrayList;
					SalaryNumberPickerView.salaryTypeList = new ArrayList<HashMap<String, Object>>(arrayList);
					break;
				case 122:
					CodeTableHelper.monthlyFromSalaryArrayList=arrayList;
					SalaryNumberPickerView.monthlySalaryFromList = new ArrayList<HashMap<String, Object>>(arrayList);
					break;
				case 123:
					CodeTableHelper.hourlyFromSalaryArrayList=arrayList;
					SalaryNumberPickerView.hourlySalaryFromList = new ArrayList<HashMap<String, Object>>(arrayList);
					break;
				case 124:
					CodeTableHelper.monthlyToSalaryArrayList=arrayList;
					SalaryNumberPickerView.monthlySalaryToList = new ArrayList<HashMap<String, Object>>(arrayList);
					break;
				case 125:
					CodeTableHelper.hourlyToSalaryArrayList=arrayList;
					SalaryNumberPickerView.hourlySalaryToList = new ArrayList<HashMap<String, Object>>(arrayList);
					break;
				default:
					break;
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}
}
