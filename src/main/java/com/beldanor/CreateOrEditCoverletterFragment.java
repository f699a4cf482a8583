/*
 * Shows a form for a cover letter's name and text, and posts both to the create-cover-letter
 * endpoint. newInstance stores the id of the fragment that should receive the result in the
 * arguments bundle. onCreateView binds the views, wires the save and back buttons, and reads that
 * id back. save_coverletter disables the save button, checks the network flag, builds Name/Content
 * parameters and sends them. If the response has no API exception, it pushes a FragmentResult to
 * MainActivity, pops this fragment and records a tracking event.
 */
package com.beldanor;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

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
import java.util.HashMap;
import java.util.Hashtable;

import org.json.JSONObject;

public class CreateOrEditCoverletterFragment extends BaseFragment {
	private EditText nameEdit;
	private EditText coverletterEdit;
	private SubTopBar topBar;
	private  Button saveButton;
	/**
	 * While this stays empty, save_coverletter takes the create branch and builds the Name/Content
	 * request parameters.
	 */
	private String coverletterId = "";
	/**
	 * Id of the fragment that receives the saved cover letter through a FragmentResult; it is
	 * filled from the arguments in onCreateView.
	 */
	String mTargetFragmentId = "";
		
	public static CreateOrEditCoverletterFragment newInstance(String targetFragmentId) {
		
		CreateOrEditCoverletterFragment fragment = new CreateOrEditCoverletterFragment();
		
		
        // Supply the target fragment id as an argument.
        Bundle args = new Bundle();
        // The key must match the one read back in onCreateView, or mTargetFragmentId ends up null.
        args.putString("targetFragmentId", targetFragmentId);
        fragment.setArguments(args);
        
        return fragment;
    }
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		
		mRootLayout = (ViewGroup)inflater.inflate(R.layout.create_or_edit_cover_letter, container, false);
		nameEdit = (EditText)findViewById(R.id.name);
		coverletterEdit = (EditText)findViewById(R.id.cover_letter);
		topBar = (SubTopBar)findViewById(R.id.top_bar);
		saveButton = (Button)findViewById(R.id.save_button);
		saveButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Passes null because save_coverletter never reads its View argument.
				save_coverletter(null);
			}
		});
		
		Button top_left_button = (Button)findViewById(R.id.top_left_button);
		top_left_button.setText(R.string.intro_5_navigationbutton_back);
		
		top_left_button.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((MainActivity) getActivity()).popFragment();
			}
		});
		
	
		mTargetFragmentId = getArguments().getString("targetFragmentId");
		return mRootLayout; 
		
	}
	
	public void save_coverletter(View v) {
		
		Common.checkKeyBoard(mRootLayout);
		
		// Disabled before any network work so repeated taps cannot send duplicate requests; the
		// offline return and both callbacks re-enable it.
		saveButton.setEnabled(false);

		if(UserManagment.hasNetWork == false) {
			UserManagment.showNetWorkError();
			saveButton.setEnabled(true);
			return;
		}
		
		final String name = nameEdit.getText().toString();
		final String coverLetter = coverletterEdit.getText().toString();
				

		// Declared final because the success callback puts this same map into the result intent as
		// previewDict, handing the target fragment the name and content that were sent.
		final HashMap<String, Object> query = new HashMap<String, Object>();

		RequestParams params = null; 
		
		
		
		// CREATE NEW COVERLETTER
		if (coverletterId == ""){

			query.put("Name", name);
			query.put("Content", coverLetter);	
			
			params =  APIHelper.getRequestParams(query);
			// Adds the user's authentication values to the same params object that is posted
			// below.
			APIHelper.addAuthenticationRequestParams(params);
		}
		
		HttpHelper.sendContent(NetworkUtils.RequestType.POST, null, false, getBaseContext(), APIHelper.get_create_cover_letter_url(), params, new StreamNetworkResponseHandlerWithRefreshToken(){
				@Override
				public void onSuccess(InputStream content){

					// The response can arrive after the fragment has detached; with no activity
					// there is nothing to push a result to, so only the button is restored.
					if(getActivity() == null) {
						saveButton.setEnabled(true);
						return;
					}
		
					JSONObject jsonObject = HttpHelper.convert_inputstream_to_jsonobject(content);
		
					// When has_exception reports an error, no result is pushed and the form stays
					// open with the button re-enabled for another try.
					if (!APIHelper.has_exception(jsonObject)){
						Intent intent = new Intent();
						intent.putExtra("previewDict",query);  
						intent.putExtra("has_select_resume", true);
						((MainActivity) getActivity()).pushFragmentResult(new BaseFragmentActivity.FragmentResult(mTargetFragmentId, SelectResumeOrCoverLetter.CREATE_COVER_LETTER_PAGE, 1, intent));		
						((MainActivity) getActivity()).popFragment();
						
						//Omniture
						TrackingHelper.trackBeldaNorCustomAppEvent("", getTrackingContext_save());
					} 
					
					saveButton.setEnabled(true);
					
					
				}
				@Override
				public void onFailure(Throwable error) {
					HttpHelper.handleNetWorkError(error);
					saveButton.setEnabled(true);
				}
		});
		
	}
	

	@Override
	protected String getTrackingName() {
		return "User:CoverLetter:CreateForm";
	}
	
	/**
	 * Copies the base tracking context into a new Hashtable, so the coverLetterCreateType key goes
	 * only into this save event's context.
	 */
	protected Hashtable<String, Object> getTrackingContext_save(){
		
		Hashtable<String, Object> omniture_base_context = Common.getBaseTrackingContext(true);
		
		Hashtable<String, Object> omniture_save_event = new Hashtable<String, Object>(omniture_base_context);
			
		omniture_save_event.put("coverLetterCreateType", "Normal");
		
		return omniture_save_event;
		
	}

}
