package com.beldanor;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.obvovan.LoadingScreenView;
import com.beldanor.DataObject.UserManagment;
import com.loopj.android.http.RequestParams;
import com.lanritro.utils.network.StreamNetworkResponseHandler;
import com.utils.APIHelper;
import com.utils.Common;
import com.utils.HttpHelper;
import com.utils.TrackingHelper;

import java.io.InputStream;
import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterFragment extends BaseFragment {

	EditText username;
	EditText password;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Assigned first because the same root is handed to the loading overlay and is what the
		// method returns.
		mRootLayout = (ViewGroup) inflater.inflate(R.layout.register_fragment,
				container, false);

		viewLoadScreen = new LoadingScreenView(getBaseContext(), mRootLayout);

		Button top_left_button = (Button) findViewById(R.id.top_left_button);
		// The top-left button and the bottom bar share one listener, so both return to the login
		// screen.
		top_left_button.setOnClickListener(startLoginListener);

		RelativeLayout bottom_bar = (RelativeLayout) findViewById(R.id.bottom_bar);
		bottom_bar.setOnClickListener(startLoginListener);

		username = (EditText) findViewById(R.id.username);
		username.setOnFocusChangeListener(Common.editTextOnFocusChangeListener);

		password = (EditText) findViewById(R.id.password);
		password.setOnFocusChangeListener(Common.editTextOnFocusChangeListener);
		password.setTransformationMethod(new PasswordTransformationMethod());
		password.setOnKeyListener(Common.hideinputKeyListener);
		
		final WebView register_confirm_web = (WebView) findViewById(R.id.register_confirm_web);
		register_confirm_web.getSettings().setJavaScriptEnabled(true);
		
		String font_color = "#78c8ed";
		// The localized HTML holds the placeholder word font_color, which is replaced by the hex
		// color before loading.
		String confirmText = getString(R.string.log_in_register_19_inlinetext_by_registering_i_confirm);
		confirmText = confirmText.replace("font_color", font_color);
		register_confirm_web.loadData(confirmText, "text/html; charset=UTF-8", null);
		
		register_confirm_web.setWebViewClient(new WebViewClient() {

			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				boolean handled = true;
				if (url.startsWith("app://open_privacy_statement")) {
					startActivity(new Intent(getActivity(), PrivacyPolicyActivity.class));
				} else if (url.startsWith("app://open_teams_and_conditions")) {
					startActivity(new Intent(getActivity(), TermsConditionsActivity.class));
				} else {
					handled = false;
				}
				return handled;
			}
		});
		
		Button registerButton = (Button) findViewById(R.id.register_button);
		registerButton.setOnClickListener( (new View.OnClickListener(){
			@Override
			public void onClick(View view) {
				Common.checkKeyBoard(mRootLayout);

				// While the shared network flag is false, no request is made and only the error is
				// shown.
				if(!UserManagment.hasNetWork){
					UserManagment.showNetWorkError();
				}else{

					viewLoadScreen.showView();
					// Both fields are checked before deciding, so each invalid one gets
					// highlighted; an empty email and an empty password are both marked in one
					// tap.
					Boolean isRegisterFailed = false;

					if (username.getText() == null
							|| username.getText().toString().isEmpty() || !Common.isEmailValid(username.getText().toString()) ) {
						Common.setAlertHighlight(username);
						isRegisterFailed = true;
					} 

					if (password.getText() == null
							|| password.getText().toString().isEmpty()) {
						Common.setAlertHighlight(password);
						isRegisterFailed = true;
					} 

					if(isRegisterFailed == true){
						viewLoadScreen.hideView();
					}else{
						String request_url = APIHelper.get_register_url();
						RequestParams params = new RequestParams();
						params.put("email", username.getText().toString());
						params.put("password", password.getText().toString());
						HttpHelper.postContent(getActivity(),request_url, params,
								new StreamNetworkResponseHandler() {

							@Override
							public void onSuccess(InputStream content) {
								// The response may arrive after the fragment has lost its
								// activity; in that case it is ignored.
								if (getActivity() != null) {
									JSONObject jsonObject = HttpHelper
											.convert_inputstream_to_jsonobject(content);
									// A server-reported error is shown from its Message field, and
									// finally hides the overlay even when that field is absent.
									if (APIHelper.has_exception(jsonObject)) {
										try {

											Toast.makeText(
													getActivity(),
													jsonObject
													.getString("Message"),
													Toast.LENGTH_LONG).show();
										} catch (JSONException e) {
											e.printStackTrace();
										}finally{
											viewLoadScreen.hideView();
										}
									} else {
										try {
											// Fields are assigned in order, so a missing
											// DisplayName stops the ticket and user id from being
											// updated; the exception is only printed and sign-up
											// still proceeds.
											UserManagment.sUserEmail = username.getText().toString();
											UserManagment.sUserName = jsonObject
													.getString("DisplayName");
											UserManagment.sAuthenTicket = jsonObject
													.getString("JS_authenTicket");
											UserManagment.sAuthenUserId = jsonObject
													.getString("JS_authenUserId");
										} catch (JSONException e) {
											e.printStackTrace();
										}

										CheckBox keep_login = (CheckBox) findViewById(R.id.keep_login);
										UserManagment.keep_login(keep_login.isChecked());
										UserManagment.set_is_logged_in(true);

										// The result is set before back() closes the activity, so
										// the caller sees LOGIN_OK.
										getActivity().setResult(LoginFragment.LOGIN_OK);
										((BaseFragmentActivity) getActivity()).back(null);   
										// Runs after the fields above because the URL it builds
										// uses sAuthenUserId.
										setAPI();
										TrackingHelper.trackBeldaNorCustomAppEvent("", getTrackingContext_Register());
									}
								}

							}

							@Override
							public void onFailure(Throwable error) {
								HttpHelper.handleNetWorkError(error);
								viewLoadScreen.hideView();

							}

						});
					} 
				}	
			}}));

		return mRootLayout;
	}


	View.OnClickListener startLoginListener = new View.OnClickListener() {
		public void onClick(View v) {
			// LOGIN_PAGE tells the caller to show the login screen instead of treating this as a
			// sign-in.
			getActivity().setResult(LoginFragment.LOGIN_PAGE);
			((BaseFragmentActivity) getActivity()).back(null);
		}
	};

	@Override
	protected String getTrackingName() {
		return "Modal:Register";
	}

	protected Hashtable<String, Object> getTrackingContext_Register() {
			String strRegType = getIntent().getStringExtra("OmnitureRegType");
			// Falls back to Normal when the launching intent carries no registration-type extra.
			if (strRegType == null) strRegType = "Normal";
			
			Hashtable<String, Object> omniture_base_context = Common.getBaseTrackingContext();
			// Copies the base context, so adding regType leaves the shared one unchanged.
			Hashtable<String, Object> omniture_register_event = new Hashtable<String, Object>(omniture_base_context);
						
			omniture_register_event.put("regType", strRegType);
			
			return omniture_register_event;
	}

	private void setAPI() {
		String strRegFrom = getIntent().getStringExtra("regFrom");
		// A missing extra becomes 0 and an explicit 0 becomes 1; any other value, such as 2, is
		// kept.
		if (strRegFrom == null) strRegFrom = "0";
		else if (strRegFrom.equals("0")) strRegFrom = "1";
		
		
		// The user id is followed directly by the literal 6/ and then regFrom; an id of 123 with
		// regFrom 1 gives the base URL plus 1236/1.
		String api_url = APIHelper.get_non_omniture_register_url()
				+ UserManagment.sAuthenUserId + "6/" + strRegFrom;
		   Log.v("marlow", api_url);
		
		// only send register API when regFrom is in the accepted range
		if (Integer.parseInt(strRegFrom) >= 0 && Integer.parseInt(strRegFrom) < 4) {
			// Only regFrom values 0 through 3 send the request, and its response is not examined.
			HttpHelper.getContent(getBaseContext(), api_url, new StreamNetworkResponseHandler());
		}
		
	}
}
