/*
 * Shows the user's saved cover letters as a list, or an empty-state panel with its own create
 * button when there are none. The list comes from the "CoverLetters" array of a JSON response,
 * through either the loader callbacks or a POST request sent on each resume. Both paths turn the
 * array into a list of maps and hand it to the inner adapter. They then update the shared
 * UserManagment.coverletterCount and the top bar title, and report a tracking state. Tapping a row
 * opens a preview of that letter, and the add button opens an editor unless the count has reached
 * the limit.
 */
package com.beldanor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvovan.LoadingScreenView;
import com.obvovan.SubTopBar;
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

public class CoverletterFragment extends BaseFirstFragment {

	private CoverlettersAdapter adapter;
	private ListView list_view;
	private LinearLayout noCoverletterLinearlayout;
	private SubTopBar topBar;

	private static final String TARGET_FRAGMENT_ID = "coverletterFragment";
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		mRootLayout = (RelativeLayout) inflater.inflate(R.layout.coverletters, container, false);
        mIsDisabledInCustomerBanner = true;
		// The loading overlay is attached to this root layout, shown by updateCoverlettes and
		// hidden once a result is displayed or the request fails.
		viewLoadScreen = new LoadingScreenView(getBaseContext(),mRootLayout);

		list_view = (ListView)findViewById(R.id.list_view);
		list_view.setDividerHeight(0);
		noCoverletterLinearlayout = (LinearLayout)findViewById(R.id.no_cover_letter_linearlayout);
		
		topBar = (SubTopBar)findViewById(R.id.top_bar);
		
