/*
 * A deprecated splash screen for link launches that routes on its own. A first launch opens
 * country selection. A kept login is refreshed through a loader whose result onLoadFinished turns
 * into the home or search page. Other users go to search. showJobDetailPage reads the id query
 * parameter of the current intent into a one-item job list. The static isFirstOpen flag makes the
 * first onNewIntent after onCreate skip that step. The activity does not finish itself except in
 * onResume when the app-wide quit flag is set.
 */
package com.beldanor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.beldanor.DataObject.UserManagment;
import com.utils.APIHelper;
import com.utils.Common;
import com.utils.LogHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimeZone;

import net.fortuna.ical4j.model.DateTime;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class SplashForOpenLinkActivity extends BaseFragmentActivity {
	/**
	 * Static, so it is shared by every instance; onCreate sets it and the next onNewIntent clears
	 * it.
	 */
	static boolean isFirstOpen = false;
	@Override
	protected void onNewIntent(Intent intent) {

		super.onNewIntent(intent);
		// Replaces the stored intent so showJobDetailPage reads the new link's data instead of the
		// launch intent.
		setIntent(intent);
		if (isFirstOpen) {
			isFirstOpen = false;
		} else {
			showJobDetailPage();
		}
	}

	void showJobDetailPage() {
		Intent in = getIntent();
		Uri data = in.getData();
		// Both a data Uri and an id query parameter are required; otherwise nothing is built.
		if (data != null && data.getQueryParameter("id") != null) {
			ArrayList<HashMap<String, Object>> jobsList = new ArrayList<HashMap<String, Object>>();
			HashMap<String, Object> oneItem = new HashMap<String, Object>();
			oneItem.put("IsSaved", false);
			oneItem.put("JobAdId", data.getQueryParameter("id"));

			jobsList.add(oneItem);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);

		isFirstOpen = true;
		UserManagment.set_user_country(UserManagment.get_user_country());
		UserManagment.change_language(UserManagment.get_user_language());

		// The first-launch check comes before the kept-login check here, the reverse of
		// SplashActivity's order.
		if (UserManagment.is_first_time_open_app()) {
			Intent intent = new Intent(this, SelectCountryActivity.class);
			startActivity(intent);
		} else if (UserManagment.is_keep_login()) {

			UserManagment.recover_user_info();
			String gmtTime;
			
			DateFormat df = new SimpleDateFormat("yyyyMMddHHmm");
			df.setTimeZone(TimeZone.getTimeZone("gmt"));
			gmtTime = df.format(new DateTime());

			HashMap<String, Object> request_para = new HashMap<String, Object>();
			String d_value = Common.md5Base64(UserManagment.sAuthenUserId + gmtTime + UserManagment.keep_login_hash_seed);
			request_para.put("d", d_value.replace("\n", ""));
			request_para.put("t", gmtTime);
			request_para.put("JS_authenTicket", UserManagment.sAuthenTicket);
			request_para.put("JS_authenUserId", UserManagment.sAuthenUserId);

			// Uses the same d and t signing as SplashActivity, but sends it as a query string on a
			// loader request instead of a POST.
			String url = APIHelper.get_refresh_url() + "?" + APIHelper.getRequestString(request_para);
			LogHelper.logv("hello", UserManagment.sAuthenUserId);
			LogHelper.logv("hello", gmtTime);
			startLoadManager(url, LOGIN_LOADERID, false);
		} else {
			showNextPage(MainActivity.SHOW_SEARCH_PAGE);
			showJobDetailPage();
		}

	}

	static final int LOGIN_LOADERID = 1;

	@Override
	public void onLoadFinished(Loader<Object> loader, Object data) {

		// The loader is destroyed at once so the same result is not delivered again for this id.
		getSupportLoaderManager().destroyLoader(loader.getId());
		// A null result is treated as a failed login: the session is cleared and the search page
		// opens.
		if (data == null) {
			UserManagment.login_out();
			showNextPage(MainActivity.SHOW_SEARCH_PAGE);
			showJobDetailPage();
		} else {
			JSONObject returnedFromNetwork = (JSONObject) data;

			switch (loader.getId()) {
			case LOGIN_LOADERID:

				// On a server-reported error it logs the message, logs out and opens search;
				// unlike the other paths, it does not call showJobDetailPage.
				if (APIHelper.has_exception(returnedFromNetwork)) {
					try {
						LogHelper.logv("hello",
								returnedFromNetwork.getString("Message"));
					} catch (JSONException e) {
						e.printStackTrace();
					}
					UserManagment.login_out();
					showNextPage(MainActivity.SHOW_SEARCH_PAGE);
					return;
				}

				UserManagment.set_is_logged_in(true);
				try {
					UserManagment.sUserName = returnedFromNetwork
							.getString("DisplayName");
					LogHelper.logv("hello", "relogin success" + UserManagment.sUserName);
					UserManagment.sAuthenTicket = returnedFromNetwork
							.getString("JS_authenTicket");
					UserManagment.sAuthenUserId = returnedFromNetwork
							.getString("JS_authenUserId");
					UserManagment.keep_login(true);
				} catch (JSONException e) {
					e.printStackTrace();
				}

				showNextPage(MainActivity.SHOW_HOME_PAGE);
				showJobDetailPage();				
				break;
			}
		}

	}

	/**
	 * Starts MainActivity without finishing or adding flags, so this activity stays in the back
	 * stack beneath it.
	 */
	private void showNextPage(int next_page) {
		Intent intent = new Intent(this, MainActivity.class);
		intent.putExtra("open_with_page", next_page);
		startActivity(intent);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if (FinishActivity.isQuitApp) {
			finish();
		}
	}
	
}
