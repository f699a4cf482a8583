/*
 * Shows a four-field registration form, checks it when the register button is tapped, and submits
 * it through UserManagment.registration. After the server accepts the registration, a chain of
 * calls runs: profile fetch, then the user-based A/B test config, then proceed(), which starts the
 * next flow in RegisterActivity and closes the activity. A registration-source GET and a tracking
 * event are sent beside that chain. The shared loading screen is shown when submission starts and
 * hidden on each failure path or in proceed(). The top-left button returns to login with the
 * LOGIN_PAGE result.
 */
package com.beldanor.Registration;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvovan.BaseEditView;
import com.obvovan.LoadingScreenView;
import com.beldanor.BaseFragment;
import com.beldanor.BaseFragmentActivity;
import com.beldanor.DataObject.UserManagment;
import com.beldanor.LoginFragment;
import com.beldanor.PrivacyPolicyActivity;
import com.beldanor.R;
import com.beldanor.TermsConditionsActivity;
import com.lanritro.utils.NetworkUtils;
import com.utils.ABTestHelper;
import com.utils.APIHelper;
import com.utils.Common;
import com.utils.HttpHelper;
import com.utils.LogHelper;
import com.utils.StreamNetworkResponseHandlerWithRefreshToken;
import com.utils.TrackingHelper;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Hashtable;

public class RegisterFragment extends BaseFragment {

	private Handler handler = new Handler();

	/**
	 * Posted from onResume with a 100 ms delay, so the keyboard is closed after the screen has
	 * resumed.
	 */
	private Runnable closeKeyboard = new Runnable() {
		@Override
		public void run() {
			closeInputMethodManager();
		}
	};

	BaseEditView firstname;
	BaseEditView lastname;
	BaseEditView username;
	BaseEditView password;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// With attachToRoot false, inflate returns the inflated layout itself,
		// so mRootLayout is the layout and the host attaches it to the container.
		mRootLayout = (ViewGroup) inflater.inflate(R.layout.register_fragment,
				container, false);

		viewLoadScreen = new LoadingScreenView(getBaseContext(),
				mRootLayout);

		Button top_left_button = (Button) findViewById(R.id.top_left_button);
		top_left_button.setOnClickListener(startLoginListener);

