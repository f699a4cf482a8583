/*
 * Receives incoming links: it reads the link URI, stores the country and language it implies in
 * shared preferences, then hands off to the launch activity or the splash screen and finishes. It
 * keeps its state in public static fields such as fromDeepLinking, coming_url and
 * omniture_context_data, so the values outlive this short-lived activity. onCreate records the
 * referrer's host or package name. onResume parses the link and redirects. onNewIntent handles a
 * link delivered to a running instance by parsing it and relaunching with CLEAR_TOP.
 */
package com.beldanor;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ParseException;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.appindexing.AndroidAppUri;
import com.utils.Constants;
import com.utils.LogHelper;

import java.net.URLDecoder;
import java.util.HashMap;

public class DeepLinkingActivity extends BaseFragmentActivity {
		
	static String TAG = "DeepLinkingActivity";
	
	
	public static int job_position = 0;
	public static String jobsIdList = "";
	public static String jobsAlertId = "";
	public static String invitationId = "";
	public static HashMap<String, Object> search_criteria = new HashMap();
	public static HashMap<String, Object> omniture_context_data = new HashMap<String, Object>();

	public enum MODE{
		JOB_ALERT_JOBAD,
		JOB_ALERT_LIST,
		JOB_INVITATION,
		HOMEPAGE,
		SEO,
		JOBAD,
		SEARCH,
		JOB_RECOMMENDATION,
		SELECT_COUNTRY
	}
	/**
	 * Static mode value, initialised to JOB_ALERT_JOBAD.
	 */
	public static MODE mode = MODE.JOB_ALERT_JOBAD;
	
	public static boolean fromDeepLinking = false;
	public static boolean DeepLinkingOmniture = false;
	
	public static boolean fromNewIntent = false;
	public static String coming_url = "";
	
	@Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent, so set_coming_url, which calls getIntent, parses
        // the new link instead of the one that first started this activity.
        setIntent(intent);
        //handle the deeplinking here
        LogHelper.logi(TAG, "DeepLinkingActivity");
        fromNewIntent = true;
        set_coming_url();
        
        
        LogHelper.logv(TAG, "fromDeepLinking onNewIntent:"+fromDeepLinking);
        
        Intent i = getBaseContext().getPackageManager().getLaunchIntentForPackage( getBaseContext().getPackageName() );
        
