/*
 * Builds the history screen by merging job applications fetched from the server with locally
 * stored history entries, then lists them newest first under date section headers. onResume clears
 * the adapter. When the user is logged in and applications are enabled, it posts a request whose
 * results are tagged, timestamped and combined with SqliteHelper history before updateList;
 * otherwise it passes local history alone. updateList sorts the entries, marks which rows start a
 * new date group and appends them to HistoryAmazingAdapter. The adapter draws each row by its type
 * and fills the pinned header text. Tapping a row opens job detail or a search rebuilt from the
 * stored entry.
 */
package com.beldanor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvovan.LoadingScreenView;
import com.obvovan.SubTopBar;
import com.foound.widget.AmazingAdapter;
import com.foound.widget.AmazingListView;
import com.beldanor.DataObject.UserManagment;
import com.lanritro.utils.NetworkUtils;
import com.utils.APIHelper;
import com.utils.Common;
import com.utils.HttpHelper;
import com.utils.LogHelper;
import com.utils.SqliteHelper;
import com.utils.StreamNetworkResponseHandlerWithRefreshToken;
import com.utils.TrackingHelper;

import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.apache.commons.lang.StringEscapeUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HistoryFragment extends BaseFirstFragment {
	/**
	 * Values of each entry's "type" key; the click handler and the adapter both branch on them to
	 * pick the screen to open and the row layout to show.
	 */
	public static String VIEWED_JOBS = "viewed_jobs";
	public static String SEARCHED_HISTORY = "searched_history";
	public static String APPLICATION_HISTORY = "application_history";
	
	SubTopBar topBar;
	AmazingListView listView;
	HistoryAmazingAdapter historyAmazingAdapter;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mRootLayout = (ViewGroup) inflater.inflate(R.layout.history_fragment, container, false);
		// Loading overlay drawn over the root layout; onResume shows it, and each branch of the
		// load hides it again.
		viewLoadScreen = new LoadingScreenView(getBaseContext(), mRootLayout);
		mIsDisabledInCustomerBanner = true;
		
		topBar = (SubTopBar)findViewById(R.id.top_bar);

		// The shared top-bar add button becomes a Filter button that opens the filter modal;
		// onResume rebuilds the list when that modal closes, so the toggled flags take effect.
		Button add_button = (Button) findViewById(R.id.add_button);
		add_button.setVisibility(View.VISIBLE);
		add_button.setText(R.string.filter);
		add_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				startActivity(new Intent(getActivity(), HistoryFilterActivity.class));
			}
		});       
		listView = (AmazingListView)findViewById(R.id.list_view); 
		// The pinned header is inflated from the same layout as the section headers, so
		// configurePinnedHeader can fill its header_textview.
		listView.setPinnedHeaderView(LayoutInflater.from(getActivity()).inflate(
				R.layout.history_group_header, listView, false));
		listView.setDividerHeight(0);
		
		historyAmazingAdapter = new HistoryAmazingAdapter(getActivity());
		listView.setAdapter(historyAmazingAdapter);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                    int position, long arg3) {
				HashMap historyItem = historyAmazingAdapter.data.get(position);
                
                // Viewed and applied jobs open detail only when online or when the detail URL for
                // that JobAdId is cached. For example, JobAdId 42 checks the detail URL followed
                // by ?jobAdIds=42; otherwise a network error is shown.
                if(historyItem.get("type").toString().equals(VIEWED_JOBS) || historyItem.get("type").toString().equals(APPLICATION_HISTORY)){
                    LogHelper.logv("cache_url",APIHelper.get_jobad_detail_url()+"?jobAdIds="+historyItem.get("JobAdId").toString());
                    if (UserManagment.hasNetWork || HttpHelper.hasCacheContent(getActivity(),APIHelper.get_jobad_detail_url()+"?jobAdIds="+historyItem.get("JobAdId").toString())) {
                        HashMap<String, Object> hashmap = get_jobad_hashmap(historyItem);
						JobDetailFragment jobDetailFragment = JobDetailFragment.newInstance(hashmap);
						((MainActivity)getActivity()).pushFragment(jobDetailFragment, "jobDetailFragment");
                    }else{ 
                        UserManagment.showNetWorkError(); 
                    }
				}else if(historyItem.get("type").toString().equals(SEARCHED_HISTORY)){
					// Marks the search source on the stored entry itself, which is the same map
					// held by the adapter, before it is handed to SearchJobFragment.
					historyItem.put("OmnitureSearchMethod", "Recent Search");
					SearchJobFragment searchJobFragment = SearchJobFragment.newInstance(false,historyItem);
					((MainActivity)getActivity()).pushFragment(searchJobFragment);
				}
            }
        });
		return mRootLayout;
	}
	/**
	 * Switches between the empty-state image and text and the list depending on the result size,
	 * reports the matching tracking state, then sorts and appends the entries. It appends rather
	 * than replaces, so the caller must clear data first, as onResume does.
	 */
	void updateList(ArrayList<HashMap<String, Object>> result_array){
		ImageView noHistoryImage = (ImageView)findViewById(R.id.no_history_image);
		TextView noHistoryTextView = (TextView)findViewById(R.id.textview_1);
		
		if(result_array.size() == 0){
			noHistoryTextView.setVisibility(View.VISIBLE);
			noHistoryImage.setVisibility(View.VISIBLE); 
			topBar.left_text.setText(R.string.no_history);
			listView.setVisibility(View.GONE);
			
			trackingName = null;
			TrackingHelper.trackBeldaNorCustomAppState("User:Search:History:EmptyList", getTrackingContext());
		}else{
			noHistoryTextView.setVisibility(View.GONE);
			noHistoryImage.setVisibility(View.GONE);
			topBar.left_text.setText(R.string.history_1_title_history); 
			listView.setVisibility(View.VISIBLE);
			
			trackingName = "User:Search:History:1";
			TrackingHelper.trackBeldaNorCustomAppState(trackingName, getTrackingContext());
		}
		
		displayCustomBanner();
		
		// After sorting newest first, only the first entry of each run of equal formated_time
		// values gets has_section_header true. For example, values A, A, B give true, false, true.
		// formatedDate starts empty, so the first entry gets a header.
		sortByDateTime(result_array);
		String formatedDate = "";
		for (HashMap value : result_array) {
			if(!formatedDate.equals(value.get("formated_time"))){
				formatedDate = value.get("formated_time").toString();
				value.put("has_section_header", true);
			}else{
				value.put("has_section_header", false);
			}
		}
    	historyAmazingAdapter.data.addAll(result_array);
    	historyAmazingAdapter.notifyDataSetChanged();
	}
	/**
	 * Orders entries newest first by comparing saved_time as text. For the server rows built here,
	 * saved_time is written as yyyy-MM-dd HH:mm:ss, whose text order matches time order.
	 */
	void sortByDateTime(ArrayList<HashMap<String, Object>> result_array){
		Collections.sort(result_array, new Comparator<HashMap<String, Object>>() {
            public int compare(HashMap<String, Object> o1, HashMap<String, Object> o2) {
                return o2.get("saved_time").toString().compareTo(o1.get("saved_time").toString());
            }
        });
	}
	@Override
    public void onResume() {
        super.onResume();
        viewLoadScreen.showView();
        // Clearing before the reload stops updateList's append from duplicating every entry each
        // time the screen resumes.
        historyAmazingAdapter.data.clear();
        historyAmazingAdapter.notifyDataSetChanged();
        if(UserManagment.get_is_logged_in() && UserManagment.is_show_job_applications){
            //request server
            HashMap hashMap = new HashMap();
            // Asks for the first page of up to 100 applications; no later page is requested here.
            hashMap.put("ItemsPerPage", 100);
            hashMap.put("CurrentPageIndex", 0);
			// The authenticated query string is built as a full URL, and getRequestParamsFromURL
			// turns it into the parameters posted to the bare endpoint.
			String request_url = APIHelper.get_apply_history_list()+"?"+APIHelper.getAuthenticationString()+"&"+APIHelper.getRequestString(hashMap);
			HttpHelper.sendContent(NetworkUtils.RequestType.POST, null, false, getActivity(), APIHelper.get_apply_history_list() ,HttpHelper.getRequestParamsFromURL(request_url), new StreamNetworkResponseHandlerWithRefreshToken() {
                @Override
                public void onSuccess(InputStream content) {
                	// The fragment may have been detached while the request ran; in that case the
                	// response is dropped and only the loader is hidden.
                	if(getActivity()==null){
                		viewLoadScreen.hideView();
                		return;
                	}
                    JSONObject one_result = HttpHelper.convert_inputstream_to_jsonobject(content);
                    // A response flagged as an exception skips updateList entirely, so the cleared
                    // list stays empty and only the loader is hidden below.
                    if (!APIHelper.has_exception(one_result)) { 
                        // DateApplied format: yyyy-MM-dd'T'HH:mm:ssZZZZZ ('T' separator, Z time zone)
                        try {
                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.US);
                            SimpleDateFormat formatted_time_parse = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                            SimpleDateFormat formattedDate = new SimpleDateFormat("dd MMM yyyy", Locale.US);
                            // The JSON value is cast directly; a count that is not an Integer
                            // throws ClassCastException, which is caught below and falls back to
                            // local history.
                            int total_count = (Integer) one_result.get("TotalNumOfRecords");
                            ArrayList<HashMap<String, Object>> result_array = new ArrayList<HashMap<String, Object>>();
                            if(total_count > 0){
								ArrayList<HashMap<String, Object>> resultArray = HttpHelper.convert_jsonarray_to_hashmaparray((JSONArray) one_result.get("Results"));
								for (HashMap<String, Object> hashMap : resultArray) {
									// Tags each server row so clicks and row drawing treat it as
									// an application; IsSaved false travels with the entry into
									// the job map built by get_jobad_hashmap.
									hashMap.put("type",APPLICATION_HISTORY);
									hashMap.put("IsSaved", false);
                                    Date date = null;
                                    try {
                                        // An unparsable DateApplied leaves date null. The row then
                                        // shows an elapsed time of zero seconds and is dated and
                                        // grouped as now.
                                        date = formatter.parse(String.valueOf(hashMap.get("DateApplied")));
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    long elapsedSeconds = 0;
                                    if (date != null) {
                                        Calendar applyDate = Calendar.getInstance();
                                        applyDate.setTime(date);
                                        Calendar now = Calendar.getInstance();
                                        elapsedSeconds = APIHelper.getElapsedSeconds(applyDate, now);
                                    }
									hashMap.put("time_ago", Common.getIntervalTimeString(elapsedSeconds));
									Date shownDate = date != null ? date : new Date();
									// saved_time drives the sort and formated_time drives the
									// section headers; both come from the same date, so a row's
									// group agrees with its position.
									hashMap.put("saved_time", formatted_time_parse.format(shownDate));
									hashMap.put("formated_time", formattedDate.format(shownDate));
								}
                                result_array.addAll(resultArray);
                            }
                            // Local history is appended after the server rows, and the sort in
                            // updateList interleaves the two by saved_time.
                            ArrayList<HashMap<String, Object>> history_list = SqliteHelper.getInstance().getHistory();
                            result_array.addAll(history_list);
                            updateList(result_array);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            updateList(SqliteHelper.getInstance().getHistory());
                        } catch (ClassCastException e) {
                            e.printStackTrace();
                            updateList(SqliteHelper.getInstance().getHistory());
                        }
                    }
                    viewLoadScreen.hideView();
                }
                @Override
                public void onFailure(Throwable error) {
                    // A failed request hides the loader without calling updateList, so the list
                    // stays cleared.
                    HttpHelper.handleNetWorkError(error);
                    viewLoadScreen.hideView();
                }
            });
        }else{
            //get local data
            ArrayList<HashMap<String, Object>> history_list = SqliteHelper.getInstance().getHistory();
            updateList(history_list);
            viewLoadScreen.hideView();
        }
    }
    @Override
	public String getTrackingName() {
		// Returns null because updateList reports the tracking state itself once it knows whether
		// the list is empty.
		return null;
	}
    /**
     * Holds a row's child views in the row's tag so a recycled row can skip the findViewById
     * lookups.
     */
    static class ViewHolder {	
		ImageView leftImageView;
		TextView label;
		TextView title;
		View colored_border;
		RelativeLayout moreInfoLayout;
		public TextView company;
		public TextView location;
		public TextView timeAgo;
	}
    /**
     * Adapter over data, which the fragment fills through updateList. Date grouping comes from
     * each entry's has_section_header and formated_time, not from the section index methods.
     */
    public class HistoryAmazingAdapter extends AmazingAdapter {
    	
    	LayoutInflater inflater = null;
    	public ArrayList<HashMap<String, Object>> data = new ArrayList<HashMap<String,Object>>();
    	
    	public HistoryAmazingAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }
    	
		@Override
		public int getCount() {
			return data.size();
		}
		@Override
		public Object getItem(int arg0) {
			return null;
		}
		@Override
		public long getItemId(int position) {
			return position;
		}
		@Override
		public View getAmazingView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.history_item, null);				
				holder = new ViewHolder();
				
				holder.leftImageView = (ImageView) convertView.findViewById(R.id.left_imageview);
				holder.label = (TextView) convertView.findViewById(R.id.label);
				holder.title = (TextView) convertView.findViewById(R.id.title);
				holder.colored_border = convertView.findViewById(R.id.colored_border);
				holder.moreInfoLayout = (RelativeLayout) convertView.findViewById(R.id.more_info_layout);
				holder.company = (TextView) convertView.findViewById(R.id.company);
				holder.location = (TextView) convertView.findViewById(R.id.location);
				holder.timeAgo = (TextView) convertView.findViewById(R.id.time_ago);
				convertView.setTag(holder);
			}else {
				holder = (ViewHolder) convertView.getTag();
			}
			final HashMap historyItem = data.get(position);
			// A recycled row may still carry a viewed job's hover listener, so it is cleared first
			// and set again only in the viewed-jobs branch.
			if(UserManagment.ifCanUseFunctionInThisSDKVersion()){
				convertView.setOnHoverListener(null);
			}
			
			if(historyItem.get("type").toString().equals(VIEWED_JOBS)){
				holder.leftImageView.setImageResource(R.drawable.history_look_icon);
				holder.moreInfoLayout.setVisibility(View.VISIBLE);
				holder.timeAgo.setText(getActivity().getString(R.string.history_lineitem_viewed_on)+" "+historyItem.get("time_ago"));
				holder.label.setText(getActivity().getString(R.string.history_lineitem_you_viewed)+" ");
				holder.title.setText(historyItem.get("JobTitle").toString());
				holder.colored_border.setBackgroundColor(getResources().getColor(R.color.history_view_left_blue));

                // A missing or empty Company prints "---, " so the comma before the location is
                // still shown.
                if(historyItem.containsKey("Company") && !historyItem.get("Company").toString().equals("")){
                    holder.company.setText(historyItem.get("Company").toString()+", ");
                }else{
                    holder.company.setText("---, ");
                }
				holder.location.setText(historyItem.get("Location").toString());
				
				//hover listener
                if(UserManagment.ifCanUseFunctionInThisSDKVersion()){
                    convertView.setOnHoverListener(new View.OnHoverListener(){
                        @Override
                        public boolean onHover(View view, MotionEvent event) {
                            // Hover builds the same one-item job map as a click and forwards it to
                            // MainActivity only while the fragment is still attached.
                            HashMap<String, Object> hashmap = get_jobad_hashmap(historyItem);
                            if(isAdded())
                               ((MainActivity)getActivity()).OnHoverLister(event, hashmap);
                            return false;
                        }
                    });
                }
                
			}else if(historyItem.get("type").toString().equals(SEARCHED_HISTORY)){
				holder.leftImageView.setImageResource(R.drawable.history_searched_icon);
				holder.moreInfoLayout.setVisibility(View.GONE);
				holder.timeAgo.setText(getActivity().getString(R.string.history_lineitem_you_searched_on)+" "+historyItem.get("time_ago"));
				holder.label.setText(getActivity().getString(R.string.history_lineitem_you_searched_for));
				holder.colored_border.setBackgroundColor(getResources().getColor(R.color.history_search_left_blue));
				String searchString = Common.getSearchResultWord(historyItem);
				// When getSearchResultWord returns null, the row reads all jobs instead of a
				// search term.
				if(searchString==null){
					holder.title.setText(R.string.all_jobs);
				}else{
					holder.title.setText(searchString);
				}
			}else if(historyItem.get("type").toString().equals(APPLICATION_HISTORY)) {
				holder.leftImageView.setImageResource(R.drawable.history_applied_icon);
				holder.moreInfoLayout.setVisibility(View.VISIBLE);
				holder.timeAgo.setText(getActivity().getString(R.string.history_lineitem_applied_on)+" "+historyItem.get("time_ago"));
				holder.label.setText(getActivity().getString(R.string.history_lineitem_you_applied_for));
				holder.colored_border.setBackgroundColor(getResources().getColor(R.color.orange));
								
				// Application titles are unescaped from HTML entities before display; viewed-job
				// titles are shown as stored.
				holder.title.setText(StringEscapeUtils.unescapeHtml(historyItem.get("JobTitle").toString()));
				holder.company.setText(getActivity().getString(R.string.history_lineitem_applied_with)+" ");
				// Application rows reuse the company and location views to read "applied with"
				// followed by the resume name, or the profile string when the entry has no
				// ResumeName.
				if(historyItem.containsKey("ResumeName")){
					holder.location.setText(historyItem.get("ResumeName").toString());
				}else{
					holder.location.setText(getResources().getString(R.string.profile));
				}
			}
			return convertView;
		}
		@Override
		public int getPositionForSection(int arg0) {
			// Headers are decided per row in bindSectionHeader, so these section lookups are never
			// needed for grouping.
			return -1;
		}
		@Override
		public int getSectionForPosition(int arg0) {
			return -1;
		}
		@Override
		public Object[] getSections() {
			return new Object[1];
		}
		@Override
		protected void onNextPageRequested(int arg0) {
		}
		
		@Override
        protected void bindSectionHeader(View header, int position, boolean displaySectionHeader) {
			HashMap historyItem = data.get(position);
			// The Boolean cast unboxes the flag, so an entry without has_section_header throws;
			// every entry must pass through updateList before it reaches data.
			if ((Boolean) historyItem.get("has_section_header")) {
				header.findViewById(R.id.group_header).setVisibility(View.VISIBLE);
				TextView heard_text = (TextView) header.findViewById(R.id.header_textview);
				heard_text.setText(historyItem.get("formated_time").toString());
			} else {
				header.findViewById(R.id.group_header).setVisibility(View.GONE);
			}
		}

		@Override
		public void configurePinnedHeader(View header, int position, int alpha) {
			// The pinned header shows the formated_time of the row at the given position, whether
			// or not that row starts a group.
			final HashMap historyItem = data.get(position);
			TextView heard_text = (TextView) header.findViewById(R.id.header_textview);
			heard_text.setText(historyItem.get("formated_time").toString());
		}
    }
    /**
     * Wraps one history entry as a one-item job list on page 1, the shape used for
     * JobDetailFragment and the hover handler. HistoryAPIUrl, when present, is carried over as
     * preview_api_url.
     */
    public HashMap<String, Object> get_jobad_hashmap(HashMap historyItem){
        ArrayList<HashMap<String,Object>> data = new ArrayList<HashMap<String,Object>>();
        data.add(historyItem);
        HashMap<String, Object> hashmap = new HashMap<String, Object>();
        hashmap.put("current_page", 1);
        hashmap.put("joblist",data);
        hashmap.put("OmnitureJobAdSource", "Recent View");
        if (historyItem.containsKey("HistoryAPIUrl")) {
            hashmap.put("preview_api_url", historyItem.get("HistoryAPIUrl").toString());
        }
        return hashmap;
    }
}
