/*
 * Shows a feedback form with email, name, issue type and message fields, and posts the entries to
 * the feedback endpoint. onCreateView builds the form and pre-fills email and name for a logged-in
 * user. It fills the issue-type list from the cache in CodeTableHelper, or starts loader 120 when
 * the cache is empty. onLoadFinished stores the fetched table in that cache so later opens skip
 * the request. The send button checks the network and the required fields, highlights those that
 * fail, and sends only when none fail.
 */
package com.beldanor;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvovan.BaseTextView;
import com.obvovan.CustomSelectBoxWithIconView;
import com.obvovan.LoadingScreenView;
import com.beldanor.DataObject.UserManagment;
import com.loopj.android.http.RequestParams;
import com.lanritro.utils.NetworkUtils;
import com.utils.APIHelper;
import com.utils.CodeTableHelper;
import com.utils.Common;
import com.utils.HttpHelper;
import com.utils.LogHelper;
import com.utils.StreamNetworkResponseHandlerWithRefreshToken;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class FeedbackFragment extends BaseFirstFragment {

	
	BaseTextView emailBaseText;
	BaseTextView nameBaseText;
	CustomSelectBoxWithIconView issueTyeSelectBox;
	ArrayList<HashMap<String, Object>> issueTyeArrayList;
	EditText messageEdit;
	Button send_button;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		//setup the layout for this fragment
		mRootLayout = (RelativeLayout)inflater.inflate(R.layout.feedback_fragment, container, false);
		//setup the loading screen for this fragment
			
		
		viewLoadScreen = new LoadingScreenView(getBaseContext(), mRootLayout);
		// The overlay stays up until issue types are set, either just below from the cache or in
		// onLoadFinished.
		viewLoadScreen.showView();
		
		emailBaseText = (BaseTextView)findViewById(R.id.email);
		emailBaseText.left_hint_text.setText(R.string.misc_21_fieldlabel_from);
		// Tapping the label moves focus into the email field and asks the input method to show the
		// keyboard; any exception is printed and ignored.
		emailBaseText.left_hint_text.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try {

					emailBaseText.textView.requestFocus();

					  InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(
					      Context.INPUT_METHOD_SERVICE);
					  imm.showSoftInput(emailBaseText.textView, InputMethodManager.SHOW_IMPLICIT);
					
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}
		});
		
	
		nameBaseText = (BaseTextView)findViewById(R.id.name);
		nameBaseText.left_hint_text.setText(R.string.misc_22_fieldlabel_name);
		
		nameBaseText.left_hint_text.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try {
					
					nameBaseText.textView.requestFocus();

					  InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(
					      Context.INPUT_METHOD_SERVICE);
					  imm.showSoftInput(nameBaseText.textView, InputMethodManager.SHOW_IMPLICIT);
						
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}
		});

		
		issueTyeSelectBox =  (CustomSelectBoxWithIconView)findViewById(R.id.issue_type);
		issueTyeSelectBox.editBoxView.left_hint_text.setHint(R.string.misc_24_fieldlabel_feedback_type);
		// Starts with no chosen text; setHintHighlight shows the please-select prompt instead.
		issueTyeSelectBox.setText("");
		issueTyeSelectBox.setHintHighlight(getString(R.string.please_select));
		issueTyeSelectBox.setDropdownIconVisibility(View.GONE);
		
		messageEdit = (EditText)findViewById(R.id.message);
		messageEdit.setOnFocusChangeListener(Common.editTextOnFocusChangeListener);

		if(UserManagment.get_is_logged_in()) {
			// Email is pre-filled only when it is valid, while the name is always filled for a
			// logged-in user.
			if (Common.isEmailValid(UserManagment.sUserEmail)) {
				emailBaseText.setText(UserManagment.sUserEmail);
			} 
			nameBaseText.setText(UserManagment.sUserName);
		}
		
		send_button = (Button)findViewById(R.id.send_button);
		
		send_button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Common.checkKeyBoard(mRootLayout);
				// The network check runs before validation, so an offline tap shows only the
				// network error, with no field highlights.
				if(UserManagment.hasNetWork == false) {
					UserManagment.showNetWorkError();
					return;
				}

				// Every check runs before the flag is tested, so all empty fields are highlighted
				// at once, not only the first.
				boolean isFeedbackFailed = false;
				
				if(emailBaseText.textView.getText() == null || emailBaseText.textView.getText().toString().isEmpty()){
					emailBaseText.setAlertHighlight();
					isFeedbackFailed = true;
				}

				if(nameBaseText.textView.getText() == null || nameBaseText.textView.getText().toString().isEmpty()){
					nameBaseText.setAlertHighlight();
					isFeedbackFailed = true;
				}
				if(messageEdit.getText() == null || messageEdit.getText().toString().isEmpty()){
					Common.setAlertHighlight(messageEdit);
					messageEdit.setHintTextColor(getResources().getColor(R.color.red));
					isFeedbackFailed = true;
				}
				// The issue-type check reads the text of the select box's left_hint_text view.
				if(issueTyeSelectBox.editBoxView.left_hint_text.getText().toString().equals("")){
					isFeedbackFailed = true;
					issueTyeSelectBox.mRootLayout.setBackgroundResource(R.drawable.roundedcornershapealerthighlight);
				}



				if (isFeedbackFailed){
					viewLoadScreen.hideView();
					return;
				}
				//Email|Name|FeedbackType|Comments
				
				viewLoadScreen.showView();
				
				// The keys follow the Email|Name|FeedbackType|Comments order noted above.
				final HashMap<String, Object> query = new HashMap<String, Object>();
				query.put("Email", emailBaseText.textView.getText().toString());
				query.put("Name", nameBaseText.textView.getText().toString());
				query.put("Comments", messageEdit.getText().toString());
				// FeedbackType sends the value stored by setValue, which is the selected entry's
				// Id, not its visible Name.
				query.put("FeedbackType", issueTyeSelectBox.getValue().toString());

				RequestParams params =  APIHelper.getRequestParams(query);
				
				HttpHelper.sendContent(NetworkUtils.RequestType.POST, null, false, getActivity(),
						APIHelper.get_feedback_url(), params, new StreamNetworkResponseHandlerWithRefreshToken(){
					
					@Override
					public void onSuccess(InputStream content){
						// A response that arrives after detach only hides the overlay, since there
						// is no activity to show the success screen.
						if(getActivity() == null) {
							viewLoadScreen.hideView();
							return;
						}
			  	  		JSONObject jsonObject = HttpHelper.convert_inputstream_to_jsonobject(content);
			  	  		// The success screen appears only when the response has no API exception;
			  	  		// the overlay is hidden either way.
			  	  		if (!APIHelper.has_exception(jsonObject)){
			  	  			((MainActivity) getActivity()).show_feedback_success(null);
			  	  		}
			  	  		viewLoadScreen.hideView();
				}
					@Override
					public void onFailure(Throwable error){
						HttpHelper.handleNetWorkError(error);
						viewLoadScreen.hideView();
					}
				});
			}
		});

		
		if(CodeTableHelper.feedBackJsIssueArrayList != null && CodeTableHelper.feedBackJsIssueArrayList.size()>0) {
			// Makes a shallow copy of the cached list: the list object is separate, but the row
			// maps are shared with the cache.
			issueTyeArrayList = new ArrayList<HashMap<String, Object>>(CodeTableHelper.feedBackJsIssueArrayList);
			setIssueTyeSelectBox();
			viewLoadScreen.hideView();
		} 
		else 
			startLoadManager(APIHelper.get_feedback_issue_code_table_url(), 120,true);
		
		return mRootLayout;
	}

	/**
	 * Binds the adapter and preselects the entry whose Id is 9.
	 */
	private void setIssueTyeSelectBox() {
		IssuetypeArrayAdapter adapter = new IssuetypeArrayAdapter(getActivity(), issueTyeArrayList);
		issueTyeSelectBox.listview.setAdapter(adapter);
		LogHelper.logv("devlog", "@227: " + issueTyeArrayList);

		//preselect the issue type with Id 9
		for (HashMap<String,Object> hashMap : issueTyeArrayList) {
			// The loop has no break, so if several entries had Id 9 the last one would be
			// selected; if none does, the box keeps its empty text.
			if (hashMap.get("Id").toString().equals("9")) {
				issueTyeSelectBox.setText(hashMap.get("Name").toString());
				issueTyeSelectBox.setValue(hashMap.get("Id"));
			}
		}
		
		issueTyeSelectBox.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapter, View view,
					int position, long id) {
				// The click position indexes issueTyeArrayList, the same list the adapter was
				// built from, so positions line up.
				issueTyeSelectBox.setText(issueTyeArrayList.get(position).get("Name").toString());
				issueTyeSelectBox.setValue(issueTyeArrayList.get(position).get("Id"));
				
			}
		});
	}
	
	
	@Override
	protected String getTrackingName() {
		return "Feedback:CreateForm";
	}
	
	@Override
	public void onLoadFinished(Loader<Object> loader, Object data) {


		super.onLoadFinished(loader, data);

		
		// With null data, the overlay is hidden and the select box stays unfilled.
		if(data == null) {
			viewLoadScreen.hideView();
			return;
		}
		ArrayList<HashMap<String,Object>> arrayList = (ArrayList<HashMap<String, Object>>) data;
		switch (loader.getId()) {
		case 120:
	
				// The first row of the fetched table is dropped before caching, so both the cache
				// and the list start from the second row; an empty list makes remove(0) throw
				// IndexOutOfBoundsException.
				arrayList.remove(0);
				// The cache keeps the loader's own list, while issueTyeArrayList gets a separate
				// copy of it.
				CodeTableHelper.feedBackJsIssueArrayList = arrayList;
				issueTyeArrayList = new ArrayList<HashMap<String, Object>>(arrayList);
				setIssueTyeSelectBox();

		
			break;

		default:
			break;
		}
		
		viewLoadScreen.hideView();
	
	}
	
	private class IssuetypeArrayAdapter extends ArrayAdapter<HashMap<String, Object>>{

		private static final int mLayout = R.layout.common_selectbox_item;
		protected LayoutInflater mInflater;
		
		public IssuetypeArrayAdapter(Context context,  ArrayList<HashMap<String, Object>> data){
			super(context, mLayout, data);
			mInflater = LayoutInflater.from(getActivity());
		}
		
		@Override
		public View getView(int _pos, View _view, ViewGroup _parent){
			
			// A recycled row view is reused; a new one is inflated only when none is supplied.
			if(_view == null)
				_view = mInflater.inflate(mLayout, null);
			TextView tv = (TextView)_view.findViewById(R.id.textView);
			// Each row shows the Name value of its map.
			tv.setText(getItem(_pos).get("Name").toString());
			return _view;
		}

	}
	
	
	
}