        // CLEAR_TOP brings an existing instance of the launch activity to the front and removes
        // any activities above it, instead of stacking a new copy.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        
        
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.splash);

		try {
			//get referrer information for processing
			Intent intent = getIntent();
			// Uses the overridden getReferrer below, which also covers devices below API 22.
			Uri referrer_uri = getReferrer();
			if (referrer_uri != null) {
				// Web referrers are recorded by host only, without path or query.
				if (referrer_uri.getScheme().equals("http") || referrer_uri.getScheme().equals("https")) {
					String domain = referrer_uri.getHost();
					if ((domain != null) && !domain.isEmpty()) {
						omniture_context_data.put("referrer", domain);
					}
				} else if (referrer_uri.getScheme().equals("android-app")) {
					// AndroidAppUri parses an android-app URI so that only the referring app's
					// package name is recorded.
					AndroidAppUri app_uri = AndroidAppUri.newAndroidAppUri(referrer_uri);
					String app_package_name = app_uri.getPackageName();
					if ((app_package_name != null) && !app_package_name.isEmpty()) {
						omniture_context_data.put("referrer", app_package_name);
					}
				}
			}
		}
		catch (Exception e) {
			// Any exception while reading the referrer, such as a URI with no scheme, is logged
			// and the activity continues without a referrer entry.
			Crashlytics.logException(e);
			e.printStackTrace();
		}
	}	
	
	@Override
	protected void onResume() {
		super.onResume();
		LogHelper.logi(TAG, "onResume");
		
		
		set_coming_url();
		
		LogHelper.logd(TAG, "fromDeepLinking onCreate:"+fromDeepLinking);
		LogHelper.logd(TAG, "MainActivity.isCreated:"+MainActivity.isCreated);

		// If MainActivity already exists, it is brought back to the top. Otherwise the app starts
		// fresh through SplashActivity.
		if (MainActivity.isCreated){
			//main activity is alive: bring it back to the top
			Intent i = getBaseContext().getPackageManager().getLaunchIntentForPackage( getBaseContext().getPackageName() );
		    
		    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
		}
		else{
			//otherwise start from the splash screen
			Intent intent = new Intent(this, SplashActivity.class);
			startActivity(intent);
		}

		overridePendingTransition(R.anim.activity_no_animation, R.anim.activity_no_animation); 
		// Finishing right after the hand-off keeps this activity out of the back stack; the empty
		// transition hides the switch.
		finish(); // destroy the activity
	}
	
	private void set_coming_url(){
		Intent intent = getIntent();
		Uri uri = intent.getData();
		if(uri != null){
			// These are set only when the intent carries a data URI. Otherwise the earlier static
			// values stay as they were.
			fromDeepLinking = true;
			coming_url = uri.toString();
			// Country and language are parsed from the raw, still-encoded string, because
			// coming_url is decoded only after this call.
			setup_country_and_language(coming_url);
			try {
				// If decoding fails, coming_url keeps the encoded form.
				coming_url = URLDecoder.decode(coming_url, "UTF-8");
			} catch (Exception e) {
				e.printStackTrace();
			}
			
  		  	LogHelper.logi(TAG, "coming_url:"+coming_url);
		}
	}
	
	private void setup_country_and_language(String url)
	{
				
		// Hong Kong and English are the defaults when no pattern matches.
		String countyCode = Constants.HK;
		String languageCode = Constants.ENGLISH;
		
		//en
		if( url.contains("/HK/EN/") || url.contains("language=en")&&url.contains("country=hk") ) { 
			countyCode = Constants.HK;
	     } else if( url.contains("/ID/EN/") || url.contains("language=en")&&url.contains("country=id") )   {          
	         countyCode = Constants.IN;
	         languageCode = Constants.ENGLISH;
	     } else if( url.contains("/ID/ID/") || url.contains("language=id")&&url.contains("country=id") )   {          
	         countyCode = Constants.IN;
	         languageCode = Constants.BAHASA;
	     } else if( url.contains("/PH/EN/") || url.contains("language=en")&&url.contains("country=ph") )   {          
	         countyCode = Constants.PH;
	         languageCode = Constants.ENGLISH; 
	    } else if( url.contains("/SG/EN/") || url.contains("language=en")&&url.contains("country=sg") )   {          
	         countyCode = Constants.SG;
	         languageCode = Constants.ENGLISH; 
	    } else if( url.contains("/TH/EN/") || url.contains("language=en")&&url.contains("country=th") )   {          
	         countyCode = Constants.TH;
	         languageCode = Constants.ENGLISH; 
	  //th
	    } else if( url.contains("/TH/TH/") || url.contains("language=th")&&url.contains("country=th") )   {          
	         countyCode = Constants.TH;
	         languageCode = Constants.THAI; 

	    } 
		
        SharedPreferences settings = MyApplication.getContext().getSharedPreferences("MyPreferences", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        
        editor.putString("country_code", countyCode);
        editor.putString("language_code", languageCode);

        // commit writes synchronously, so both codes are stored before onResume starts the next
        // activity.
        editor.commit();
	}
	
	
    /**
     * Returns the result of the getReferrer method if built on a device with android SDK >= 22
     * Otherwise, returns the referrer Uri passed within the Intent
     * @return the referrer Uri
     */
	@Override
	public Uri getReferrer()
	{
		Uri uriReferrer;
	
		//android.intent.extra.REFERRER is only stored in the intent extras in api < 22
	    int versionCode = Build.VERSION.SDK_INT;
	    // LOLLIPOP_MR1 is API 22, the first level where the framework's getReferrer is used here.
	    if (versionCode >= Build.VERSION_CODES.LOLLIPOP_MR1) 
	    {
	    	uriReferrer = super.getReferrer();
	    }
	    else
	    { 
	    	Intent intent = getIntent();
	    	
	    	Bundle extras = intent.getExtras();
	    	uriReferrer = extras != null ? (Uri)extras.get(Intent.EXTRA_REFERRER) : null;
	    		    			    	
	    	// If no referrer Uri is in the extras, the referrer name string is parsed into a Uri;
	    	// with neither present, the result is null.
	    	if(uriReferrer == null)
	    	{
	    		try {
	    			String referrer = intent.getStringExtra(Intent.EXTRA_REFERRER_NAME);
	    			if (referrer != null) 
	    			{
	    				uriReferrer = Uri.parse(referrer);
	    			}
	    		} 
	    		catch(ParseException e){}
	    	}	    	
	    }
		
	    return uriReferrer;
	}
}
