/*
 * Lists the signed-in user's resumes, grouped by country. On resume with a network connection,
 * updateResumes resets the shared state and sends one authenticated POST per URL in the
 * resume-list URL list. Each reply tags its resumes with the country code and stores them in
 * resumeData under the country name. finishLoadAndUpdateList then shows either the list or, once
 * enough replies have been counted, the empty state. loadGeneration drops replies from an earlier
 * round, and loadedApiCount gates the empty state and tracking. onLoadFinished feeds the same map
 * from the loader path. Tapping a row switches to that resume's country and pushes its preview.
 */
package com.beldanor;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.utils.StreamNetworkResponseHandlerWithRefreshToken;
import com.utils.TrackingHelper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResumeListFragment extends BaseFirstFragment {

    private AmazingListView list_view;
    private ResumelAdapter adapter;
    private LinearLayout noResumeLinearlayout;
    private SubTopBar topBar;
    /**
     * Counts answered country endpoints. The empty state and tracking wait until it equals
     * NEED_LOAD_COUNTRY_API_COUNT. Responses carrying an exception are counted too.
     */
    private int loadedApiCount = 0;
    /**
     * Increased by each updateResumes call, and each request captures it. If onResume starts round
     * 2 while a round-1 reply is still pending, that reply has generation 1 against loadGeneration
     * 2 and is dropped.
     */
    private int loadGeneration = 0;
    /**
     * Keys are country display names, and values are resume rows that each carry their country
     * code under "Country".
     */
    HashMap<String, ArrayList<HashMap<String, Object>>> resumeData = new HashMap<String, ArrayList<HashMap<String, Object>>>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        mRootLayout = (RelativeLayout)inflater.inflate(R.layout.resume_list, container, false);
       
        mIsDisabledInCustomerBanner = true;
        viewLoadScreen = new LoadingScreenView(getBaseContext(), mRootLayout);
        
        list_view = (AmazingListView)findViewById(R.id.list_view);
        // The group header layout is pinned so the current country section stays visible while
        // scrolling.
        list_view.setPinnedHeaderView(LayoutInflater.from(getActivity()).inflate(R.layout.saved_jobs_group_header, list_view, false));
        list_view.setDividerHeight(0);
        noResumeLinearlayout = (LinearLayout)findViewById(R.id.no_resume_linearlayout);
        topBar = (SubTopBar)findViewById(R.id.top_bar);
        
        adapter = new ResumelAdapter(getActivity());
        list_view.setAdapter(adapter);
        
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Switch to the resume's country before opening its preview
				int pos = adapter.getSectionForPosition(position);
				String country = adapter.keyList.get(pos);
				UserManagment.SwitchCountryOnGoDetail(ResumeListFragment.this, country);
				HashMap<String, Object> hashmap = (HashMap<String, Object>) adapter.getItem(position);
				// The preview gets the row marked as not deletable.
				hashmap.put("can_be_deleted", false);
				PreviewFragment previewFragment = PreviewFragment.newInstance(hashmap, null, 0 , PreviewFragment.PREVIEW_RESUME);
				((MainActivity) getActivity()).pushFragment(previewFragment);
				
			}

        });
        return mRootLayout;
    }
    @Override
    public Loader<Object> onCreateLoader(int arg0, Bundle arg1) {
            return new BaseLoader(getActivity(), loadCodeApiUrl, false);
    }

