/*
 * Welcome screen fragment, marked deprecated, with two pages: a default first page and a job-alert
 * page. onCreateView inflates the layout, hides the second page, swallows all touches on the root
 * and calls getAlertCount. getAlertCount stores TotalNumOfRecords in the shared
 * UserManagment.jobAlertCount. When that count is positive, it swaps to the second page and calls
 * updateJobAlerts, which requests the same endpoint again and builds one row per returned alert.
 * The tracking name also reads that shared count.
 */
package com.beldanor;

import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.costum.android.widget.PullAndLoadListView;
import com.beldanor.DataObject.UserManagment;
import com.lanritro.utils.NetworkUtils;
import com.utils.APIHelper;
import com.utils.HttpHelper;
import com.utils.StreamNetworkResponseHandlerWithRefreshToken;
import com.utils.TrackingHelper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class WelcomeToBeldaNorFragment extends BaseFragment {
	
	RelativeLayout welcomePage1;
	LinearLayout welcomePage2;
	
	PullAndLoadListView list_view;
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mRootLayout = (LinearLayout) inflater.inflate(R.layout.welcome_to_beldanor, container, false);
		ImageButton top_left_button = (ImageButton)mRootLayout.findViewById(R.id.top_left_button);
		// The host activity must be a MainActivity, or the cast in the click handler fails.
		top_left_button.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view) {
				((MainActivity)getActivity()).show_dash_board_list();
			}
		});
		
		welcomePage1 = (RelativeLayout) findViewById(R.id.welcome_page_1);
		// Consume touches so they don't reach views underneath
		mRootLayout.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});
		welcomePage2 = (LinearLayout) findViewById(R.id.welcome_page_2);
		// Page two stays hidden until getAlertCount finds a positive alert count.
		welcomePage2.setVisibility(View.GONE);
		
		getAlertCount();
		return mRootLayout;
	}
	
	private void getAlertCount() 
	{
		// The authentication string is appended as a query string; HttpHelper then splits the URL
		// back into its root and request parameters.
		String url = APIHelper.get_job_alert_list_url() + "?" + APIHelper.getAuthenticationString();
		HttpHelper.sendContent(NetworkUtils.RequestType.POST, url, false, getActivity(), 
				HttpHelper.getRootFromURL(url), HttpHelper.getRequestParamsFromURL(url), 
				new StreamNetworkResponseHandlerWithRefreshToken() {

					@Override
					public void onSuccess(InputStream content) {
						// The response may arrive after the fragment has detached, so it returns
						// before touching any views.
						if(getActivity()==null) return;
						JSONObject init_json = HttpHelper.convert_inputstream_to_jsonobject(content);
						if(!APIHelper.has_exception(init_json)){
							try {
								// A missing TotalNumOfRecords throws JSONException, which is
								// caught and logged, leaving the previous shared count in place.
								int alert_count = (Integer)init_json.get("TotalNumOfRecords");
								UserManagment.jobAlertCount=alert_count;
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
						// The shared count is checked even when the response reported an exception
						// or parsing failed. For example, a count of 2 from an earlier call still
						// switches to page two.
						if(UserManagment.jobAlertCount>0){
							welcomePage1.setVisibility(View.GONE);
							welcomePage2.setVisibility(View.VISIBLE);
							updateJobAlerts();
						}
					}

					@Override
					public void onFailure(Throwable error) {
						// On failure, page one simply stays visible.
						HttpHelper.handleNetWorkError(error);
					}

		});			
	}


	/**
	 * Opens MainActivity's job search and ignores the passed view.
	 */
	public void show_search_job(View v){
		((MainActivity)getActivity()).show_search_job(null);
	}
    
	private void updateJobAlerts() 
	{
		// Uses the same URL as getAlertCount, but this time reads the Results array instead of the
		// total.
		String url = APIHelper.get_job_alert_list_url() + "?" + APIHelper.getAuthenticationString();
		HttpHelper.sendContent(NetworkUtils.RequestType.POST, url, false, getActivity(), 
				HttpHelper.getRootFromURL(url), HttpHelper.getRequestParamsFromURL(url), 
				new StreamNetworkResponseHandlerWithRefreshToken() {

					@Override
					public void onSuccess(InputStream content) {
						if(getActivity()==null) return;
						JSONObject init_json = HttpHelper.convert_inputstream_to_jsonobject(content);
						if(!APIHelper.has_exception(init_json)){
							try {
								// The tracking event fires before Results is read, so it is sent
								// even if that key is missing.
								TrackingHelper.trackBeldaNorCustomAppState("User:JobAlert:Listing",getTrackingContext());
								JSONArray results = (JSONArray)init_json.get("Results");
								// Each alert becomes one map, which addSavedJobListLayout turns
								// into one row.
								ArrayList<HashMap<String, Object>> newData = HttpHelper.convert_jsonarray_to_hashmaparray(results);
								addSavedJobListLayout(newData);
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}

					@Override
					public void onFailure(Throwable error) {
						HttpHelper.handleNetWorkError(error);
					}

		});	
		
	}
	
	/**
	 * Example: three alerts make the title read the you_have string, then 3, then
	 * job_alerts_under, followed by the user's email and now_you_can. Three rows, each a grey dot
	 * and a name, go beneath it.
	 */
	public void addSavedJobListLayout(ArrayList<HashMap<String, Object>> data){
		RelativeLayout job_alert_relative = (RelativeLayout) findViewById(R.id.job_alert_relative);
		TextView tv_alert_title = (TextView) findViewById(R.id.alert_title);
		
		String firstLine = getString(R.string.you_have)+" " + data.size()+" "+getString(R.string.job_alerts_under);
		String text = "<font color=#464547>"+firstLine+"</font> <font color=#288db8>"+UserManagment.sUserEmail+"</font><font color=#464547> "+getString(R.string.now_you_can)+"</font>";
		// Html.fromHtml applies the font colour tags, so the email shows in a different colour
		// from the text around it.
		tv_alert_title.setText(Html.fromHtml(text));
		tv_alert_title.setVisibility(View.VISIBLE);
		
		RelativeLayout.LayoutParams lp_component = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Places the new list directly below the title and left-aligned with it inside
		// job_alert_relative.
		lp_component.addRule(RelativeLayout.BELOW, R.id.alert_title);
		lp_component.addRule(RelativeLayout.ALIGN_LEFT, R.id.alert_title);
		
		LinearLayout alert_list = new LinearLayout(getActivity());
		alert_list.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams content_lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		alert_list.setLayoutParams(content_lp);
		// These padding values are raw pixels, not density-scaled units.
		alert_list.setPadding(0, 20, 0, 0);
		
		for(HashMap<String, Object> item : data ){
			LinearLayout l = new LinearLayout(getActivity());
			l.setOrientation(LinearLayout.HORIZONTAL);
			// A value of -2 is WRAP_CONTENT for both width and height. One params object is shared
			// by the dot and the text, keeping both centred vertically in the row.
			LinearLayout.LayoutParams horizontal_lp = new LinearLayout.LayoutParams(-2,-2);
			horizontal_lp.gravity=Gravity.CENTER_VERTICAL;
			
			ImageView leading_image = new ImageView(getActivity());
			leading_image.setImageResource(R.drawable.grey_dot);
			leading_image.setPadding(5, 8, 20, 0);
			
			TextView tv = new TextView(getActivity());
			// Each alert map must hold its label under Name as a String.
			tv.setText((String)item.get("Name"));
			tv.setTextSize(17f);
			tv.setTextColor(getResources().getColor(R.color.cancel_gray));
			l.addView(leading_image, horizontal_lp);
			l.addView(tv, horizontal_lp);
			
			alert_list.addView(l);
		}
		job_alert_relative.addView(alert_list, lp_component);
	}
    
	@Override
	protected String getTrackingName() {
		// Before getAlertCount returns, this reflects whatever count an earlier call left in
		// UserManagment.
		return UserManagment.jobAlertCount>0?"Welcome:JobAlertSubscriber":"Welcome:NewMember";
	}
}
