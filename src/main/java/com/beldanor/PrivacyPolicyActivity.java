/*
 * Opens a legal page in the device's browser and closes at once, never showing its own layout. The
 * page is picked by checking the privacy URL for "privacy-policy", "terms-conditions" or
 * "sme-terms-conditions". Most of the fields are set when the instance is built.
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

public class PrivacyPolicyActivity extends BaseFragmentActivity {

    public static LoadingScreenView viewLoadScreen;
    WebView webView;
    String html_text = "";
    static String TAG = "PrivacyPolicyActivity";
    StringBuffer htmlCode = new StringBuffer();
    String codeGroup = "";
    /**
     * These initialisers run when the instance is created, before onCreate.
     */
    String url = APIHelper.get_privacy_url();
    String country = UserManagment.get_user_country();
    String text = null;
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String api_privacy_url = "";
        api_privacy_url = APIHelper.get_privacy_url();
        if (url.contains("privacy-policy")) {
            api_privacy_url = api_privacy_url.replace("privacy-policy", "privacy-policy");
        } else if (url.contains("terms-conditions") && !url.contains("sme-terms-conditions")) {
            api_privacy_url = api_privacy_url.replace("privacy-policy", "terms-conditions");
        } else if (url.contains("sme-terms-conditions")) {
            api_privacy_url = api_privacy_url.replace("privacy-policy", "sme-terms-conditions");
        }
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(api_privacy_url));
        startActivity(browserIntent);
        // Finishing right after handing off to the browser means returning to the app skips an
        // empty screen.
        finish();
    }



    @Override
    public void back(View view) {
        super.back(view);
        // Plays the opposite of a slide-in from the bottom.
        overridePendingTransition(R.anim.activity_no_animation,
                R.anim.activity_bottom_out);
    }

    @Override
    protected String getTrackingName() {
        return "Modal:PrivacyStatement";
    }
}
