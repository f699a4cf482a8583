/*
 * Shows no layout of its own; it opens the terms URL from APIHelper in an external viewer and
 * finishes at once. Only a URL containing privacy-policy changes nurl, whose terms-conditions part
 * is swapped for privacy-policy. Both URL fields are read when the object is constructed, before
 * onCreate runs.
 */
package com.beldanor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.obvovan.LoadingScreenView;
import com.beldanor.DataObject.UserManagment;
import com.utils.APIHelper;

public class TermsConditionsActivity extends BaseFragmentActivity {

	public static LoadingScreenView viewLoadScreen;
	static String TAG = "TermsConditionsActivity";
	WebView webView;
	String html_text = "";
	StringBuffer htmlCode = new StringBuffer();
	String codeGroup = "";
	String url = APIHelper.get_terms_and_conditions_url();
	String country = UserManagment.get_user_country();
	String text = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String nurl = APIHelper.get_terms_and_conditions_url();
		if (url.contains("privacy-policy")) {
			nurl = nurl.replace("terms-conditions", "privacy-policy");
		}
		else if (url.contains("terms-conditions")
				&& !url.contains("sme-terms-conditions")) {
			nurl = nurl.replace("terms-conditions", "terms-conditions");
		} else if (url.contains("sme-terms-conditions")) {
			nurl = nurl.replace("sme-terms-conditions", "sme-terms-conditions");
		} 
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(nurl));
			startActivity(browserIntent);		
			finish();
	}

	/**
	 * Closes with a slide-down animation to match its modal style.
	 */
	@Override
	public void back(View v) {
		super.back(v);
		overridePendingTransition(R.anim.activity_no_animation,
				R.anim.activity_bottom_out);
	}

	@Override
	protected String getTrackingName() {
		return "Modal:TermsAndConditions";
	}

}
