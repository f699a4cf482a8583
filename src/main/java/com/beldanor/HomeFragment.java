/*
 * Shows a dashboard that merges two server lists, saved jobs and job alerts, into one list sorted
 * newest first, or an empty-state view when there are none. loadApi resets a shared counter,
 * clears the adapter's rows and sends two POST requests. Every response that reaches
 * finishLoadAndUpdateList bumps that counter, and the list is redrawn only when it reaches two.
 * Each row is a HashMap tagged with item_type, which decides how UserActivityAdapter draws it and
 * which fragment a tap pushes onto MainActivity.
 */
package com.beldanor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.costum.android.widget.PullAndLoadListView;
import com.costum.android.widget.PullToRefreshListView;
import com.obvovan.LoadingScreenView;
import com.beldanor.DataObject.UserManagment;
import com.lanritro.utils.NetworkUtils;
import com.utils.APIHelper;
import com.utils.Common;
import com.utils.HttpHelper;
import com.utils.LogHelper;
import com.utils.StreamNetworkResponseHandlerWithRefreshToken;
import com.utils.TrackingHelper;

import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends BaseFirstFragment {
	
	/**
	 * Draws its text in the blue colour resource with no underline; onClick does nothing, so the
	 * span only styles the text.
	 */
	class NonUnderlinedClickableSpan extends ClickableSpan{

		@Override
		public void updateDrawState(TextPaint ds) {
			ds.setColor(getResources().getColor(R.color.blue)); 
			ds.setUnderlineText(false); 
		}

		@Override
		public void onClick(View widget) {
			
		}
		
	}
	
	
	/**
	 * Wraps the first occurrence of clickable_string in a styling span and colours a star marker
	 * if one exists; for "Tap here" with clickable "here", ofe is 4 and ends is 8.
	 * clickable_string is expected to occur in str.
	 */
	private SpannableStringBuilder addClickablePart(String str, String clickable_string) {
		int ofe = str.indexOf(clickable_string);
		int ends = ofe + clickable_string.length();
	    ForegroundColorSpan fcs = new ForegroundColorSpan(getResources().getColor(R.color.blue)); 
	    SpannableStringBuilder ssb = new SpannableStringBuilder(str);
	    ClickableSpan clickSpan = new NonUnderlinedClickableSpan() {
	        @Override
	        public void onClick(View widget) {
	        }
	    };

	    ssb.setSpan(clickSpan, ofe, ends, 0);
	    // colour the star marker, if the text has one
	    int next_page_icon_index = str.indexOf("\u2606");
	    if (next_page_icon_index >= 0) {
	        // Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE, and the span covers exactly the one
	        // star character.
	        ssb.setSpan(fcs, next_page_icon_index, next_page_icon_index+1, 18);
	    }

	    return ssb;
	    
	}
	

	/**
	 * How many of the two dashboard requests have finished since the last loadApi; reset there and
	 * incremented only in finishLoadAndUpdateList.
	 */
	int count_loaded_api = 0;

	/**
	 * Parser for SavedDate values, created in onCreateView and used when drawing saved-job rows.
	 */
	SimpleDateFormat mDateFormat;

	/**
	 * Tags written into each JSON result so the adapter and the click handler can tell the two row
	 * kinds apart.
	 */
	private int SAVED_JOB = 0;
	private int JOB_ALERT = 1;
	
	UserActivityAdapter adapter;
	PullAndLoadListView listView;
	ScrollView none_activity_layout;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	/**
	 * Sorts in place, newest first, by comparing SavedDate strings as text; swapping o2 and o1
	 * reverses the natural order. For fixed-width timestamps such as "...T10:00..." and
	 * "...T09:00..." on the same day, the first sorts ahead. Every map compared must hold a
	 * SavedDate value.
	 */
	void sortByDateTime(ArrayList<HashMap<String, Object>> list) {

		Collections.sort(list, new Comparator<HashMap<String, Object>>() {
			public int compare(HashMap<String, Object> o1, HashMap<String, Object> o2) {
				return o2.get("SavedDate").toString().compareTo(o1.get("SavedDate").toString());
			}
		});
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		mRootLayout = (ViewGroup) inflater.inflate(R.layout.home, container, false);
		// The loading overlay attaches to the root just inflated, so inflation must come first.
		viewLoadScreen = new LoadingScreenView(getBaseContext(),mRootLayout);

		listView = (PullAndLoadListView) findViewById(R.id.list_view);
        none_activity_layout = (ScrollView) findViewById(R.id.none_activity_linearlayout);
        TextView clause1 = (TextView) findViewById(R.id.textview_1);
        // LinkMovementMethod lets spans in the text receive taps, and BufferType.SPANNABLE lets
        // spans be attached to the text later.
        clause1.setMovementMethod(LinkMovementMethod.getInstance());
        clause1.setText(getString(R.string.dashboard_no_recent_content2), TextView.BufferType.SPANNABLE);

        TextView clause2 = (TextView) findViewById(R.id.textview_2);
        clause2.setMovementMethod(LinkMovementMethod.getInstance());
        clause2.setText(getString(R.string.dashboard_no_recent_content3), TextView.BufferType.SPANNABLE);
		
		adapter = new UserActivityAdapter(getActivity());
		
		// Locale.US keeps parsing of the fixed timestamp pattern independent of the device
		// language.
		mDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.US);

		listView.setAdapter(adapter);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
	
				// position 0 is the pull-to-refresh header
				HashMap item_info = adapter.data.get(position-1);
				// A saved job opens when online, or offline when a cached detail response for that
				// JobAdId exists.
				if (((Integer)item_info.get("item_type")).intValue() == SAVED_JOB) {
					if (UserManagment.hasNetWork || HttpHelper.hasCacheContent(getActivity(), APIHelper.get_jobad_detail_url()+"?jobAdIds="+item_info.get("JobAdId").toString())) {
						// The payload carries every saved job, not just the tapped one, along with
						// the tapped one's position.
						HashMap hashmap = getJobDetailHashMap(item_info);

						JobDetailFragment jobDetailFragment = JobDetailFragment.newInstance(hashmap);
						((MainActivity) getActivity()).pushFragment(jobDetailFragment, "jobDetailFragment");
					}else{
						UserManagment.showNetWorkError();
					}
					
				}
				
				// Job alerts need a live network with no cache fallback, and the search is keyed
				// by the alert's Id passed as SavedSearchId.
				if (((Integer)item_info.get("item_type")).intValue() == JOB_ALERT) {
					if (UserManagment.hasNetWork) {
						HashMap search_criteria = new HashMap();

						search_criteria.put("SavedSearchId", item_info.get("Id"));
						search_criteria.put("OmnitureSearchMethod", "Dashboard Search");
						
						SearchResultFragment jobSearchResultFragment = SearchResultFragment.newInstance(search_criteria, true, 0);
						((MainActivity) getActivity()).pushFragment(jobSearchResultFragment);
					}else{
						UserManagment.showNetWorkError();
					}
					
					
				}
				
			}
		});

		listView.setOnRefreshListener(new PullToRefreshListView.OnRefreshListener() {
			public void onRefresh() {
				// The refresh spinner is not stopped here; finishLoadAndUpdateList calls
				// onRefreshComplete once both requests are back.
				TrackingHelper.trackBeldaNorCustomAppState(getTrackingName(), getTrackingContext_refresh());  
				loadApi();
			}
		});
		
		loadApi();
		
		return mRootLayout;
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	protected String getTrackingName(){
		return "Dashboard:1";
	}
	
	/**
	 * Base tracking context plus a refreshDashboard flag, sent only for pull-to-refresh.
	 */
	protected Hashtable<String, Object> getTrackingContext_refresh(){
		Hashtable<String, Object> omniture_base_context = Common.getBaseTrackingContext();
		omniture_base_context.put("refreshDashboard", "True");
		return omniture_base_context;
	}
	
	private void loadApi(){
		
		// Resetting the counter and clearing rows before sending keeps results and counts from an
		// earlier load from mixing with this one.
		count_loaded_api = 0;
		
		adapter.data.clear();
		
		viewLoadScreen.showView();

		String api_url = APIHelper.get_list_saved_jobs_url()+"numOfRecords=10";
		// The two requests are independent and may complete in either order.
		HttpHelper.sendContent(NetworkUtils.RequestType.POST, api_url, false, getActivity(), HttpHelper.getRootFromURL(api_url), HttpHelper.getRequestParamsFromURL(api_url),
				new StreamNetworkResponseHandlerWithRefreshToken() {
			
			@Override
			public void onSuccess(InputStream inputStream) {
				// A response arriving after the fragment is detached is dropped without counting
				// toward the two.
				if (getActivity()!=null) {
					JSONObject result = HttpHelper.convert_inputstream_to_jsonobject(inputStream);
					
					if (APIHelper.has_exception(result) == false) {
						
						try {
							JSONArray temp_jsonarray = (JSONArray) result.get("Results");
							
							for (int i = 0; i < temp_jsonarray.length(); i++) {
								JSONObject joo = (JSONObject) temp_jsonarray.get(i);
								// Tags are added to the JSON objects before conversion so they
								// carry into the HashMaps the adapter reads.
								joo.put("item_type", SAVED_JOB);
								joo.put("IsSaved", true);
							}
							
							adapter.data.addAll(HttpHelper.convert_jsonarray_to_hashmaparray(temp_jsonarray));
							
							
						} catch (JSONException e) {
							e.printStackTrace();
						}	
					}
					
					// Reached even when has_exception reports an error or parsing throws, so a bad
					// response still counts as finished.
					finishLoadAndUpdateList();
				}
			}
			
			public void onFailure(Throwable error) {
				// A failure also counts, so one failed request does not leave the loading screen
				// up; unlike onSuccess there is no activity check.
				finishLoadAndUpdateList();
				HttpHelper.handleNetWorkError(error);
			}
			
	  		});
		
		// The job-alert URL carries the authentication string as its query part.
		api_url = APIHelper.get_job_alert_list_url()+"?"+APIHelper.getAuthenticationString();
		HttpHelper.sendContent(NetworkUtils.RequestType.POST, api_url, false, getActivity(), HttpHelper.getRootFromURL(api_url), HttpHelper.getRequestParamsFromURL(api_url),
				new StreamNetworkResponseHandlerWithRefreshToken() {
					
					@Override
					public void onSuccess(InputStream inputStream) {
						if (getActivity()!=null) {
							JSONObject result = HttpHelper.convert_inputstream_to_jsonobject(inputStream);
							
							if (APIHelper.has_exception(result) == false) {
								
								try {
									

									JSONArray temp_jsonarray = (JSONArray) result.get("Results");
									
									for (int i = 0; i < temp_jsonarray.length(); i++) {
										JSONObject joo = (JSONObject) temp_jsonarray.get(i);
										joo.put("item_type", JOB_ALERT);
									}
									
									adapter.data.addAll(HttpHelper.convert_jsonarray_to_hashmaparray(temp_jsonarray));
									
									
								} catch (JSONException e) {
									e.printStackTrace();
								}	
							}
							finishLoadAndUpdateList();
						}
							
					}
					
					public void onFailure(Throwable error) {
						finishLoadAndUpdateList();
						HttpHelper.handleNetWorkError(error);
					}
					
			  		});
		
	}
	
	/**
	 * Acts only on the second call after loadApi. If saved jobs return first, the count becomes 1
	 * and nothing changes on screen; when alerts return it becomes 2, and both kinds are sorted
	 * and shown together.
	 */
	private void finishLoadAndUpdateList() {
		
		count_loaded_api += 1;

		LogHelper.logv("dashboard_debug", "@290: " + count_loaded_api);
		
		// both requests (saved jobs and job alerts) have returned
		if(count_loaded_api == 2){
			
			sortByDateTime(adapter.data);
			
			adapter.notifyDataSetChanged();
			listView.onRefreshComplete();
			
			viewLoadScreen.hideView();
					
			// The empty-state view appears when neither request added rows, including when both
			// failed.
			if (adapter.data.size() <= 0) {
				none_activity_layout.setVisibility(View.VISIBLE);
			}else{
				none_activity_layout.setVisibility(View.GONE);
			}
			
		}
	}
	
	@Override
	public void onStart() { 
		
		super.onStart();
		
		// Wired in onStart, so the listener is set again on each start.
		ImageButton search_button = (ImageButton) mRootLayout.findViewById(R.id.search_button);
		search_button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) { 
				
				if (UserManagment.hasNetWork) {	
					SearchJobFragment searchJobFragment = SearchJobFragment.newInstance(false, null);
					((MainActivity) getActivity()).pushFragment(searchJobFragment); 
				}else{
					UserManagment.showNetWorkError();
				}
				
			}
		});
		search_button.setVisibility(View.VISIBLE);
	}

	View.OnClickListener show_button_click_listener = new View.OnClickListener() { 
		
		@Override
		public void onClick(View v) { 

			((MainActivity) getActivity()).show_welcome_page(null);
			
		}
	};

	/**
	 * Builds the JobDetailFragment payload: every saved-job row in the current sorted order, plus
	 * current_page, the 1-based index among them of the row whose JobAdId matches. For rows
	 * [alert, A, alert, B], tapping B gives joblist [A, B] and current_page 2. With no match,
	 * current_page stays 0; with duplicates, the last match wins.
	 */
	private HashMap<String, Object> getJobDetailHashMap(HashMap item_info){
		
		ArrayList<HashMap<String, Object>> joblist = new ArrayList<HashMap<String, Object>>();
		int j = 0;
		int current_page = 0;
		for (HashMap<String, Object> info : adapter.data) {
			if (((Integer)info.get("item_type")).intValue() == SAVED_JOB){
				joblist.add(info);
				j++;
				if(item_info.get("JobAdId").equals(info.get("JobAdId"))){
					current_page = j;
				}
			}
		}

		HashMap<String, Object> hashmap = new HashMap<String, Object>();
		hashmap.put("current_page", current_page);
		hashmap.put("joblist", joblist);
		hashmap.put("OmnitureJobAdSource", "Dashboard");
		
		return hashmap;
	}
	
	
	/**
	 * data is public and shared: loadApi fills and clears it, finishLoadAndUpdateList sorts it,
	 * and the click handler indexes into it.
	 */
	public class UserActivityAdapter extends BaseAdapter {

		LayoutInflater inflater = null;
		public ArrayList<HashMap<String, Object>> data = new ArrayList<HashMap<String, Object>>();
		
		public UserActivityAdapter(Context context) {
			inflater = LayoutInflater.from(context);
		}

		public int getCount() {
			return data.size();
		}

		/**
		 * Returns the position itself, not the row map, so callers read data directly.
		 */
		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			
			// Row views are recycled, so the tag holds only the position at which the view was
			// first created. Every view property set below must be set in each branch, or a
			// recycled row keeps stale values.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.home_listview_item1, null);
				
				convertView.setTag(Integer.valueOf(position));
			}

			final HashMap<String, Object> map = data.get(position);
			
			TextView label = (TextView) convertView.findViewById(R.id.label);
			View colored_border = convertView.findViewById(R.id.colored_border);
			ImageView left_imageview = (ImageView) convertView.findViewById(R.id.left_imageview);
			TextView count = (TextView) (convertView.findViewById(R.id.count));
			TextView title = (TextView) convertView.findViewById(R.id.title);
			
			// Clears any hover listener left on a recycled view, so a job-alert row does not keep
			// a saved job's preview; saved-job rows set a new one below.
			if(UserManagment.ifCanUseFunctionInThisSDKVersion()){
				convertView.setOnHoverListener(null);
			}
			
			if (map.get("item_type") != null) {
				
				if (((Integer)map.get("item_type")).intValue() == SAVED_JOB) {
					
					LinearLayout saved_job_layout = (LinearLayout) convertView.findViewById(R.id.saved_jobs_description_dashboard);
					saved_job_layout.setVisibility(View.VISIBLE); 
					
					label.setText(getString(R.string.misc_35_headingtext_job_saved) + ":");
					title.setText(Html.fromHtml(map.get("JobTitle").toString()));
					colored_border.setBackgroundColor(getResources().getColor(R.color.orange));
					left_imageview.setImageResource(R.drawable.savedjob_icon);
					count.setVisibility(View.GONE);
					
					
					if (map.get("Company") != null) {
						TextView companyName_Input = (TextView) convertView.findViewById(R.id.description_dashboard);
						String company_Name = Html.fromHtml(map.get("Company").toString()).toString();
						// Text that is empty after HTML stripping shows the "---" placeholder.
						if (company_Name.length()> 0) {
							companyName_Input.setText(company_Name);
						}else{
							companyName_Input.setText("---");
						}
						
					}
					
					if (map.get("Location") != null) {
						TextView locationInput = (TextView) convertView.findViewById(R.id.description2_dashboard);
						String location_name = Html.fromHtml(map.get("Location").toString()).toString();
						if (location_name.length()>0) {
							// The leading comma makes the location read after the company name.
							locationInput.setText("," + location_name);
						}else{
							locationInput.setText(",---");
						}
					}
							
					if (map.get("SavedDate")!= null) {
						TextView time_ago = (TextView) convertView.findViewById(R.id.time_ago);
						// SavedDate is rendered through Common with the shared mDateFormat parser.
						String timeAgo = getString(R.string.saved)+" " + Common.getDateWithIsYesterdayFormat(map.get("SavedDate").toString(), mDateFormat);
						time_ago.setText(timeAgo);	
					}
					
					if(UserManagment.ifCanUseFunctionInThisSDKVersion()){
						convertView.setOnHoverListener(new View.OnHoverListener() {

							@SuppressLint("NewApi")
							public boolean onHover(View v, MotionEvent event) {
								// Each hover event rebuilds the paging payload and adds
								// preview_api_url, the detail endpoint for this JobAdId.
								HashMap<String, Object> hashmap = getJobDetailHashMap(map);
								hashmap.put("preview_api_url", APIHelper.get_jobad_detail_url()+"?jobAdIds="+map.get("JobAdId").toString());
								
								// isAdded guards against hover events after the fragment has left
								// its activity.
								if (isAdded()) {
									((MainActivity) getActivity()).OnHoverLister(event, hashmap);
								}
								// Returning false leaves the hover event unconsumed.
								return false;
							}
						});
					}
					
					
				}else if (((Integer)map.get("item_type")).intValue() == JOB_ALERT) {
					
					LinearLayout saved_job_layout = (LinearLayout) convertView.findViewById(R.id.saved_jobs_description_dashboard);
					saved_job_layout.setVisibility(View.GONE); 
					
					label.setText(getString(R.string.job_alert)+":");
					title.setText(Html.fromHtml(map.get("Name").toString()).toString());
					
					colored_border.setBackgroundColor(getResources().getColor(R.color.saved_job_left_blue));
					left_imageview.setImageResource(R.drawable.welcome_jobalert);
					
					
					// The badge is hidden when NewJobs is missing or "0". Otherwise 42 shows "42"
					// and 150 shows "99+".
					if (map.get("NewJobs")!= null && !map.get("NewJobs").toString().equals("0")) {
						count.setVisibility(View.VISIBLE);
						int count_int = Integer.valueOf(map.get("NewJobs").toString());
						if (count_int > 99) {
							count.setText("99+");
						}else{
							count.setText(map.get("NewJobs").toString());
						}
					}else{
						count.setVisibility(View.GONE);
					}
					
					
					TextView time_ago = (TextView) convertView.findViewById(R.id.time_ago);
					// A local DateFormat in the default locale shadows the field. The text is
					// always "since" yesterday's date from the device clock, not a value from the
					// alert.
					DateFormat mDateFormat = new SimpleDateFormat("dd MMM yyyy");
					Calendar c = Calendar.getInstance();
					c.add(Calendar.DATE, -1);
					String timeAgo = getString(R.string.since)+" " + mDateFormat.format(c.getTime());
					time_ago.setText(timeAgo);	
					
				}else{
					// Rows of any other type get a blank label; their remaining views keep
					// whatever a recycled view last held.
					label.setText("");
				}
			}
			
			
			return convertView;
		}
	}
	
}