		firstname = (BaseEditView) findViewById(R.id.firstname_textview);
		lastname = (BaseEditView) findViewById(R.id.lastname_textview);
		username = (BaseEditView) findViewById(R.id.username);
		// The email variation is OR-ed with the text class because the variation flag alone does
		// not set a keyboard class.
		username.textView.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS|InputType.TYPE_CLASS_TEXT);
		password = (BaseEditView) findViewById(R.id.password);
		password.textView.setTransformationMethod(new PasswordTransformationMethod());
		password.textView.setOnKeyListener(Common.hideinputKeyListener);


		ImageView titleImage = (ImageView)findViewById(R.id.card_title_image);
		TextView titleText = (TextView)findViewById(R.id.card_title_text);

		titleImage
				.setImageResource(R.drawable.acc_info);
		titleText
				.setText(R.string.registration_account_info);

		firstname.setHint(Common
				.getString(R.string.signed_in_apply_27_hinttext_given_name));
		firstname.textFrom = "FirstName";
		firstname.setTextMaxLength(50);
		firstname.textView.setOnTouchListener(editTextViewTouch);

		lastname.setHint(Common
				.getString(R.string.signed_in_apply_28_hinttext_family_name));
		lastname.textFrom = "LastName";
		lastname.setTextMaxLength(50);
		lastname.textView.setOnTouchListener(editTextViewTouch);

		username.setHint(Common
				.getString(R.string.signed_in_apply_33_hinttext_email));
		username.textFrom = "Email";
		username.setTextMaxLength(100);
		username.textView.setOnTouchListener(editTextViewTouch);

		password.setHint(Common.getString(R.string.password));
		password.textFrom = "Password";
		// Typing stops at 15 characters; the register handler separately rejects fewer than 6.
		password.setTextMaxLength(15);
		password.textView.setOnTouchListener(editTextViewTouch);

		WebView register_confirm_web = (WebView) findViewById(R.id.register_confirm_web);
		register_confirm_web.getSettings().setJavaScriptEnabled(true);
		String confirmText = getString(R.string.log_in_register_19_inlinetext_by_registering_i_confirm);
		register_confirm_web.loadData(confirmText, "text/html; charset=UTF-8",
				null);
		register_confirm_web.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				boolean pass = false;
				if (url.startsWith("app://open_privacy_statement")) {
					startActivity(new Intent(getActivity(), PrivacyPolicyActivity.class));
					pass = true;
				} else if(url.startsWith("app://open_teams_and_conditions")) {
					startActivity(new Intent(getActivity(), TermsConditionsActivity.class));
					pass = true;
				}
				return pass;
			}
		});

		Button registerButton = (Button) findViewById(R.id.register_button);
		registerButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The network check runs before the loading screen is shown, so the offline case
				// leaves no spinner to hide.
				Common.checkKeyBoard(mRootLayout);
				if (!UserManagment.hasNetWork) {
					UserManagment.showNetWorkError();
				} else {
					viewLoadScreen.showView();
					Boolean isRegisterFailed = false;
					// Border status is reset on all four fields first, so highlights from an
					// earlier tap are cleared before this pass marks fields again.
					firstname.changeborderStatus();
					lastname.changeborderStatus();
					username.changeborderStatus();
					password.changeborderStatus();

					// Each failed check appends one line ending in a newline, after an opening
					// blank line; all missing fields are listed together in one message.
					String errorMsg = "\n";
					String isMissing = Common.getString(R.string.profile_session_errormessage_is_missing_please);
					if (firstname.getText() == null
							|| firstname.getText().toString().isEmpty()) {
						firstname.setAlertHighlight();
						isRegisterFailed = true;
						errorMsg += Common.getString(R.string.signed_in_apply_27_hinttext_given_name) + " " + isMissing + "\n";
					}
					if (lastname.getText() == null
							|| lastname.getText().toString().isEmpty()) {
						lastname.setAlertHighlight();
						isRegisterFailed = true;
						errorMsg += Common.getString(R.string.signed_in_apply_28_hinttext_family_name) + " " + isMissing + "\n";
					}

					if (username.getText() == null
							|| username.getText().toString().isEmpty()) {
						username.setAlertHighlight();
						isRegisterFailed = true;
						errorMsg += Common.getString(R.string.email) + " " + isMissing + "\n";
					}
					if (password.getText() == null
							|| password.getText().toString().isEmpty()) {
						password.setAlertHighlight();
						isRegisterFailed = true;
						errorMsg += Common.getString(R.string.password) + " " + isMissing + "\n";
					}

					// The format checks run only when no field is empty, and each is skipped once
					// an earlier one fails, so at most one format error is shown: for password
					// "abc" and email "x", only the password-length message appears.
					if (!isRegisterFailed && password.getText() != null
							&& password.getText().toString().length() < 6) {
						password.setAlertHighlight();
						isRegisterFailed = true;
						errorMsg += Common.getString(R.string.registration_error_password_format) + "\n";
					}
					if (!isRegisterFailed && username.getText() != null
							&& !Common.isEmailValid(username.getText())) {
						username.setAlertHighlight();
						isRegisterFailed = true;
						errorMsg += Common.getString(R.string.registration_error_email_format) + "\n";
					}
					if (!isRegisterFailed && password.getText() != null
							&& !Common.isPasswordValid(password.getText())) {
						password.setAlertHighlight();
						isRegisterFailed = true;
						errorMsg += Common.getString(R.string.registration_error_password_format_2) + "\n";
					}
					if (isRegisterFailed) {
						UserManagment.showErrorMessage(errorMsg);
						viewLoadScreen.hideView();
					} else {
						HashMap<String, Object> paramsMap = new HashMap<String, Object>();
						paramsMap.put("firstname", firstname.getText());
						paramsMap.put("lastname", lastname.getText());
						paramsMap.put("loginId", username.getText());
						paramsMap.put("password", password.getText());
						// The map keys are the request field names sent to the server; the values
						// are the fields' text objects as returned by getText().
						UserManagment.registration(
								(BaseFragmentActivity) getActivity(),
								paramsMap,
								new StreamNetworkResponseHandlerWithRefreshToken() {

									@Override
									public void onSuccess(InputStream content) {
										try {
											// Waits 100 ms on the callback's thread before the
											// profile request is issued.
											Thread.sleep(100);
										} catch (InterruptedException e) {
											e.printStackTrace();
										}
										UserManagment
												.getInstance()
												.getProfileFromServer(
														getBaseContext(),
														new StreamNetworkResponseHandlerWithRefreshToken() {

															@Override
															public void onSuccess(
																	InputStream content) {
																ABTestHelper.getUserBaseABTestConfig(
																		RegisterFragment.this.getContext(),
																		new ABTestHelper.OnUserBaseABTestResultReceived(getContext()) {
																			@Override
																			public void onSuccess(InputStream content) {
																				super.onSuccess(content);
																				proceed();
																			}

																			@Override
																			public void onFailure(Throwable error) {
																				super.onFailure(error);
																				proceed();
																			}
																		}
																);
															}

															// If the profile fetch fails, the loading screen is
															// hidden and the user stays on this screen, although
															// the account was already created.
															@Override
															public void onFailure(
																	Throwable error) {
																error.printStackTrace();
																HttpHelper.handleNetWorkError(error);
																viewLoadScreen.hideView();
															}
														});
										// These run as soon as the profile request has been
										// started, without waiting for its result.
										setAPI();
				    					TrackingHelper.trackBeldaNorCustomAppEvent("", getTrackingContext_Register());
									}

									@Override
									public void onFailure(Throwable error) {
										HttpHelper.handleNetWorkError(error);
										viewLoadScreen.hideView();
									}
								});
					}
				}
			}
		});

		return mRootLayout;
	}

	View.OnClickListener startLoginListener = new View.OnClickListener() {

		@Override
		public void onClick(View view) {
			// The result code is set before going back, so the caller can tell that the user asked
			// for the login page.
			getActivity().setResult(LoginFragment.LOGIN_PAGE);
			((BaseFragmentActivity) getActivity()).back(null);
		}
	};

	/**
	 * Called only from the A/B test callbacks; the host activity is cast to RegisterActivity, so
	 * this fragment must be hosted there.
	 */
	private void proceed() {
		((RegisterActivity)getActivity()).createP1Flow(null);
		viewLoadScreen.hideView();
		getActivity().finish();
	}


	/**
	 * Returns false so the touch is not consumed and the field still gets focus and normal text
	 * editing.
	 */
	private View.OnTouchListener editTextViewTouch = new View.OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			return false;
		}
	};

	@Override
	public void onResume() {
		super.onResume();
		handler.postDelayed(closeKeyboard, 100);
	}

	@Override
	protected String getTrackingName() {
		return "Modal:Register";
	}

	/**
	 * Builds a new table from a copy of the base tracking context and adds regType, taken from the
	 * intent extra and defaulting to "Normal".
	 */
	protected Hashtable<String, Object> getTrackingContext_Register() {
		String strRegType =  getIntent().getStringExtra("OmnitureRegType");
		if (strRegType == null) strRegType = "Normal";
		Hashtable<String, Object> omniture_base_context = Common.getBaseTrackingContext(true);
		Hashtable<String, Object> omniture_register_event = new Hashtable<String, Object>(omniture_base_context);
		omniture_register_event.put("regType", strRegType);
		return omniture_register_event;
	}

	/**
	 * Maps the regFrom extra before building the URL: a missing extra becomes "0", "0" becomes
	 * "1", and any other value is kept. For example, with "0" the URL ends in "<user id>/6/1". The
	 * request is sent only when the mapped value is between 0 and 3, so "5" sends nothing. The
	 * extra must be numeric text because it is passed to Integer.parseInt. The response handler is
	 * a plain handler instance, so its result is not used here.
	 */
	private void setAPI() {
		String strRegFrom =  getIntent().getStringExtra("regFrom");
		if (strRegFrom == null) {
			strRegFrom = "0";
		} else if (strRegFrom.equals("0")) {
			strRegFrom = "1";
		}
		String api_url = APIHelper.get_non_omniture_register_url() + UserManagment.sAuthenUserId + "/6/" + strRegFrom;
		LogHelper.logv("tester", api_url);
		if (Integer.parseInt(strRegFrom) >= 0 && Integer.parseInt(strRegFrom) < 4) {
			HttpHelper.sendContent(NetworkUtils.RequestType.GET, null, false, getBaseContext(), api_url, null, new StreamNetworkResponseHandlerWithRefreshToken());
		}
	}
}
