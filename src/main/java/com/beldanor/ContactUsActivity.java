/*
 * Shows a contact page whose HTML text is chosen by the logged-in user's country and loaded into a
 * WebView with JavaScript enabled. The screen slides in from the bottom while the previous one
 * stays still, and back reverses that animation.
 */
package com.beldanor;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.beldanor.DataObject.UserManagment;
import com.utils.Constants;

public class ContactUsActivity extends BaseFragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
    	overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_no_animation);
		setContentView(R.layout.contact_us);

		mRootLayout = (ViewGroup) findViewById(R.id.root_layout);

		WebView webView = (WebView) findViewById(R.id.contact_us_web);
        webView.getSettings().setJavaScriptEnabled(true);
		// Only the five country constants below have a text; for any other value contact_text
		// stays null when passed to loadData.
		String country = UserManagment.get_user_country();
		String contact_text = null;
		if(Constants.HK.equals(country)) {
			contact_text = getString(R.string.contact_us_text_hongkong);
		} else if(Constants.IN.equals(country)) {
			contact_text = getString(R.string.contact_us_text_indonesia);
		} else if(Constants.SG.equals(country)) {
			contact_text = getString(R.string.contact_ust_text_singapore);
		} else if(Constants.TH.equals(country)) {
			contact_text = getString(R.string.contact_ust_text_thailand);
		}  else if(Constants.PH.equals(country)) {
            contact_text = getString(R.string.contact_ust_text_philippines);
        }

		webView.loadData(contact_text,"text/html; charset=UTF-8",null);
	}

    @Override
    public void back(View view) {
        super.back(view);
        // Set right after the base back handling so the exit slides down to the bottom instead of
        // using the default transition.
        overridePendingTransition(R.anim.activity_no_animation, R.anim.activity_bottom_out);
    }

	@Override
	public String getTrackingName() {
		return "Modal:ContactUs";
	}
}