public void updateResumes() 
{
	// Every piece of shared state is reset before any request starts, so replies from this round
	// count from zero against an empty map.
	adapter.cleanAdapterData();
	
	loadedApiCount = 0;
	loadGeneration++;
	viewLoadScreen.showView();
	
	resumeData.clear();
	// One request goes out per country URL, and each one finishes independently in any order.
	for (int i=0; i<APIHelper.get_resume_list_url_list().size(); i++)
	{
		getResumeListServerTask(APIHelper.get_resume_list_url_list().get(i));
	}
}
public void getResumeListServerTask(final String url) {
		final int generation = loadGeneration;

		// Authentication parameters are added to an otherwise empty request.
		RequestParams params = APIHelper.addAuthenticationRequestParams(new RequestParams());

		HttpHelper.sendContent(NetworkUtils.RequestType.POST, null, false, getActivity(), url, params,
				new StreamNetworkResponseHandlerWithRefreshToken() {

					@Override
					public void onSuccess(InputStream content) {
						super.onSuccess(content);
						// A response belonging to an earlier load is ignored.
						if (getActivity() != null && generation == loadGeneration) {
							JSONObject jsonRet = HttpHelper
									.convert_inputstream_to_jsonobject(content);

							// The count rises before the exception check, so a failed country
							// still counts toward completion and cannot leave the loading screen
							// waiting forever.
							loadedApiCount++;
							if (APIHelper.has_exception(jsonRet)) {
								finishLoadAndUpdateList();
							} else {
								// The country code comes from the request URL, while the map key
								// is the display name derived from that code.
								String countryStr = Common.get_country_from_url(url);
								JSONArray jsonArray = null;
								if (jsonRet != null) {
									try {
										// If "Resumes" is missing the cast is skipped and a
										// JSONException is caught, so that country is left out of
										// the map. finishLoadAndUpdateList still runs afterwards.
										jsonArray = (JSONArray) jsonRet
												.get("Resumes");
										ArrayList<HashMap<String, Object>> arrayData = HttpHelper.convert_jsonarray_to_hashmaparray(jsonArray);
										for(HashMap<String, Object> map : arrayData){
											map.put("Country", countryStr);
										}
										resumeData.put(
												Common.getCountryNameFromCountryCode(countryStr),
												arrayData);
									} catch (JSONException e) {
										e.printStackTrace();
									}
								}

								finishLoadAndUpdateList();
								
							}
						}
					}
				});
	}
    
    @Override
    public void onLoadFinished(Loader<Object> loader, Object data) {
    	// The loader path counts its answer before parsing, the same as the request path.
    	loadedApiCount++;
		super.onLoadFinished(loader, data);
    	JSONObject jsonRet = (JSONObject) data;
    	JSONArray jsonArray = null;
    	// The loader id is used as an index into the URL list, so it must fall within that list.
    	String url = APIHelper.get_resume_list_url_list().get(loader.getId());
		String countryStr= Common.get_country_from_url(url);
		
		if (jsonRet != null) {
			try {
				jsonArray = (JSONArray) jsonRet.get("Resumes");
				ArrayList<HashMap<String, Object>> arrayData = HttpHelper.convert_jsonarray_to_hashmaparray(jsonArray);
				for(HashMap<String, Object> map : arrayData){
					map.put("Country", countryStr);
				}
				resumeData.put(
						Common.getCountryNameFromCountryCode(countryStr),
						arrayData);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		finishLoadAndUpdateList();
    }
    
    // Shows the empty state once every country has answered, or the list as soon as any resume exists
    private void finishLoadAndUpdateList()
    {
		// With no resumes and replies still pending, nothing changes and the loading screen stays.
		// For example, with a needed count of 3, after 2 empty replies it keeps waiting, and the
		// third empty reply switches to the empty state.
		if (Common.getHashMapArrayListSize(resumeData) == 0) {
			if(loadedApiCount == APIHelper.NEED_LOAD_COUNTRY_API_COUNT) {
				trackingName = "User:Resume:EmptyList";
				list_view.setVisibility(View.GONE);
				noResumeLinearlayout.setVisibility(View.VISIBLE);
				topBar.left_text.setText(R.string.manage_saved_jobs_alerts_resumes_cover_letters_26_headingtext_no_resumes);
				
				viewLoadScreen.hideView();
			}
		}
		else if(Common.getHashMapArrayListSize(resumeData) > 0){
			trackingName = "User:Resume:Listing";
			adapter.setAdapterData(resumeData);
			adapter.notifyDataSetChanged();

    		// The adapter's count fills the title template.
    		String top_bar_info = String
					.format(getString(R.string.signed_in_apply_11_title_resumes_)
							, adapter.getCount());
			topBar.left_text.setText(top_bar_info);
	
			viewLoadScreen.hideView();
			
		}
		// Tracking waits until the counter matches the needed count, using whichever name the
		// branches above last set.
		if(loadedApiCount == APIHelper.NEED_LOAD_COUNTRY_API_COUNT){
			TrackingHelper.trackBeldaNorCustomAppState(trackingName, getTrackingContext());
		}
		
		// The banner is refreshed after every counted reply.
		displayCustomBanner();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // When offline, no requests are sent and the empty state is shown at once.
        if (UserManagment.hasNetWork)
        	updateResumes();
		else
		{
			trackingName = "User:Resume:EmptyList";
			list_view.setVisibility(View.GONE);
			noResumeLinearlayout.setVisibility(View.VISIBLE);
			topBar.left_text.setText(R.string.manage_saved_jobs_alerts_resumes_cover_letters_26_headingtext_no_resumes);
			viewLoadScreen.hideView();
		}
    }
    
    @Override
	public void onPause() {
		super.onPause();
		// Tracking for this screen stops whenever it leaves the foreground.
		TrackingHelper.stopActivity();
	}
    
    public class ResumelAdapter extends CustomerCountryAmazingAdapter {

		public ResumelAdapter(Context context) {
			super(context);
		}
        
        @Override
        public View getAmazingView(int position, View convertView, ViewGroup parent) {
        	
            if (convertView == null) {
                // Rows reuse the cover-letter item layout and ViewHolder, storing the holder in
                // the tag so recycled views skip the lookups.
                convertView = inflater.inflate(R.layout.coverletter_item, null);
                CoverletterFragment.ViewHolder holder = new CoverletterFragment.ViewHolder();
                holder.coverletterName = (TextView) convertView.findViewById(R.id.title);
                holder.coverletterLastModified = (TextView) convertView.findViewById(R.id.date_saved);
                convertView.setTag(holder);
            }
            CoverletterFragment.ViewHolder holder = (CoverletterFragment.ViewHolder) convertView.getTag();
            
            HashMap<String, Object> coverletterName = (HashMap<String, Object>)getItem(position);
            holder.coverletterName.setText(coverletterName.get("Name").toString());
            
            // Turns a "yyyy-MM-dd" value into "dd MMM yyyy", with the day first and a short month
            // name.
            String dateSaved = Common.convertDateFormat(
            		coverletterName.get("LastModifiedDate").toString(),
            		"yyyy-MM-dd", "dd MMM yyyy");

            holder.coverletterLastModified.setText(dateSaved);

            // The else branch is needed because a recycled view may still have the divider hidden
            // from an earlier last row.
            if(isLastView(position)) {
            	convertView.findViewById(R.id.dividing_line).setVisibility(View.GONE);
            } else {
            	convertView.findViewById(R.id.dividing_line).setVisibility(View.VISIBLE);
            }
                
            return convertView;
        }

    }
}
