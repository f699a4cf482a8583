/*
 * Shows a login form, checks that both fields are filled, posts the credentials to the login
 * endpoint and, when the reply has no exception marker, copies the display name, ticket and user
 * id into UserManagment's static fields. It then marks the session as kept and logged in and
 * requests the profile. After that request it posts MSG_GO_TO_PROFILE_PAGE to mHandler; on profile
 * success it first fetches the user-based A/B test config. The handler, like the reset-password
 * listener, branches on the host LoginActivity's isFromIntroduction flag. When the flag is false
 * the fragment returns a result code to its caller and goes back; otherwise it navigates inside
 * LoginActivity.
 */
package com.beldanor;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.Loader;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvovan.LoadingScreenView;
import com.beldanor.DataObject.UserManagment;
import com.loopj.android.http.RequestParams;
import com.lanritro.utils.NetworkUtils;
import com.utils.ABTestHelper;
import com.utils.APIHelper;
import com.utils.Common;
import com.utils.HttpHelper;
import com.utils.LogHelper;
import com.utils.StreamNetworkResponseHandlerWithRefreshToken;

import java.io.InputStream;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginFragment extends BaseFragment {
	/**
	 * Result and request codes shared with other screens: LOGIN_OK and RESET_PASSWORD are passed
	 * to setResult here, and OptionsMenuListener uses LOGIN_PAGE and REGISTER_PAGE as request
	 * codes.
	 */
	public static int    LOGIN_FAILED = 0;
	public static int    LOGIN_OK     = 1;
	public static int    LOGIN_PAGE     =2;
	public static int    REGISTER_PAGE  =3;
	public static int    RESET_PASSWORD =4;
	public static int    FROM_SAVED_JOB   =500;
	public static int    FROM_JOB_ALERT   =600;
	public static int    FROM_JOB_APPLY   =1002;
	/**
	 * The only message code mHandler reacts to; its value only has to be distinct among messages
	 * sent to that handler.
	 */
	private static final int MSG_GO_TO_PROFILE_PAGE = 2;
	EditText username;
	EditText password;
	/**
	 * Loader ids compared in onLoadFinished; only LOGIN_LOADERID has a case, so a non-null result
	 * under GETPROFILE_LOADERID passes through the switch with no effect.
	 */
	final int LOGIN_LOADERID = 0;
	final int GETPROFILE_LOADERID = 1;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mRootLayout = (ViewGroup) inflater.inflate(R.layout.login_fragment, container, false);

		Button top_left_button   = (Button) findViewById(R.id.top_left_button);

		RelativeLayout bottom_bar   = (RelativeLayout) findViewById(R.id.bottom_bar);
		// Opened other than from the introduction, the screen acts as a modal: the top-left button
		// shows the close text, its image is hidden and the register bar stays visible. Otherwise
		// the bar is hidden.
		if(getActivity()!=null&&!((LoginActivity)getActivity()).isFromIntroduction){
			top_left_button.setText(R.string.close);
			ImageView topLeftImage = (ImageView)mRootLayout.findViewById(R.id.top_left_image);
			topLeftImage.setVisibility(View.GONE);
		}else{
			bottom_bar.setVisibility(View.GONE);
		}
		bottom_bar.setOnClickListener(startRegisterListener);
		// The overlay is shown by login() and hidden by the validation path and by every response
		// callback.
		viewLoadScreen = new LoadingScreenView(getBaseContext(), mRootLayout);
		username = (EditText) findViewById(R.id.username);
		username.setOnFocusChangeListener(Common.editTextOnFocusChangeListener);

		password = (EditText) findViewById(R.id.password);
		password.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// The keyboard action on the password field starts the same login as the button;
				// returning false does not consume the action.
				login();
				return false;
			}
		});
		password.setOnFocusChangeListener(Common.editTextOnFocusChangeListener);
		password.setTransformationMethod(new PasswordTransformationMethod()); //show pwd dot mark
		password.setOnKeyListener(Common.hideinputKeyListener);

		TextView login_button = (TextView) findViewById(R.id.login_button);
		login_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				login();
			}

		});

		TextView resetPassword_textView = (TextView) findViewById(R.id.reset_password);
		resetPassword_textView.setOnClickListener(resetPasswordListener);

		return mRootLayout;
	}

	private void login(){
		Common.checkKeyBoard(mRootLayout);
		// With no network, only the error is shown: no overlay, no field check and no request.
		if (!UserManagment.hasNetWork)
		{
			UserManagment.showNetWorkError();
		}else{
			// The overlay goes up before validation, so the early return below must hide it again.
			viewLoadScreen.showView();
			Boolean isLoginFailed = false;
			
			// Both fields are checked before returning, so both get highlighted when both are
			// empty.
			if(username.getText()==null||username.getText().toString().isEmpty()){
				Common.setAlertHighlight(username);
				isLoginFailed = true;
			}

			if(password.getText()==null||password.getText().toString().isEmpty()){
				Common.setAlertHighlight(password);
				isLoginFailed = true;
			}
			
			if(isLoginFailed)
			{
				viewLoadScreen.hideView();
				return;
			}
			
			String request_url;
			request_url = APIHelper.get_login_url();

			HashMap<String, String> paramsMap = new HashMap<String, String>();
			// Values are sent exactly as typed, with no trimming.
			paramsMap.put("loginId", username.getText().toString());
			paramsMap.put("password", password.getText().toString());

			RequestParams params = new RequestParams(paramsMap);
			HttpHelper.sendContent(NetworkUtils.RequestType.POST,null, false ,getActivity(), request_url, params, new StreamNetworkResponseHandlerWithRefreshToken(){
				public void onSuccess(java.io.InputStream content) {
					// A reply arriving after the fragment has detached is dropped without touching
					// UserManagment or the overlay.
					if(getActivity()!=null){
						JSONObject jsonObject = HttpHelper.convert_inputstream_to_jsonobject(content);
						// getString throws on a missing key. Fields set before that key keep their
						// new values, but login is then not kept or marked as logged in.
						if(!APIHelper.has_exception(jsonObject)){
							try {
								UserManagment.sUserEmail = username.getText().toString();
								UserManagment.sUserName = jsonObject.getString("DisplayName");
								UserManagment.sAuthenTicket = jsonObject.getString("JS_authenTicket");
								UserManagment.sAuthenUserId = jsonObject.getString("JS_authenUserId");
							} catch (JSONException e) {
								e.printStackTrace();
								viewLoadScreen.hideView();
								return;
							 }
							 // Reached only when all three getString calls succeeded.
							 UserManagment.keep_login(true);
							 UserManagment.set_is_logged_in(true);
							 // Every outcome of this chain ends in navigation. A profile success
							 // fetches the A/B config and navigates whether that fetch succeeds or
							 // fails, and a profile failure reports the error and navigates too.
							 UserManagment.getInstance().getProfileFromServer(getBaseContext(),  new StreamNetworkResponseHandlerWithRefreshToken(){

									@Override
									public void onSuccess(InputStream content) {
										
										ABTestHelper.getUserBaseABTestConfig(getContext(), new ABTestHelper.OnUserBaseABTestResultReceived(getContext()){

											@Override
											public void onSuccess(InputStream is) {
												super.onSuccess(is);
												viewLoadScreen.hideView();
												mHandler.sendEmptyMessage(MSG_GO_TO_PROFILE_PAGE);
											}

											@Override
											public void onFailure(Throwable error) {
												super.onFailure(error);
												viewLoadScreen.hideView();
												mHandler.sendEmptyMessage(MSG_GO_TO_PROFILE_PAGE);
											}
											
										});
									}

									@Override
									public void onFailure(Throwable error) {
										HttpHelper.handleNetWorkError(error);
										viewLoadScreen.hideView();
										mHandler.sendEmptyMessage(MSG_GO_TO_PROFILE_PAGE);
									}

								 });
								
						 }
						
						// Runs for every parsed reply, so the overlay is hidden here while the
						// profile request may still be pending; the later callbacks hide it again
						// before navigating.
						LogHelper.logv("login", "@120: "+(UserManagment.sAuthenTicket != null));
						viewLoadScreen.hideView();
					}

				}

				// A transport failure is reported through HttpHelper and nothing is stored.
				@Override
				public void onFailure(Throwable error) {

					HttpHelper.handleNetWorkError(error);
					viewLoadScreen.hideView();

				};

			});
		}
	}
	
	/**
	 * Fixed name returned for this screen.
	 */
	protected String getTrackingName() {
        return "Modal:Login";
    }
	
	View.OnClickListener resetPasswordListener = new View.OnClickListener() {
		public void onClick(View v) {
			// Same modal-or-introduction branch as mHandler: the modal returns RESET_PASSWORD to
			// its caller, otherwise LoginActivity opens its reset page. back(null) follows in both
			// cases.
			if(getActivity()!=null&&!((LoginActivity)getActivity()).isFromIntroduction){
				((BaseFragmentActivity)(getActivity())).setResult(LoginFragment.RESET_PASSWORD);
			}else{
				if(getActivity()!=null)
					((LoginActivity)getActivity()).goToResetPasswordPage();
			}
			((BaseFragmentActivity)(getActivity())).back(null);
		}
	};
	
	View.OnClickListener startRegisterListener = new View.OnClickListener() {
		public void onClick(View v) {
			// Clears the overlay before LoginActivity switches to registration.
			viewLoadScreen.hideView();
			((LoginActivity)getActivity()).goToRegistrationPage();
			
		}
	};
	/**
	 * A Handler built with no Looper argument binds to the thread that creates the fragment, so
	 * navigation runs there, not on the network callback's thread.
	 */
	private Handler mHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			if(msg.what == MSG_GO_TO_PROFILE_PAGE)
			{
				// Modal: report LOGIN_OK and close. From the introduction: move on to the profile
				// page inside LoginActivity.
				if(getActivity()!=null&&!((LoginActivity)getActivity()).isFromIntroduction){
					((BaseFragmentActivity)(getActivity())).setResult(LoginFragment.LOGIN_OK);
					((BaseFragmentActivity)(getActivity())).back(null);
				}else{
					if(getActivity()!=null)
						((LoginActivity)getActivity()).goToProfilePage();
				}
			}
		}
	};

	
	@Override
	public void onLoadFinished(Loader<Object> loader,
			Object data) {
		super.onLoadFinished(loader, data);
		// A null result only hides the overlay.
		if (data == null){
			viewLoadScreen.hideView();
		}else{
			JSONObject jsonObject = (JSONObject)data;
			switch (loader.getId()) {
			case LOGIN_LOADERID:
				if (jsonObject == null){
					viewLoadScreen.hideView();
					break;
				}
				try {
					UserManagment.sUserEmail = username.getText().toString();
					UserManagment.sUserName = jsonObject.getString("DisplayName");
					UserManagment.sAuthenTicket = jsonObject.getString("JS_authenTicket");
					UserManagment.sAuthenUserId = jsonObject.getString("JS_authenUserId");
				
				} catch (JSONException e) {
					e.printStackTrace();
					viewLoadScreen.hideView();
					break;
				}
				

				UserManagment.keep_login(true);
				UserManagment.set_is_logged_in(true);
				// Unlike login(), this path skips the A/B config fetch and navigates only when the
				// profile succeeds; on failure nothing runs, so the overlay stays and no
				// navigation happens.
				UserManagment.getInstance().getProfileFromServer(getBaseContext(), new StreamNetworkResponseHandlerWithRefreshToken(){

					@Override
					public void onSuccess(InputStream content) {
						viewLoadScreen.hideView();
						mHandler.sendEmptyMessage(MSG_GO_TO_PROFILE_PAGE);
					}

					@Override
					public void onFailure(Throwable error) {
						
					}
					
				});
				

				break;
			}
		}
	
	}

}
