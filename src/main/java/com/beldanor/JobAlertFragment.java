/*
 * Lists the user's job alerts, gathered from several country-specific endpoints and grouped by
 * country name in a list with pinned headers. Each resume clears the list and sends one POST per
 * URL from APIHelper.get_job_alert_list_url_list(). Every reply stores its "Results" rows in
 * jobAlertData under its country and then calls finishLoadAndUpdateList. That method shows rows as
 * soon as any arrive, but shows the empty-state panel only once loadedApiCount reaches
 * APIHelper.NEED_LOAD_COUNTRY_API_COUNT. A generation counter lets replies from an earlier round
 * be dropped.
 */
package com.beldanor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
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
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JobAlertFragment extends BaseFirstFragment {
	
	AmazingListView list_view;
	SubTopBar top_bar;
	private JobAlertAdapter adapter;
	private LinearLayout noJobAlertLinearlayout; 
	/**
	 * Replies counted in the current round, including ones flagged by has_exception or with a null
	 * body; compared with APIHelper.NEED_LOAD_COUNTRY_API_COUNT to tell when the round is
	 * complete.
	 */
	private int loadedApiCount = 0;
	/**
	 * Incremented by each updateJobAlerts call; each request captures the value at send time so
	 * its reply can be matched to the round that sent it.
	 */
	private int loadGeneration = 0;
	/**
	 * Rows keyed by country name; a second reply for the same country in one round replaces the
	 * first rather than adding to it.
	 */
	HashMap<String, ArrayList<HashMap<String, Object>>> jobAlertData = new HashMap<String, ArrayList<HashMap<String, Object>>>();
	SimpleDateFormat mDateFormat;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mRootLayout = (RelativeLayout)inflater.inflate(R.layout.job_alert, container,false);
		
		ImageButton searchBtn = (ImageButton)mRootLayout.findViewById(R.id.search_button);
		searchBtn.setVisibility(View.VISIBLE);
		searchBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				SearchJobFragment searchJobFragment = SearchJobFragment.newInstance(false, null);
				((MainActivity)getActivity()).pushFragment(searchJobFragment);
			}
		});
		
		viewLoadScreen = new LoadingScreenView(getBaseContext(), mRootLayout);

		noJobAlertLinearlayout = (LinearLayout)findViewById(R.id.no_job_alert_linearlayout);
		list_view = (AmazingListView) findViewById(R.id.list_view);
		list_view.setPinnedHeaderView(LayoutInflater.from(getActivity()).inflate(R.layout.saved_jobs_group_header, list_view, false));
		list_view.setDividerHeight(0);
		top_bar = (SubTopBar) findViewById(R.id.sub_top_bar);

		adapter = new JobAlertAdapter(getActivity());
		list_view.setAdapter(adapter);

		Button newSearchButton = (Button)findViewById(R.id.new_job_alert_button);
		newSearchButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				((MainActivity)getActivity()).show_search_job(null);
			}
		});

		// Parses each row's "SavedDate"; Locale.US keeps parsing independent of the device locale.
		mDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.US);

		return mRootLayout;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloads on every resume, so coming back to this screen fetches every country again.
		updateJobAlerts();
	}

	public void showNoJobAlert() {
		list_view.setVisibility(View.GONE);
		noJobAlertLinearlayout.setVisibility(View.VISIBLE);
		top_bar.left_text.setText(R.string.manage_saved_jobs_alerts_resumes_cover_letters_12_headingtext_no_job_alerts);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		TrackingHelper.stopActivity();
	}

	/**
	 * Clears state before sending; bumping loadGeneration here makes replies still in flight from
	 * the previous round return early, e.g. two quick resumes give rounds 1 and 2, and late
	 * replies tagged 1 are ignored.
	 */
	private void updateJobAlerts() {
		adapter.cleanAdapterData();
		loadedApiCount = 0;
		loadGeneration++;
		jobAlertData.clear();

		// Under deep linking the activity-level loading screen is shown and the list is kept
		// invisible, since an empty result pushes the search screen instead of showing this list.
		if(DeepLinkingActivity.fromDeepLinking){
			((MainActivity)getActivity()).activityLoadScrean.showView();
			list_view.setVisibility(View.INVISIBLE);
		}else{
			viewLoadScreen.showView();
		}
		for(int i = 0; i < APIHelper.get_job_alert_list_url_list().size(); i++){
			getJobAlertList(APIHelper.get_job_alert_list_url_list().get(i));
		}
	}

	public void getJobAlertList(final String url){
		// Captured before the request is sent, so the callback compares against the round it
		// belongs to rather than the current one.
		final int generation = loadGeneration;
		HttpHelper.sendContent(NetworkUtils.RequestType.POST,null,false, getActivity(), url, APIHelper.addAuthenticationRequestParams(new RequestParams()),  new StreamNetworkResponseHandlerWithRefreshToken(){
			@Override
			public void onSuccess(InputStream content) {
				super.onSuccess(content);
				// The fragment is no longer attached, so the reply is neither counted nor shown.
				if(getActivity() == null){
					return;
				}
				// A response belonging to an earlier load is ignored.
				if(generation != loadGeneration){
					return;
				}
				JSONObject jsonObject = HttpHelper.convert_inputstream_to_jsonobject(content);
				// A flagged reply still advances the count so the round can complete and reach the
				// empty state.
				if(APIHelper.has_exception(jsonObject)){
					loadedApiCount++;
					finishLoadAndUpdateList();
					return;
				}
				// The section key comes from the request URL, so each endpoint fills one country
				// section.
				String countryStr = Common.getCountryNameFromCountryCode(Common.get_country_from_url(url));
				// A response flagged by has_exception is counted above without adding rows.
				// A null body still counts.
				loadedApiCount++;
				// If "Results" is missing, the JSONException is printed and the round goes on with
				// no rows for this country.
				if (jsonObject != null){
					try {
						JSONArray jsonArray = (JSONArray) jsonObject.get("Results"); 
						ArrayList<HashMap<String, Object>> arrayData = HttpHelper.convert_jsonarray_to_hashmaparray(jsonArray);
						jobAlertData.put(countryStr, arrayData);
					} catch (JSONException e) {
						e.printStackTrace();
					}catch(final Throwable e){
						throw e;
					}
				}else if(UserManagment.hasNetWork){
					UserManagment.showErrorMessage("Connect "+countryStr+" time out");
				}
				finishLoadAndUpdateList();
			}
		}
		);
	}
	
	@Override
	public void onLoadFinished(Loader<Object> loader, Object data) {
		
		
		// Counted before super and before parsing, like the network path; the loader id indexes
		// get_list_saved_jobs_url_list to recover the country, and this path does not check
		// loadGeneration.
		loadedApiCount++;
		super.onLoadFinished(loader, data);
		String api_url = APIHelper.get_list_saved_jobs_url_list().get(loader.getId());
		String countryStr = Common.getCountryNameFromCountryCode(Common.get_country_from_url(api_url));
		if (data != null){
			JSONObject object = (JSONObject) data;
			try {
				JSONArray jsonArray = (JSONArray) object.get("Results"); 
				ArrayList<HashMap<String, Object>> arrayData = HttpHelper.convert_jsonarray_to_hashmaparray(jsonArray);
				jobAlertData.put(countryStr, arrayData);
			} catch (JSONException e) {
				e.printStackTrace();
			}catch(final Throwable e){
				throw e;
			}
		}else if(UserManagment.hasNetWork){
			UserManagment.showErrorMessage("Connect "+countryStr+" time out");
		}
		finishLoadAndUpdateList();
	}
	
	public void finishLoadAndUpdateList(){
		// A reply that arrives after the fragment left its activity has already been counted and
		// stops here.
		if(!isAdded()){
			return;
		}
		
		// The empty state waits for every expected reply; with zero rows and replies pending
		// neither branch runs and the loading screen stays up, e.g. 2 of 3 empty replies do
		// nothing and the third empty one shows the panel.
		if(Common.getHashMapArrayListSize(jobAlertData)==0 && loadedApiCount == APIHelper.NEED_LOAD_COUNTRY_API_COUNT){
			showNoJobAlert();
			if(!DeepLinkingActivity.fromDeepLinking){
				TrackingHelper.trackBeldaNorCustomAppState("User:JobAlert:EmptyList", getTrackingContext());
				viewLoadScreen.hideView();
				if(((MainActivity)getActivity()).activityLoadScrean != null){
					((MainActivity)getActivity()).activityLoadScrean.hideView();
				}
			}
			// A deep-linked empty result goes straight to a search built from the deep link's
			// criteria.
			if(DeepLinkingActivity.fromDeepLinking){
				SearchJobFragment searchJobFragment = SearchJobFragment.newInstance(false, DeepLinkingActivity.search_criteria);
				((MainActivity)getActivity()).pushFragment(searchJobFragment);
			}
		}else if(Common.getHashMapArrayListSize(jobAlertData)>0){
			
			// This branch runs on each reply that leaves rows, so the list grows as countries
			// arrive, while the listing event is tracked only once the round is complete.
			if(loadedApiCount == APIHelper.NEED_LOAD_COUNTRY_API_COUNT){
				TrackingHelper.trackBeldaNorCustomAppState("User:JobAlert:Listing", getTrackingContext());
			}
			
			noJobAlertLinearlayout.setVisibility(View.GONE);
			list_view.setVisibility(View.VISIBLE);
			adapter.setAdapterData(jobAlertData);
			adapter.notifyDataSetChanged();
			LogHelper.logv("robin", "@198");
			// "{0}" becomes the adapter count in parentheses, e.g. a count of 4 gives "(4)".
			String top_bar_info = getString(R.string.manage_saved_jobs_alerts_resumes_cover_letters_7_headingtext_job_alerts_).replace("{0}", "("+adapter.getCount()+")");
			top_bar.left_text.setText(top_bar_info);
			viewLoadScreen.hideView();
			if(((MainActivity)getActivity()).activityLoadScrean != null){
				((MainActivity)getActivity()).activityLoadScrean.hideView();
			}
		}
	}
	
	@Override
	public Loader<Object> onCreateLoader(int id, Bundle args) {
		// Built from loadCodeApiUrl, a field inherited from the base fragment.
		return new BaseLoader(getActivity(), loadCodeApiUrl, false);
	}
	

	/**
	 * Renders one alert row; section grouping and keyList come from CustomerCountryAmazingAdapter.
	 */
	public class JobAlertAdapter extends CustomerCountryAmazingAdapter {

		public JobAlertAdapter(Context context) {
			super(context);
		}

		@Override
		public  View getAmazingView(int position, View convertView, ViewGroup parent) {
			// Inflates the row once and caches its views in a ViewHolder tag so recycled rows skip
			// findViewById.
			if(convertView == null){
				convertView = inflater.inflate(R.layout.job_alert_item, null);
				ViewHolder holder = new ViewHolder();
				holder.job_alert_name = (TextView) convertView.findViewById(R.id.job_alert_name);
				holder.job_alert_time = (TextView) convertView.findViewById(R.id.job_alert_time);
				holder.job_alert_frequency = (TextView) convertView.findViewById(R.id.job_alert_frequency);
				holder.new_jobs_count = (TextView) convertView.findViewById(R.id.new_jobs_count);
				holder.new_jobs_label = (TextView) convertView.findViewById(R.id.new_jobs_label);
				holder.edit_search_button = (ImageButton) convertView.findViewById(R.id.edit_search_button);
				convertView.setTag(holder);
			}
			ViewHolder holder = (ViewHolder)convertView.getTag();
			final HashMap<String, Object > map = (HashMap<String, Object >) getItem(position);
			
			// FreqId "0", "1" and "2" select the never, daily and weekly labels.
			if(map.get("FreqId").toString().equals("0")){
				holder.job_alert_frequency.setText(R.string.search_results_28_fieldlabel_never);
			}
			
			if(map.get("FreqId").toString().equals("1")){
				holder.job_alert_frequency.setText(R.string.search_results_26_radiobuttonlabel_daily);
			}

			if(map.get("FreqId").toString().equals("2")){
				holder.job_alert_frequency.setText(R.string.search_results_27_radiobuttonlabel_weekly);
			}

			holder.job_alert_name.setText((CharSequence) map.get("Name"));
			if(map.get("NewJobs") != null){
				holder.new_jobs_count.setVisibility(View.VISIBLE);
				holder.new_jobs_label.setVisibility(View.VISIBLE);

				// Over 99 shows "99+", e.g. 150 gives "99+"; 0 hides both the count and its label;
				// any other value is shown as received.
				int count = Integer.valueOf(map.get("NewJobs").toString());

				if(count > 99){
					holder.new_jobs_count.setText("99+");
				}else if(count == 0){
					holder.new_jobs_count.setVisibility(View.GONE);
					holder.new_jobs_label.setVisibility(View.GONE);
				}
				else{
					holder.new_jobs_count.setText(map.get("NewJobs").toString());
				}
			}else{
				holder.new_jobs_count.setVisibility(View.GONE);
				holder.new_jobs_label.setVisibility(View.GONE);
			}
			String savedDate = map.get("SavedDate").toString();

			holder.job_alert_time.setText(getActivity().getString(R.string.job_alert_saved) + " " + Common.getDateWithIsYesterdayFormat(savedDate, mDateFormat));
			final int section = getSectionForPosition(position);
			// The row's section index picks its country key, which both click handlers capture.
			final String country = keyList.get(section);
			holder.edit_search_button.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(getActivity(), CreateJobAlertActivity.class);
					// The country is switched before the edit screen starts, and the whole row map
					// goes along as "job_alert_info".
					UserManagment.SwitchCountryOnGoDetail(JobAlertFragment.this, country);
					intent.putExtra("job_alert_info", map);
					startActivity(intent);
				}
			});
			convertView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					UserManagment.SwitchCountryOnGoDetail(JobAlertFragment.this, country);
					HashMap<String, Object> search_criteria = new HashMap<String,Object>();
					// The results screen receives only the saved search Id plus a fixed
					// search-method value.
					search_criteria.put("SavedSearchId", map.get("Id"));
					search_criteria.put("OmnitureSearchMethod", "Saved Search");
					SearchResultFragment jobSearchResultFragment = SearchResultFragment.newInstance(search_criteria, true, 0);
					((MainActivity)getActivity()).pushFragment(jobSearchResultFragment);
				}
			});
			return convertView;
		}
	}
	/**
	 * Views of one alert row, stored as the row's tag.
	 */
	static class ViewHolder {
		TextView job_alert_name;
		TextView job_alert_time;
		TextView job_alert_frequency;
		TextView new_jobs_count;
		TextView new_jobs_label;
		ImageButton edit_search_button;
	}
}
