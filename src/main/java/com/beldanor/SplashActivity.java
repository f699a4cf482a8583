/*
 * Shows the splash layout, waits half a second, then runs a startup chain before handing off to
 * another screen. getABTestTask sends the stored A/B groups to the app-config endpoint and saves
 * any module configs the server returns. When a user is logged in, it also waits for the
 * user-based A/B config. Both success and failure then lead to startLoadLoginAndProfile. That
 * method either re-authenticates a kept login and loads the profile, or routes directly by first
 * launch and country. The routing branches all finish this activity. Login state is shared through
 * UserManagment's static fields.
 */
package com.beldanor;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ParseException;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.ActivityCompat;
import android.view.Menu;
import android.view.MenuItem;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.appindexing.AndroidAppUri;
import com.beldanor.DataObject.UserManagment;
import com.loopj.android.http.RequestParams;
import com.lanritro.utils.NetworkUtils;
import com.utils.ABTestHelper;
import com.utils.APIHelper;
import com.utils.Common;
import com.utils.Constants;
import com.utils.HttpHelper;
import com.utils.LogHelper;
import com.utils.SqliteHelper;
import com.utils.StreamNetworkResponseHandlerWithRefreshToken;
import com.utils.TrackingHelper;

import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimeZone;

import net.fortuna.ical4j.model.DateTime;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends BaseFragmentActivity{
	static final String TAG = "SplashActivity";
	/**
	 * Kept as a field so onDestroy can cancel it; otherwise onFinish could start the network chain
	 * after the activity is gone.
	 */
	CountDownTimer timerDown;
	static final int LOGIN_LOADERID = 1;
	/**
	 * Set to this before super.onCreate; the network callbacks check it for null before touching
	 * the activity.
	 */
	private Context mContext;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		mContext = this;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		
		// Runs for 500 ms with ticks every 100 ms, but onTick does nothing, so only onFinish
		// matters. onResume runs before it fires, so the code table and tracking are set up before
		// the config request starts.
		timerDown = new CountDownTimer(500, 100) {

			@Override
			public void onTick(long l) {

			}

			@Override
			public void onFinish() {
				getABTestTask();
			}
		};
		timerDown.start();
	}

	@Override
	protected void onDestroy() {
		if (timerDown != null) {
			timerDown.cancel();
		}
		super.onDestroy();
	}

	/**
	 * Builds a GET request with version details plus any stored A/B groups. On success it saves
	 * the server's configs, then continues to routing; on failure it handles the error and
	 * continues to routing anyway, so a config outage does not stall launch.
	 */
	private void getABTestTask() {
		String url = APIHelper.get_app_config();

		HashMap<String, Object> params = new HashMap<String, Object>();
		APIHelper.addVersionDetail(params);
		
		// The module key is sent only when a group is already stored; its value is the stored
		// version and group joined with +.
		if (ABTestHelper.hasABTestGroup(this, ABTestHelper.NEW_HOME_PAGE_MODULE_NAME)) {
			params.put(
					"HomepageModule",
					ABTestHelper.getABTestVersion(this, ABTestHelper.NEW_HOME_PAGE_MODULE_NAME)
							+ ABTestHelper.getABTestGroup(this, ABTestHelper.NEW_HOME_PAGE_MODULE_NAME));
		}
		if (ABTestHelper.hasJobsForYouV2Group(this)) {
			params.put(
					"JobsForYouV2Module",
					ABTestHelper.getJobsForYouV2Version(this)
							+ ABTestHelper.getJobsForYouV2Group(this));
		}
		RequestParams reqParams = APIHelper.getRequestParams(params);

		LogHelper.logi("Sam-Network", url);
		LogHelper.logi("Sam-Network", reqParams.toString());

			HttpHelper.sendContent(NetworkUtils.RequestType.GET, url, false, this, url, reqParams,
					new StreamNetworkResponseHandlerWithRefreshToken() {
						@Override
						public void onFailure(Throwable error) {
							HttpHelper.handleNetWorkError(error);
							startLoadLoginAndProfile();
						}

						@Override
						public void onSuccess(InputStream content) {
							if (mContext != null) {
								JSONObject jObject = HttpHelper.convert_inputstream_to_jsonobject(content);

								// Each module is stored independently, so a JSONException on one
								// key skips only that module.
								if (jObject.has("HomepageModule")) {
									try {
										ABTestHelper
												.setABTestConfig(SplashActivity.this,
														jObject.getString("HomepageModule"),
														ABTestHelper.NEW_HOME_PAGE_MODULE_NAME);
									} catch (JSONException e) {
										e.printStackTrace();
									}
								}
								if (jObject.has("JobsForYouV2Module")) {
									try {
										ABTestHelper
												.setJobsForYouV2Config(SplashActivity.this,
														jObject.getString("JobsForYouV2Module"));
									} catch (JSONException e) {
										e.printStackTrace();
									}
								}

								// A logged-in user waits for the user-based config, whether it
								// succeeds or fails, before routing; anyone else routes at once.
								if(UserManagment.get_is_logged_in()) { //check if user logged in then do the ABTest Task
									ABTestHelper.getUserBaseABTestConfig(mContext,
											new ABTestHelper.OnUserBaseABTestResultReceived(mContext){
												@Override
												public void onSuccess(InputStream content) {
													super.onSuccess(content);
													startLoadLoginAndProfile();
												}

												@Override
												public void onFailure(Throwable e) {
													super.onFailure(e);
													startLoadLoginAndProfile();
												}
											});
								}
								else {
									startLoadLoginAndProfile();
								}
							}

						}
					});
	}

	/**
	 * Applies the stored language first. It then picks one route: re-authenticate a kept login,
	 * select a country, the PH closure screen, or the search page.
	 */
	private void startLoadLoginAndProfile() {
		UserManagment.change_language(UserManagment.get_user_language());


		if (UserManagment.is_keep_login()) {
			UserManagment.recover_user_info();
			String gmtTime;
			
			// Minute-precision GMT timestamp of 12 digits; it is sent as t and is also mixed into
			// the d hash, so both must come from this one value.
			DateFormat df = new SimpleDateFormat("yyyyMMddHHmm");
			df.setTimeZone(TimeZone.getTimeZone("gmt"));
			gmtTime = df.format(new DateTime());

			HashMap<String, Object> request_para = new HashMap<String, Object>();
			// d is the md5Base64 of user id + timestamp + seed; newline characters are stripped so
			// the value goes out as a single line.
			String d_value = Common.md5Base64(UserManagment.sAuthenUserId + gmtTime + UserManagment.keep_login_hash_seed);
			request_para.put("d", d_value.replace("\n", ""));
			request_para.put("t", gmtTime);
			request_para.put("JS_authenTicket", UserManagment.sAuthenTicket);
			request_para.put("JS_authenUserId", UserManagment.sAuthenUserId);
			LogHelper.logv("hello", UserManagment.sAuthenUserId);
			LogHelper.logv("hello", gmtTime);

			String url = APIHelper.get_refresh_url();
			LogHelper.logv("hello", url);
			RequestParams params = APIHelper.getRequestParams(request_para);

			//proceed to get user profile

			HttpHelper.sendContent(NetworkUtils.RequestType.POST, null, false, mContext, APIHelper.get_refresh_url(), params, new StreamNetworkResponseHandlerWithRefreshToken() {
				@Override
				public void onSuccess(InputStream content) {
					if(mContext != null) {

						JSONObject jObject = HttpHelper.convert_inputstream_to_jsonobject(content);

						// A server-reported error means the kept login is no longer valid, so the
						// session is cleared and the search page opens.
						if (APIHelper.has_exception(jObject)) {
							UserManagment.login_out();
							Intent intent = new Intent(SplashActivity.this, MainActivity.class);
							intent.putExtra("open_with_page", MainActivity.SHOW_SEARCH_PAGE);
							startActivity(intent);
							overridePendingTransition(0, 0);
							finish();
							return;
						}

						// The flag is set before parsing. If DisplayName is missing, the ticket,
						// user id and keep_login updates after it are skipped, but routing still
						// continues.
						UserManagment.set_is_logged_in(true);
						try {
							UserManagment.sUserName = jObject.getString("DisplayName");
							UserManagment.sAuthenTicket = jObject.getString("JS_authenTicket");
							UserManagment.sAuthenUserId = jObject.getString("JS_authenUserId");
							UserManagment.keep_login(true);
						} catch (JSONException e) {
							e.printStackTrace();
						}

						// Routing waits until the profile request has finished.
						UserManagment.getInstance().getProfileFromServer(getBaseContext(), new StreamNetworkResponseHandlerWithRefreshToken() {
							@Override
							public void onFailure(Throwable error) {
								HttpHelper.handleNetWorkError(error);
								Intent intent = new Intent(SplashActivity.this, MainActivity.class);
								intent.putExtra("open_with_page", MainActivity.SHOW_SEARCH_PAGE);
								startActivity(intent);
								overridePendingTransition(0, 0);
								finish();
							}

							@Override
							public void onSuccess(InputStream content) {
								//open main activity
								if (DeepLinkingActivity.fromDeepLinking) {
									Intent intent = new Intent(SplashActivity.this, MainActivity.class);
									intent.putExtra("open_with_page", MainActivity.SHOW_SEARCH_PAGE);
									startActivity(intent);
									overridePendingTransition(0, 0);
									finish();
								}else if (Constants.PH.equals(UserManagment.get_user_country())) {
									openSelectCountryForPhClosure();
								}else{
									Intent intent = new Intent(SplashActivity.this, MainActivity.class);
									// For example, group 010 with HasP1Data 2 opens search,
									// HasP1Data 4 opens home, and a missing key opens home. The
									// stored value must be an Integer for the (int) casts to
									// succeed.
									if("010".equals(ABTestHelper.getABTestGroup(SplashActivity.this, ABTestHelper.NEW_HOME_PAGE_MODULE_NAME))
											&& UserManagment.profileInfo != null
											&& UserManagment.profileInfo.containsKey("HasP1Data")
											&& (int)UserManagment.profileInfo.get("HasP1Data") != 1
											&& (int)UserManagment.profileInfo.get("HasP1Data") != 4 ){ // group 010 without P1 data: force show search page
										intent.putExtra("open_with_page", MainActivity.SHOW_SEARCH_PAGE);
									}else{
										intent.putExtra("open_with_page", MainActivity.SHOW_HOME_PAGE);
									}
									startActivity(intent);
									overridePendingTransition(0, 0);
									finish();
								}


							}
						});

					}
				}

				@Override
				public void onFailure(Throwable error) {
					HttpHelper.handleNetWorkError(error);
					// Uses the same checks, in the same order, as the non-kept-login branch below.
					// A first launch or the all-countries code wins over the PH check.
					if (UserManagment.is_first_time_open_app() || APIHelper.COUNTRY_CODE.equals(Constants.ALL_CODE)) {
						Intent intent = new Intent(SplashActivity.this, SelectCountryActivity.class);
						startActivity(intent);
						overridePendingTransition(0,0);
						finish();
					} else if (Constants.PH.equals(UserManagment.get_user_country())) {
						openSelectCountryForPhClosure();
					}else {
						Intent intent = new Intent(SplashActivity.this, MainActivity.class);
						intent.putExtra("open_with_page", MainActivity.SHOW_SEARCH_PAGE);
						// CLEAR_TOP closes any activities above an existing MainActivity in the
						// task, so that instance is reused instead of being stacked again.
						intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP );
						startActivity(intent);
						overridePendingTransition(0,0);
						finish();
					}
				}
			});
		}
		else if (UserManagment.is_first_time_open_app() || Constants.ALL_CODE.equals(APIHelper.COUNTRY_CODE)) {
			Intent intent = new Intent(this, SelectCountryActivity.class);
			startActivity(intent);
			overridePendingTransition(0,0);
			finish();
		} else if (Constants.PH.equals(UserManagment.get_user_country())) {
			openSelectCountryForPhClosure();
		}
		else {
			Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("open_with_page", MainActivity.SHOW_SEARCH_PAGE);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP );
			startActivity(intent);
			overridePendingTransition(0,0);
			finish();
		}
	}
 
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(com.beldanor.R.menu.splash, menu);
		return true;
	}

	/**
	 * Returning true keeps the inflated menu showing.
	 */
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		return true;
	}

	/**
	 * Reports every item as handled without acting on it.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return true;
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onResume() {
		super.onResume();
		// Only resets the quit flag here; SplashForOpenLinkActivity finishes instead when it sees
		// the same flag.
		if (FinishActivity.isQuitApp) {
			FinishActivity.isQuitApp = false;
		}
		
		// The return values are discarded; the calls are made so the shared instances exist before
		// the setters and the code-table load below.
		UserManagment.getInstance();
		SqliteHelper.getInstance();

		UserManagment.set_user_country(UserManagment.get_user_country());
		UserManagment.set_user_language(UserManagment.get_user_language());
		loadCodeTable();
		TrackingHelper.configureAppMeasurement(this);

        HttpHelper.checkVersionForClearCache(this);

        ArrayList<HashMap<String, Object>> list1 = new ArrayList<HashMap<String, Object>>();

        ArrayList<HashMap<String, Object>> list2 = new ArrayList<HashMap<String, Object>>(list1);

        LogHelper.logv("rita", "@69: " + list2);
	}
	
	//backward compatibility
	private Uri getReferrerCompatible() {
	    Intent intent = getIntent();
	   
	    Uri referrer = intent.getParcelableExtra(Intent.EXTRA_REFERRER);
	    if (referrer != null) {
	        return referrer;
	    }
 
	    String referrerName = intent.getStringExtra(Intent.EXTRA_REFERRER_NAME);
	    if (referrerName != null) {
	        try {
	            referrer = Uri.parse(referrerName);
	            return referrer;
	        } catch(ParseException e) {
	            //Do nothing
	        }
	    }
	    return null;
	}
	
	/**
	 * Logs where the launch came from. An http or https referrer logs its host, Google Search logs
	 * the host of its deep link, and the app crawler logs its package name. Any other referrer
	 * logs nothing.
	 */
	private void processReferrerData() {
		// to find out who referrer is:

		    Uri referrer = getReferrerCompatible();
		    
			if (referrer != null) {

				String referer = null, host = null;
				// Referrer is passed as HTTP URI
				if (referrer.getScheme().equals("http")
						|| referrer.getScheme().equals("https")) {
					host = referrer.getHost();
					referer = "Referrer (http): ";

				}
				// Referrer is passed as Android-app URI.
				
				else if (referrer.getScheme().equals("android-app")) {
					// Cast referrer URI as an AndroidAppURI object.
					AndroidAppUri aApp = AndroidAppUri.newAndroidAppUri(referrer);
					// Get the package name of the referring app.
					String refName = aApp.getPackageName();
					
					// Added for app crawler referrer.
					// If the package name of the referring app is
					// "Google Search", we know the referral came from
					// Google Search results, so get the deep-link URI
					// to find the search string.
					
					// Crawler :"android-app://com.google.appcrawler/"
					// normal case referer :"android-app://com.google.android.googlequicksearchbox/... "
					
					if ("com.google.android.googlequicksearchbox".equals(refName)) {
						// Because we know Google Search was the referring app,
						// we can now look for the search text in the deep-link
						// URI.
						Uri uri = aApp.getDeepLinkUri();
						host = uri.getHost();
						referer = "Referrer(android-app): ";
						
					}
					else if ("com.google.appcrawler".equals(refName)) {
						referer ="Referrer(appcrawler):";
						host = refName;
					}
				}
				if(referer!=null) {
					LogHelper.logd(referer, host);
				}

			}
	}

	/**
	 * Returns true when the permission is granted or the SDK is below 23. Otherwise it starts a
	 * request with code 1 and returns false, and the answer arrives in onRequestPermissionsResult.
	 */
	public boolean isStoragePermissionGranted() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
					== PackageManager.PERMISSION_GRANTED) {
				LogHelper.logv(TAG,"Permission is granted");
				return true;
			} else {

				LogHelper.logv(TAG,"Permission is revoked");
				ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
				Crashlytics.log("Permission request start.");
				return false;
			}
		}
		else { //permission is automatically granted on sdk<23 upon installation
			LogHelper.logv(TAG,"Permission is granted");
			return true;
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		// Only the first entry is checked, matching the single permission requested above.
		if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
			LogHelper.logv(TAG, "Permission: " + permissions[0] + "was " + grantResults[0]);
			Crashlytics.log("Permission request allowed");
		}
		else {
			Crashlytics.log("Permission request declined");
		}
		// Runs whether the permission was granted or declined, and the request code is not
		// checked.
		getABTestTask();
	}

	/**
	 * Opens country selection with isFromPhClosure set to true, then finishes so the splash screen
	 * is not left behind it.
	 */
	public void openSelectCountryForPhClosure(){
		Intent intent = new Intent(this, SelectCountryActivity.class);
		intent.putExtra("isFromPhClosure",true);
		startActivity(intent);
		overridePendingTransition(0,0);
		finish();
	}


}