	    Button add_button = (Button)findViewById(R.id.add_button);
        add_button.setVisibility(View.VISIBLE);
        add_button.setText(R.string.manage_saved_jobs_alerts_resumes_cover_letters_31_buttonlabel_add);
	    add_button.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // The count is the one stored by the last non-empty listing. At 10 or more,
                    // for example 10, a notice activity opens instead of the editor; at 9 the
                    // editor opens.
                    if(UserManagment.coverletterCount >= 10){
                        Intent intent = new Intent(getActivity(), TooManyCoverletterActivity.class);
                		startActivity(intent);                      
                    }
                    else{
                	    // A null argument opens the editor for a new letter rather than an
                	    // existing one.
                	    CreateOrEditCoverletterFragment createOrEditCoverletterFragment = CreateOrEditCoverletterFragment.newInstance(null);
                        ((MainActivity) getActivity()).pushFragment(createOrEditCoverletterFragment);

                    }
                }
        });
		
		adapter = new CoverlettersAdapter(getActivity());
		list_view.setAdapter(adapter);
		list_view.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
				// The cast holds because the adapter's data is always a list of HashMaps built
				// from the response array.
				@SuppressWarnings("unchecked")
				HashMap<String,Object> clMap = (HashMap<String,Object>)adapter.getItem(pos);
				// This puts the flag into the map stored in adapter.data itself, so it stays on
				// that item until the list is replaced.
				clMap.put("can_be_deleted", true);
				PreviewFragment previewFragment = PreviewFragment.newInstance(clMap, TARGET_FRAGMENT_ID, 0, PreviewFragment.PREVIEW_COVER);
				((MainActivity) getActivity()).pushFragment(previewFragment);
			}
		});
		
		// This button sits in the empty-state panel and, unlike the add button, skips the count
		// check, since it shows only when no letters were listed.
		Button create_cover_letter_button = (Button)findViewById(R.id.create_cover_letter_button);
		create_cover_letter_button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
	    	    CreateOrEditCoverletterFragment createOrEditCoverletterFragment = CreateOrEditCoverletterFragment.newInstance(null);
		    	((MainActivity) getActivity()).pushFragment(createOrEditCoverletterFragment);
			}

		});
		
		
		return mRootLayout;
	}
	
	@Override
	public Loader<Object> onCreateLoader(int id, Bundle args) {
		// The URL comes from the base fragment field loadCodeApiUrl; the resulting JSON object
		// reaches onLoadFinished below.
		return new BaseLoader(getActivity(), loadCodeApiUrl, false);
	}

	@Override
	public void onLoadFinished(Loader<Object> loader, Object data) {
		super.onLoadFinished(loader, data);
		ArrayList<HashMap<String,Object>> coverletterData = new ArrayList<HashMap<String,Object>>();
		
		if (data != null){
			JSONObject object = (JSONObject)data;
			try {
				// A missing "CoverLetters" key throws JSONException, which is caught here. The
				// list then stays empty and the empty state is shown.
				JSONArray jsonArray = (JSONArray)object.get("CoverLetters");
				if (jsonArray.length() > 0){
					coverletterData = HttpHelper.convert_jsonarray_to_hashmaparray(jsonArray);
					
				}			
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		// An empty or unparsable response hides the list and shows the no-letters panel and
		// heading. The adapter data and the stored count are left as they were.
		if (coverletterData.size() <= 0){
            trackingName = "User:CoverLetter:EmptyList";
			
			
			list_view.setVisibility(ListView.GONE);
			noCoverletterLinearlayout.setVisibility(View.VISIBLE);
			topBar.left_text.setText(R.string.misc_96_headingtext_no_cover_letters);
		}
		else{
            trackingName = "User:CoverLetter:Listing";
			list_view.setVisibility(ListView.VISIBLE);
			noCoverletterLinearlayout.setVisibility(View.GONE);
			adapter.data = coverletterData;
			// The shared count is what the add button checks against the limit of 10.
			UserManagment.coverletterCount = adapter.data.size(); 
			// The heading resource is formatted with the number of letters, so three entries put 3
			// into its placeholder.
			String top_bar_info = String.format(getString(R.string.manage_saved_jobs_alerts_resumes_cover_letters_29_headingtext_cover_letters_), adapter.data.size());
			topBar.left_text.setText(top_bar_info);
			adapter.notifyDataSetChanged();
		}	
		displayCustomBanner();
		viewLoadScreen.hideView();
		// The tracking name chosen above is reported only after the screen has been updated.
		TrackingHelper.trackBeldaNorCustomAppState(trackingName, getTrackingContext());
		
	}	
	
	public void updateCoverlettes(){
		
		// The loading screen is hidden again when the request fails or the response has no exception.
		viewLoadScreen.showView();

		String url = APIHelper.get_cover_letter_list_url() + "?" + APIHelper.getAuthenticationString();
		
		
		// The list endpoint is called with POST, with the authentication values added to the
		// request parameters.
		HttpHelper.sendContent(NetworkUtils.RequestType.POST, null, false, getActivity(), APIHelper.get_cover_letter_list_url(), APIHelper.addAuthenticationRequestParams(new RequestParams()),  new StreamNetworkResponseHandlerWithRefreshToken(){
			@Override
			public void onSuccess(InputStream content) {
				// The base handler gets the stream first, before the response is parsed here.
				super.onSuccess(content);
				
				// A fragment that has been detached by the time the response arrives has no
				// activity. In that case getString and the views would fail, so the response is
				// ignored.
				if((getActivity() != null)){
				
					JSONObject jsonObject = HttpHelper.convert_inputstream_to_jsonobject(content);
					
					// When the response reports an exception, nothing on screen is changed.
					if (APIHelper.has_exception(jsonObject) == false){
						
						ArrayList<HashMap<String,Object>> coverletterData = new ArrayList<HashMap<String,Object>>();
						
						// A null result from the conversion leaves the list empty, so the empty
						// state is shown.
						if(jsonObject != null){
							try {
								JSONArray jsonArray = (JSONArray)jsonObject.get("CoverLetters");
								if (jsonArray.length() > 0){
									coverletterData = HttpHelper.convert_jsonarray_to_hashmaparray(jsonArray);
									
								}			
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
						
						// From here the display logic matches onLoadFinished, so a change to one
						// path should be copied to the other.
						if (coverletterData.size() <= 0){
			                trackingName = "User:CoverLetter:EmptyList";
							
							
							list_view.setVisibility(ListView.GONE);
							noCoverletterLinearlayout.setVisibility(View.VISIBLE);
							topBar.left_text.setText(R.string.misc_96_headingtext_no_cover_letters);
						}
						else{
			                trackingName = "User:CoverLetter:Listing";
							list_view.setVisibility(ListView.VISIBLE);
							noCoverletterLinearlayout.setVisibility(View.GONE);
							adapter.data = coverletterData;
							UserManagment.coverletterCount = adapter.data.size(); 
							String top_bar_info = String.format(getString(R.string.manage_saved_jobs_alerts_resumes_cover_letters_29_headingtext_cover_letters_), adapter.data.size());
							topBar.left_text.setText(top_bar_info);
							adapter.notifyDataSetChanged();
						}	
						displayCustomBanner();
						viewLoadScreen.hideView();
						
			        	TrackingHelper.trackBeldaNorCustomAppState(trackingName, getTrackingContext());					
					}
				
				}
			}

			@Override
			public void onFailure(Throwable error) {
				// Only the overlay is removed on failure, and the list keeps whatever it last
				// showed.
				viewLoadScreen.hideView();
			}	    	
	    });
	}	
	
	/**
	 * Holds a row's two text views in the row's tag, so a recycled row does not repeat the
	 * findViewById lookups.
	 */
	static class ViewHolder{
		TextView coverletterName;
		TextView coverletterLastModified;
	}
	
    @Override
    public void onResume() {
    	super.onResume();
    	// Calling this on every resume reloads the list after returning from the editor or the
    	// preview.
    	updateCoverlettes();
    }
		
	/**
	 * The fragment replaces data wholesale and then calls notifyDataSetChanged. Each map must hold
	 * "Name" and "LastModifiedDate".
	 */
	public class CoverlettersAdapter extends BaseAdapter{

		LayoutInflater inflater = null;
		
		public ArrayList<HashMap<String,Object>> data = new ArrayList<HashMap<String,Object>>();

		
        public CoverlettersAdapter(Context context)
        {
            inflater = LayoutInflater.from(context);
        }
		
		@Override
		public int getCount() {
			return data.size();
		}

		@Override
		public Object getItem(int position) {
			return data.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Rows have no stable IDs, so the position doubles as the ID.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
            View vi=convertView;            
            ViewHolder holder = null;
            // A null convertView means there is no row to recycle, so a new row is inflated and
            // its holder is stored as its tag.
            if (vi == null){
                vi = inflater.inflate(R.layout.coverletter_item, null);
                holder = new ViewHolder();
				holder.coverletterName = (TextView)vi.findViewById(R.id.title);
				holder.coverletterLastModified = (TextView)vi.findViewById(R.id.date_saved);
                vi.setTag(holder);
            }
            else {
                holder=(ViewHolder)vi.getTag();
            }

			HashMap<String,Object> clData = data.get(position);
			// A missing "Name" value makes toString throw a NullPointerException.
			holder.coverletterName.setText(clData.get("Name").toString());
			
			String dateSaved = getActivity().getString(R.string.cover_letter_add_on) + " ";
			// The stored timestamp string goes to the Common date helper together with the pattern
			// it is expected to match. The result is appended after the label text and a space.
			dateSaved += Common.getDateWithIsYesterdayFormat(clData.get("LastModifiedDate").toString(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ");
			holder.coverletterLastModified.setText(dateSaved);

			View groupHeader = vi.findViewById(R.id.group_header);
			

			
			// The item layout's group header is not used in this list, so it is hidden on every
			// row, recycled ones included.
			groupHeader.setVisibility(View.GONE);

			return vi;
	    }
    }	
}
