/*
 * Lets a user ask for a password reset by email, as a screen that slides up from the bottom.
 * onCreate reads an intent flag and points the top-left button and the bottom bar at one listener,
 * which closes the screen with a register result. It also shows a country-specific hint as HTML in
 * a WebView and wires the submit button. Submitting hides the keyboard and checks the network and
 * the email format. It then POSTs the address to the change-password endpoint and shows one of two
 * messages, depending on whether the JSON reply has "ExceptionId".
 */
package com.beldanor;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldanor.DataObject.UserManagment;
import com.loopj.android.http.RequestParams;
import com.lanritro.utils.NetworkUtils;
import com.utils.APIHelper;
import com.utils.Common;
import com.utils.Constants;
import com.utils.HttpHelper;
import com.utils.StreamNetworkResponseHandlerWithRefreshToken;

import java.io.InputStream;

import org.json.JSONObject;

public class ResetPasswordActivity extends BaseFragmentActivity {
	EditText username;
	TextView content_textview;
	boolean isInternalLoginActivity;
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The slide-up entry here pairs with the slide-down exit played in back().
        overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_no_animation);
        setContentView(R.layout.reset_password);
        mRootLayout = (ViewGroup)findViewById(R.id.root_layout);
        
        Intent intent = getIntent();
		if (intent!=null)
		{
			// Defaults to false when the extra is missing; the value is only stored here.
			isInternalLoginActivity = intent.getBooleanExtra("isInternalLoginActivity", false);
		}
		
		Button top_left_button = (Button) findViewById(R.id.top_left_button);
		// The top-left button and the bottom bar share one listener, so either of them closes the
		// screen and reports the register result.
		top_left_button.setOnClickListener(startRegisterListener);	
		
        RelativeLayout bottom_bar = (RelativeLayout) findViewById(R.id.bottom_bar);
        bottom_bar.setOnClickListener(startRegisterListener);
        
        WebView web_view = (WebView) findViewById(R.id.content_web);
        
        web_view.getSettings().setJavaScriptEnabled(true);
        web_view.getSettings().setDefaultFontSize(12);
        
        web_view.setBackgroundColor(Color.TRANSPARENT);
        web_view.setBackgroundColor(Color.TRANSPARENT);
        // setLayerType only exists from API 11, so older devices skip the software layer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) 
            web_view.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        
        // Contact hint text depends on the user's country
        String countryCode = UserManagment.get_user_country();
        String strHTML = null;
        // Calling equals on the constant keeps a null country code from throwing; each unmatched
        // code simply falls through every branch.
        if (Constants.HK.equals(countryCode)) {
			strHTML = getString(R.string.log_in_register_24_inlinetext_cant_remember_which_email);
		} else if (Constants.IN.equals(countryCode)) {
			strHTML = getString(R.string.log_in_register_24_inlinetext_cant_remember_which_email_indonesia);
		} else if (Constants.SG.equals(countryCode)) {
			strHTML = getString(R.string.log_in_register_24_inlinetext_cant_remember_which_email_singapore);
		} else if (Constants.TH.equals(countryCode)) {
			strHTML = getString(R.string.log_in_register_24_inlinetext_cant_remember_which_email_thailand);
		} else if (Constants.PH.equals(countryCode)) {
			strHTML = getString(R.string.log_in_register_24_inlinetext_cant_remember_which_email_philippines);
		}
        web_view.loadDataWithBaseURL(null, strHTML, "text/html", "utf-8", null);
        
        username = (EditText)findViewById(R.id.username);
        // Uses the app-wide focus listener shared with other edit fields.
        username.setOnFocusChangeListener(Common.editTextOnFocusChangeListener);
		
		Button submit_button = (Button)findViewById(R.id.submit_button);
		submit_button.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// The keyboard is dismissed and focus dropped first, so this happens even when a
				// check below returns early.
				Common.checkKeyBoard(mRootLayout);
				username.clearFocus();
				// When offline, no request is sent and the field is not validated.
				if (!UserManagment.hasNetWork)
				{
					UserManagment.showNetWorkError();
					return;
				}
				// A null, empty or malformed entry only highlights the field; for example "abc"
				// fails isEmailValid and nothing is posted.
				if(username.getText() == null || username.getText().toString().isEmpty() || !Common.isEmailValid(username.getText().toString()))
		        {
		            Common.setAlertHighlight(username);
		            return;
		        }
				
				RequestParams params = new RequestParams();
				// The address is URL-encoded before it is put into the request parameters.
				params.put("emailOrUserId", APIHelper.urlEncodeUTF8(username.getText().toString()));

				HttpHelper.sendContent(NetworkUtils.RequestType.POST, null, false, ResetPasswordActivity.this, APIHelper.get_change_password_url(), params,
						new StreamNetworkResponseHandlerWithRefreshToken() {

					@Override
					public void onSuccess(InputStream content) {
						// A failed reset answers with an object containing "ExceptionId"
						if (ResetPasswordActivity.this!=null) {
							JSONObject jsonRet = HttpHelper.convert_inputstream_to_jsonobject(content);

							// Both outcomes are shown through the same message call; only the
							// string resource differs.
							if (!jsonRet.has("ExceptionId")) {
								UserManagment.showErrorMessage(getString(R.string.log_in_register_21_inlinetext_your_password_has_been));
							} else
							{
								UserManagment.showErrorMessage(getString(R.string.log_in_register_26_errormessage_the_password_reset_failed));
							}
						}
					}

					@Override
					public void onFailure(Throwable error) {
						// Network errors go to the shared handler, and no reset message is shown.
						HttpHelper.handleNetWorkError(error);
					}

				});
				
			}
			
		});
    }
    
    @Override
    public void onPause() {
        super.onPause();
    }
    
    @Override
    public void back(View view) {
        super.back(view);
        // Runs after super.back so the slide-down animation is used for this exit.
        overridePendingTransition(R.anim.activity_no_animation, R.anim.activity_bottom_out);
    }
    
    // Closes this screen and asks the caller to show the register page
    View.OnClickListener startRegisterListener = new View.OnClickListener(){

		@Override
		public void onClick(View v) {
			// The caller reads REGISTER_PAGE as the result code when this screen closes.
			setResult(LoginFragment.REGISTER_PAGE);
			back(null);
		}
    	
    };
    
    @Override
	public String getTrackingName() {
		// This name identifies the screen for tracking.
		return "Modal:ForgettenPassword";
	};
}
