/*
 * Shows the signed-in user's saved jobs grouped by country, with one list section per country, and
 * lets the user open, preview or unsave each job. Each time the fragment resumes, updateSavedJobs
 * clears the old data and sends one POST per saved-jobs URL. Each reply is parsed into a list of
 * job maps stored under its country name, and finishLoadAndUpdateList then redraws the list, or
 * shows the empty view once every expected reply has arrived with no jobs. The adapter reads and
 * changes those same maps, so the star state set after a save or delete call stays with the row
 * when it is redrawn.
 */
package com.beldanor;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvovan.LoadingScreenView;
import com.obvovan.SubTopBar;
import com.foound.widget.AmazingListView;
import com.beldanor.DataObject.UserManagment;
import com.loopj.android.http.RequestParams;
import com.lanritro.utils.NetworkUtils;
import com.utils.APIHelper;
import com.utils.Common;
import com.utils.HttpHelper;
import com.utils.LogHelper;
import com.utils.StreamNetworkResponseHandlerWithRefreshToken;
import com.utils.TrackingHelper;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SavedJobsFragment extends BaseFirstFragment {
	private AmazingListView  list_view;
	private LinearLayout noSavedJobLinearlayout;
	private SubTopBar topBar;
	private SavedJobsAdapter adapter;
	/**
	 * Counts replies handled in the current load; finishLoadAndUpdateList compares it with
	 * APIHelper.NEED_LOAD_COUNTRY_API_COUNT to know when every country has answered.
	 */
	private int loadedApiCount = 0;
	/**
	 * Raised on each reload so replies from requests sent by an earlier load can be recognised and
	 * dropped.
	 */
	private int loadGeneration = 0;
	SimpleDateFormat mDateFormat;
	/**
	 * Maps a country name to that country's saved jobs; the adapter builds one section per key.
	 */
	HashMap<String, ArrayList<HashMap<String, Object>>> saveJobsData = new HashMap<String, ArrayList<HashMap<String, Object>>>();
	String strTrackingName = "User:SavedJob:EmptyList";
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

	    mIsDisabledInCustomerBanner = true;
	    
		mRootLayout = (RelativeLayout)inflater.inflate(
				  R.layout.saved_jobs,  
			      container,
			      false);
		viewLoadScreen = new LoadingScreenView(getBaseContext(), mRootLayout);
		
		list_view = (AmazingListView)findViewById(R.id.list_view);
		list_view.setPinnedHeaderView(LayoutInflater.from(getActivity()).inflate(R.layout.saved_jobs_group_header, list_view, false));
		list_view.setDividerHeight(0);
		
		noSavedJobLinearlayout = (LinearLayout) findViewById(R.id.no_saved_job_linearlayout);
		
		topBar = (SubTopBar)findViewById(R.id.top_bar);
		
		adapter = new SavedJobsAdapter(getActivity());

		list_view.setAdapter(adapter);
		
		Button newSearchButton = (Button) findViewById(R.id.new_search_button);
		newSearchButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				((MainActivity)getActivity()).show_search_job(null);
			}
		});
		
		
		// Used to read each job's SavedDate when drawing its time label.
		mDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.US);
		
		return mRootLayout;
	}
	
	public void showNoSavedJobs(){
		list_view.setVisibility(View.GONE);
		noSavedJobLinearlayout.setVisibility(View.VISIBLE);
		topBar.left_text.setText(R.string.manage_saved_jobs_alerts_resumes_cover_letters_3_headingtext_no_saved_jobs);
	}
	
	@Override
	public Loader<Object> onCreateLoader(int id, Bundle args) {
		
		return new BaseLoader(getActivity(),loadCodeApiUrl,false);
		
	}
	
	/**
	 * Resets the counter, list data and adapter before sending, so replies from the new load never
	 * mix with data from the old one.
	 */
	public void updateSavedJobs(){
		loadedApiCount = 0;
		// Any request still in flight keeps the old generation number, so its onSuccess returns
		// without counting or storing anything.
		loadGeneration++;
		adapter.cleanAdapterData();
		saveJobsData.clear();
		viewLoadScreen.showView();
	    // --- send API ---
	    for (int i = 0; i < APIHelper.get_list_saved_jobs_url_list().size(); i++) {
	      String api_url = APIHelper.get_list_saved_jobs_url_list().get(i);
	      getSavedJobListServerTask(api_url);
	    }
	}
	
	/**
	 * The request runs asynchronously, and the result goes to saveJobsData through the callback
	 * rather than as a return value.
	 */
	public void getSavedJobListServerTask(final String url) {
	    // Captures the generation at send time so the callback can compare it with the value
	    // current when the reply arrives.
	    final int generation = loadGeneration;
	    HttpHelper.sendContent(NetworkUtils.RequestType.POST,null,false, getActivity(), url, APIHelper.addAuthenticationRequestParams(new RequestParams()),new StreamNetworkResponseHandlerWithRefreshToken(){
			@Override
			public void onSuccess(InputStream content) {
				super.onSuccess(content);
				// A response belonging to an earlier load is ignored.
				if(generation != loadGeneration){
					return;
				}
				// Counted before the activity check, so a reply that reaches a detached fragment
				// still counts towards the expected total.
				loadedApiCount++;
				if(getActivity() == null){
					return;
				}
				JSONObject jsonObject = HttpHelper.convert_inputstream_to_jsonobject(content);
				// An error reply stores no jobs for its country but still counts, so the empty
				// view can still appear once all replies are in.
				if(APIHelper.has_exception(jsonObject)){
					finishLoadAndUpdateList();
					return;
				}
				
				// The key is the country name taken from the request URL, so a later reply for the
				// same country name replaces the earlier list.
				String countryStr =Common.getCountryNameFromCountryCode(Common.get_country_from_url(url));
	    		if(jsonObject != null)
	    		{
					try {
						JSONArray jsonArray = (JSONArray) jsonObject.get("Results");
						ArrayList<HashMap<String, Object>> arrayData = HttpHelper.convert_jsonarray_to_hashmaparray(jsonArray);
						for(HashMap<String, Object> item:arrayData){
							// Marks every loaded job as saved so the adapter draws a filled star;
							// the save button later flips this flag.
							item.put("IsSaved", true);
						}
						saveJobsData.put(countryStr, arrayData);
					} catch (JSONException e) {
						e.printStackTrace();
					}
	    		}
	    		else{    			
	    			// A null body is reported as a timeout for that country only when the device
	    			// reports a network connection.
	    			if(UserManagment.hasNetWork)
	    			{
	    				UserManagment.showErrorMessage("Connect " + countryStr + " time out");
	    			}
	    		}
	    		
	    		finishLoadAndUpdateList();
			}
	    });
	    
	}
	
	@Override
	public void onLoadFinished(Loader<Object> loader, Object data) {
		// Replies through the loader path are counted as well, toward the same total as the direct
		// requests.
		loadedApiCount++;
		super.onLoadFinished(loader, data);
		
		// The loader id is used as an index into the saved-jobs URL list, so each loader must be
		// created with the id of its URL.
		String api_url = APIHelper.get_list_saved_jobs_url_list().get(loader.getId());
		String countryStr =Common.getCountryNameFromCountryCode(Common.get_country_from_url(api_url));
		if(data != null) {			
			JSONObject object=(JSONObject)data;
			try {					
				JSONArray jsonArray = (JSONArray) object.get("Results");
				ArrayList<HashMap<String, Object>> arrayData = HttpHelper.convert_jsonarray_to_hashmaparray(jsonArray);
				for(HashMap<String, Object> item:arrayData){
					item.put("IsSaved", true);
				}
				saveJobsData.put(countryStr, arrayData);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		else{    			
			if(UserManagment.hasNetWork)
			{
				UserManagment.showErrorMessage("Connect " + countryStr + " time out");
			}
		}
		finishLoadAndUpdateList();
	}

	/**
	 * Does nothing once the fragment is detached; otherwise it decides between the empty view and
	 * the list after each reply.
	 */
	private void finishLoadAndUpdateList(){
		if(isAdded()){
			// The empty view waits for the last reply: with three expected countries, two empty
			// replies leave the loading screen up, and only the third shows the empty view.
			if(Common.getHashMapArrayListSize(saveJobsData) == 0 && loadedApiCount == APIHelper.NEED_LOAD_COUNTRY_API_COUNT){
				trackingName = "User:SavedJob:EmptyList"; // Set tracking name here
				showNoSavedJobs();	
				viewLoadScreen.hideView();
			}
			  // -- set adapter --
		    else if (Common.getHashMapArrayListSize(saveJobsData) > 0){
		    	trackingName = "User:SavedJob:Listing:1"; // Set tracking name here
		    	list_view.setVisibility(View.VISIBLE);
		    	noSavedJobLinearlayout.setVisibility(View.GONE);
			    
				adapter.setAdapterData(saveJobsData);
				adapter.notifyDataSetChanged();

				// The heading is filled with the count reported by the adapter after the new data
				// is set.
				String top_bar_info = String.format(getString(R.string.manage_saved_jobs_alerts_resumes_cover_letters_1_headingtext_saved_jobs_), adapter.getCount());
				topBar.left_text.setText(top_bar_info);

				viewLoadScreen.hideView();
		    }
			// Tracking is sent once per load, when the last expected reply is handled, and uses
			// whichever name the branch above set last.
			if(loadedApiCount == APIHelper.NEED_LOAD_COUNTRY_API_COUNT){
			    TrackingHelper.trackBeldaNorCustomAppState(trackingName,getTrackingContext());
			}
			displayCustomBanner();
		}
	}
	
	@Override
	public void onResume(){
		super.onResume();
		// Reloads on every resume, so jobs unsaved on this screen are gone from the list when the
		// user comes back to it.
		updateSavedJobs();
	}
	
	@Override
	 public void onPause(){
		super.onPause();
		TrackingHelper.stopActivity();
	}
	
	@Override
	 public void onActivityResult(int requestCode, int resultCode, Intent data){
		super.onActivityResult(requestCode, resultCode, data);
	} 
	
	/**
	 * Turns a numeric job label into badge text and a color resource id, for example 1 gives the
	 * applied text with light green and 3 gives the expired text with gray plus the isExpiredJob
	 * flag.
	 */
	public static HashMap getJobStatus(int _label){
		String label_text = "";
		int color = R.color.black;
		HashMap<String, Object> map = new HashMap<String, Object>();
		switch (_label) {
			case 1: {
				label_text = Common.getString(R.string.search_results_8_jobadstatusribbon_applied);
				color = R.color.status_light_green;
				break;
			}
			case 2: {
				label_text = Common.getString(R.string.search_results_13_jobadstatusribbon_resume_requested);
				color = R.color.status_dark_green;
				break;
			}
			case 3: {
				label_text = Common.getString(R.string.search_results_9_jobadstatusribbon_expired);
				color = R.color.status_gray;
				map.put("isExpiredJob", true);
				break;
			}
			case 4: {
				label_text = Common.getString(R.string.search_results_12_jobadstatusribbon_recommended);
				color = R.color.status_orange;
				break;
			}
			// Label 5 and unknown labels keep empty text and black; the adapter shows an icon
			// instead of text for 5.
			case 5: {					
				break;
			}
			case 6: {
				label_text = Common.getString(R.string.search_results_10_jobadstatusribbon_new);
				color = R.color.black;
				break;
			}
			default:
				break;
		}
		
		map.put("text", label_text);
		map.put("color", color);
		return map;
	}
	
	public class SavedJobsAdapter extends CustomerCountryAmazingAdapter {
		
		public SavedJobsAdapter(Context context) {
			super(context);
		}

		@Override
		public View getAmazingView(int position, View convertView,
				ViewGroup parent) {
			
			// Rows are reused through convertView, so every view state set below has to be set on
			// both branches to clear what an earlier row left behind.
			View item_layout = null;
			if (convertView == null) {
				item_layout = inflater.inflate(R.layout.saved_jobs_item, null);
				item_layout.setTag(position);
			} else {
				item_layout = convertView;
			}
			
			// The last row gets no divider line.
			if (isLastView(position)) 
			{
				item_layout.findViewById(R.id.dividing_line).setVisibility(View.GONE);
			}
			else
			{
				item_layout.findViewById(R.id.dividing_line).setVisibility(View.VISIBLE);
			}
			
			final HashMap<String, Object> map = (HashMap<String, Object>)getItem(position);
			// One-based index of the row inside its country section, passed to the detail page as
			// the current page.
			final int current_position = getCurrentPosition(position)+1;
			// The whole job list of this row's section, so the detail page can page through the
			// jobs of that country.
			final ArrayList<HashMap<String, Object>> current_data = (ArrayList)getData().get(keyList.get(getSectionForPosition(position)));
			int section = getSectionForPosition(position);
			final String country = keyList.get(section);
			// The hover preview is wired only when the SDK check passes; it builds the preview URL
			// for this row's country and job id.
			if(UserManagment.ifCanUseFunctionInThisSDKVersion()){
				item_layout.setOnHoverListener(new View.OnHoverListener() {
				    
				    @Override
				    public boolean onHover(View view, MotionEvent event) {
				        String preview_api_url = APIHelper.get_preview_jobad_detail_url( country) + "?jobAdIds="
				    			+ map.get("JobAdId").toString();
			    		
				    	HashMap<String, Object> hashmap = new HashMap<String, Object>();
			    		hashmap.put("joblist", current_data);
						hashmap.put("current_page", current_position);
			    		hashmap.put("OmnitureJobAdSource", "Saved Job");
			    		hashmap.put("preview_api_url", preview_api_url);
			    		if(isAdded()){
			    			((MainActivity)getActivity()).OnHoverLister(event,hashmap);
			    		}
				        // Returning false leaves the hover event unconsumed.
				        return false;
				    }
				});
			}
			
			item_layout.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					//----check country ----
					UserManagment.SwitchCountryOnGoDetail(SavedJobsFragment.this, country);
					
					LogHelper.logv("cache_url",APIHelper.get_jobad_detail_url() + "?jobAdIds=" + map.get("JobAdId").toString());
					// The detail page opens when the device is online or when the detail reply for
					// this job is already cached; otherwise a network error is shown.
					if(UserManagment.hasNetWork ||
						HttpHelper.hasCacheContent(getActivity(), APIHelper.get_jobad_detail_url() + "?jobAdIds=" + map.get("JobAdId").toString())){
						HashMap<String, Object> hashmap = new HashMap<String, Object>();
						hashmap.put("joblist", current_data);
						hashmap.put("current_page", current_position);
						hashmap.put("OmnitureJobAdSource", "Saved Job");
						
						JobDetailFragment jobDetailFragment = JobDetailFragment.newInstance(hashmap);						
						((MainActivity)getActivity()).pushFragment(jobDetailFragment, "jobDetailFragment");
					}
					else{
						UserManagment.showNetWorkError();
					}
				}
			});
			
			final ImageButton save_button = (ImageButton)item_layout.findViewById(R.id.left_imagebutton);
			
			//set saved job
			if((Boolean)map.get("IsSaved")){
				save_button.setImageResource(R.drawable.result_star_on);
			}
			else{
				save_button.setImageResource(R.drawable.result_star_off);
			}
			
			save_button.setOnClickListener(new View.OnClickListener() {				
				@Override
				public void onClick(View v) {

					//show loading screen
					viewLoadScreen.showView();
					
					final String jobADID = map.get("JobAdId").toString();
					// A saved job is deleted with the Ids parameter; an unsaved job is saved again
					// with the jobAdIds parameter.
					if((Boolean)map.get("IsSaved"))
					{
						// track state with delete saved job
						TrackingHelper.trackBeldaNorCustomAppEvent("", getTrackingContext_deleteSavedJob());

						//need to remove job ad id
						
						RequestParams params = new RequestParams();
					    params.put("Ids", jobADID);

						APIHelper.addAuthenticationRequestParams(params);
						
						HttpHelper.sendContent(NetworkUtils.RequestType.POST,null,false, getActivity(), APIHelper.get_delete_saved_job_url(), params,new StreamNetworkResponseHandlerWithRefreshToken(){
							@Override
							public void onSuccess(InputStream content) {
								if(getActivity() == null){
									return;
								}
			    				JSONObject jsonObject = HttpHelper.convert_inputstream_to_jsonobject(content);
			    				if(!APIHelper.has_exception(jsonObject)){
									save_button.setImageResource(R.drawable.result_star_off);
									// Updating the map keeps the row's star correct when the row
									// is redrawn; the job stays in the list until the next reload.
									map.put("IsSaved", false);
									
									UserManagment.showErrorMessage(getString(R.string.manage_saved_jobs_alerts_resumes_cover_letters_6_popupmessage_the_saved_job_has));
			    				}
								
								viewLoadScreen.hideView();
							}
							
							@Override
							public void onFailure(Throwable error) {
								HttpHelper.handleNetWorkError(error);
								viewLoadScreen.hideView();
							}
						});
					}
					else
					{
						// track state with save job complete
						TrackingHelper.trackBeldaNorCustomAppEvent("", getTrackingContext_saveJobComplete());
						
						UserManagment.checkJobSaved(getActivity(), jobADID);
						//need to add job ad id
						
						RequestParams params = new RequestParams();
					    params.put("jobAdIds", jobADID);
					    
						APIHelper.addAuthenticationRequestParams(params);
						
						HttpHelper.sendContent(NetworkUtils.RequestType.POST,null,false, getActivity(), APIHelper.get_save_job_url(), params,new StreamNetworkResponseHandlerWithRefreshToken(){
							@Override
							public void onSuccess(InputStream content) {
								if(getActivity() == null){
									return;
								}
			    				JSONObject jsonObject = HttpHelper.convert_inputstream_to_jsonobject(content);
			    				if(!APIHelper.has_exception(jsonObject)){
									save_button.setImageResource(R.drawable.result_star_on);
									// Sets the flag back so the next tap on this row sends a
									// delete request again.
									map.put("IsSaved", true);
									
									UserManagment.showErrorMessage(getString(R.string.job_ad_share_job_14_popupmessage_the_job_has_been));
			    				}
								
								viewLoadScreen.hideView();
							}
							@Override
							public void onFailure(Throwable error) {
								HttpHelper.handleNetWorkError(error);
								viewLoadScreen.hideView();
							}
						});
					}
				}
			});
			
			TextView titleText = (TextView) item_layout.findViewById(R.id.title);
			titleText.setText(Html.fromHtml(map.get("JobTitle").toString()));
			
			TextView text = (TextView) item_layout.findViewById(R.id.description);
			
			
			// Html.fromHtml removes markup from the company name; a name that is blank after
			// trimming is shown as three dashes.
			String companyName = Html.fromHtml(map.get("Company").toString()).toString();
			if(companyName.trim().length()<=0){
				text.setText("---");
			}else{
				text.setText(companyName);
			}

			text = (TextView) item_layout.findViewById(R.id.description2);
			// The location is shown after a leading comma.
			text.setText(","+map.get("Location").toString());
			
			TextView time_ago = (TextView) item_layout.findViewById(R.id.time_ago);
			time_ago.setText(Common.getDateWithIsYesterdayFormat(map.get("SavedDate").toString(), mDateFormat));
			
			
			TextView job_status = (TextView) item_layout.findViewById(R.id.job_status);
			TextView job_expired_status = (TextView) item_layout.findViewById(R.id.job_expired_status);
			ImageView job_status_icon = (ImageView) item_layout.findViewById(R.id.job_status_icon);
			
			// A job with no Label key counts as 0, which hides both the badge and the icon below.
			Integer label = 0;
			if(map.containsKey("Label")){
				label = Integer.valueOf(map.get("Label").toString());				
			}
			
			HashMap jobStatus = getJobStatus(label);
			
			job_status.setText(jobStatus.get("text").toString());
			
			GradientDrawable jobStatusDrawable = (GradientDrawable)job_status.getBackground();
			
			// Expired jobs use the separate expired badge and a gray title, and the color below is
			// applied to that badge's background instead.
			if(jobStatus.containsKey("isExpiredJob") && (Boolean)jobStatus.get("isExpiredJob")){
				job_status.setVisibility(View.GONE);
				job_expired_status.setVisibility(View.VISIBLE);
				titleText.setTextColor(getResources().getColor(R.color.text_gray));
				jobStatusDrawable = (GradientDrawable)job_expired_status.getBackground();
			}
			else{
				job_status.setVisibility(View.VISIBLE);
				job_expired_status.setVisibility(View.GONE);
				titleText.setTextColor(getResources().getColor(R.color.text_green));
			}
			
			// The color field holds a resource id, which is resolved here and applied to the
			// background of whichever badge was chosen.
			jobStatusDrawable.setColor(getResources().getColor(Integer.valueOf(jobStatus.get("color").toString())));
			
			// Label 0 hides the badge and the icon, 5 shows only the icon, 3 hides the normal
			// badge and relies on the expired badge, and every other label shows the text badge.
			if(label == 0){
				job_status.setVisibility(View.GONE);
				job_status_icon.setVisibility(View.GONE);
			}
			else if(label == 5){				
				job_status.setVisibility(View.GONE);
				job_status_icon.setVisibility(View.VISIBLE);				
			}
			else if(label == 3){
				job_status_icon.setVisibility(View.GONE);
				job_status.setVisibility(View.GONE);
			}
			else{
				job_status_icon.setVisibility(View.GONE);
				job_status.setVisibility(View.VISIBLE);
			}
			
			return item_layout;
		}
		
	}
	
	
	//--------------track state and event--------
	//  - section saved jobs assessment tracking
	protected Hashtable<String, Object> getTrackingContext_saveJobComplete(){
		
		// Starts from the base tracking context and copies it into a new table, so adding the save
		// key does not change the base table.
		Hashtable<String, Object> omniture_base_context = Common.getBaseTrackingContext(true);
		
		Hashtable<String, Object> omniture_savejob_event = new Hashtable<String, Object>(omniture_base_context);
		
		//---------press save button, finish saved action
		omniture_savejob_event.put("saveJobComplete", "True");
		
		
		return omniture_savejob_event;
	}
	
	protected Hashtable<String, Object> getTrackingContext_deleteSavedJob(){
		
		// Built the same way as the save context, with a delete key in place of the save key.
		Hashtable<String, Object> omniture_base_context = Common.getBaseTrackingContext(true);
		
		Hashtable<String, Object> omniture_deletejob_event = new Hashtable<String, Object>(omniture_base_context);
		
		//---------delete job in saved job list, finish saved action
		omniture_deletejob_event.put("deleteSavedJob", "From Saved Job List");
		
		
		return omniture_deletejob_event;
	}
	
	
	
	//---end section saved jobs assessment tracking
}
