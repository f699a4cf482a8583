/*
 * Keeps process-wide user session state in static fields and in the "MyPreferences" shared
 * preferences file: login credentials, country and language choices, saved and applied job id
 * lists, and per-user flags. Registration, keep_login, recover_user_info and login_out all write
 * or read the same four credential keys, so each sees what the others stored. The country and
 * language setters update runtime state first (API country and language codes, locale, caches),
 * then persist the choice and report it to Crashlytics. Instance methods reached through
 * getInstance read the static profile, profileInfo and resume and cover letter lists, which the
 * server calls fill, to grade profile completeness and to build selection lists.
 */
package com.beldanor.DataObject;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.obvovan.CustomBanner;
import com.google.gson.Gson;
import com.beldanor.BaseFragment;
import com.beldanor.BaseFragmentActivity;
import com.beldanor.GenericPage.SelectFile.DataObject.SelectItemDataObject;
import com.beldanor.LoginFragment;
import com.beldanor.MainActivity;
import com.beldanor.MyApplication;
import com.beldanor.R;
import com.beldanor.ReactNative.ReactNativeCommonHelper;
import com.loopj.android.http.RequestParams;
import com.lanritro.utils.NetworkUtils;
import com.utils.ABTestHelper;
import com.utils.APIHelper;
import com.utils.CodeTableHelper;
import com.utils.Common;
import com.utils.Constants;
import com.utils.HttpHelper;
import com.utils.LogHelper;
import com.utils.SqliteHelper;
import com.utils.StreamNetworkResponseHandlerWithRefreshToken;
import com.utils.TrackingHelper;
import com.utils.ValidationHelper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Almost all state is static. The single instance made by getInstance is needed for its
 * constructor's side effects (the connectivity receiver and the shared toast), for jobAlertResults
 * and for the instance-level profile helpers.
 */
public class UserManagment {

    /**
     * Set only by getProfileFromServer, which parses the whole profile response with Gson and
     * keeps its ProfileItem. isCompleteP2, isJustCompleteP2 and getLastUpdatedItem read this field
     * rather than any profile passed to them.
     */
    public static ProfileDataResponse.ProfileDataObject profile;
    /**
     * isJustCompleteP2 and getLastUpdatedItem each take a parameter with this same name, which
     * hides this field inside those methods.
     */
    public static ProfileDataResponse.ProfileDataObject previousProfileDataInObject;

    /**
     * Map form of the "Profile" object from the profile response. It stays null until the first
     * successful fetch and is reset to null by login_out and clear_local_cache.
     * isCompleteP1Profile returns false while it is null.
     */
    public static HashMap<String, Object> profileInfo = null;
    /**
     * Set to null by clearCodeTable. getLastestResume and getResumeDetailsById check for null, but
     * getResumeListInSelectItemDO iterates it directly, so it must be filled before that method is
     * called.
     */
    public static ArrayList<HashMap<String, Object>> resumeArrayList;
    public static ArrayList<HashMap<String, Object>> coverLetterArrayList = new ArrayList<>();
    public static String sUserEmail = "";
    public static String sUserName = "";
    public static String sAuthenTicket = "";
    public static String sAuthenUserId = "";
    public static String sUserCountyContactCode = "";
    /**
     * All four counters go back to 0 in login_out and clear_local_cache.
     */
    public static int coverletterCount = 0, resumeCount = 0, jobAlertCount = 0, savedJobsCount = 0;

    public static String keep_login_hash_seed = "YOUR_KEEP_LOGIN_HASH_SEED";
    /**
     * Held in memory only and never persisted. Change it through set_is_logged_in so the
     * Crashlytics key and the login tracking stay in step with it.
     */
    private static boolean is_logged_in = false;


    /**
     * Sets every cached code-table list in CodeTableHelper to null, along with the resume list, so
     * stale data for the old country is not reused. SwitchCountryOnGoDetail calls this and then
     * has MainActivity load the code tables again.
     */
    public static void clearCodeTable() {
        CodeTableHelper.jobFunctionArrayList = null;
        CodeTableHelper.locationArrayList = null;
        CodeTableHelper.industryArrayList = null;
        CodeTableHelper.jobFunctionArrayList_EN = null;
        CodeTableHelper.locationArrayList_EN = null;
        CodeTableHelper.industryArrayList_EN = null;
        CodeTableHelper.careerLevelArrayList = null;
        CodeTableHelper.employmentTermArrayList = null;
        CodeTableHelper.benefitArrayList = null;
        CodeTableHelper.salaryToolTipArrayList = null;
        CodeTableHelper.feedBackJsIssueArrayList = null;

        CodeTableHelper.salaryTypeArrayList = null;
        CodeTableHelper.monthlyFromSalaryArrayList = null;
        CodeTableHelper.hourlyFromSalaryArrayList = null;
        CodeTableHelper.monthlyToSalaryArrayList = null;
        CodeTableHelper.hourlyToSalaryArrayList = null;
        CodeTableHelper.p1CountryArrayList = null;
        CodeTableHelper.p1QualificationArrayList = null;
        CodeTableHelper.contactAreaArrayList = null;
        CodeTableHelper.totalWorkingExpArrayList = null;
        CodeTableHelper.p1JobFunctionArrayList = null;
        CodeTableHelper.p1MainCountryArrayList = null;
        CodeTableHelper.p1NationalityArrayList = null;
        CodeTableHelper.p1WorkPermitArrayList = null;

        UserManagment.resumeArrayList  = null;
    }

    /**
     * Created lazily by getInstance. Its constructor registers a receiver and builds views, so it
     * should run once per process.
     */
    private static UserManagment ourInstance = null;

    /**
     * Creates the instance on the first call only. Every call, including later ones, also resets
     * timeForAppResume, hasUpdate, isAppUpdateDialogShowing, isFirstLaunchCount and
     * isCallingAppUpdateAPI to their defaults. Fetching the instance just to call an instance
     * method therefore wipes these app-update flags as well.
     */
    public static UserManagment getInstance() {
        if (ourInstance == null)
            ourInstance = new UserManagment();
        timeForAppResume = 0;
        hasUpdate = false;
        isAppUpdateDialogShowing = false;
        isFirstLaunchCount = 0;
        isCallingAppUpdateAPI = false;
        return ourInstance;
    }

    /**
     * Starts as true and changes only when the connectivity receiver gets a broadcast, so it reads
     * true until the first disconnect is reported.
     */
    public static Boolean hasNetWork = true;
    /**
     * Controls only whether a disconnect shows the toast. The constructor and canShowToast set it
     * to true, and hideToast sets it to false.
     */
    private static Boolean is_in_app;
    /**
     * The toast and its text view are built once in the constructor and shared by showNetWorkError
     * and showErrorMessage, so each new message replaces the text of the previous one.
     */
    private static Toast toast;
    private static TextView errorTextView;
    /**
     * Pixel size of the display, read once in the constructor. Both values stay 0 until
     * getInstance has run for the first time.
     */
    public static int screenWidth = 0, screenHeigth = 0;

    /**
     * Reset to 0 by every getInstance call, along with the update and launch flags below it.
     */
    public static long timeForAppResume = 0;
    public static boolean hasUpdate = false, isAppUpdateDialogShowing = false;

    public static int isFirstLaunchCount = 0;
    public static boolean isCallingAppUpdateAPI = false;
    /**
     * getProfileFromServer sets this to false when the fetch starts. saveProfileToServer sets it
     * to true as soon as the save request is sent, before any response arrives.
     */
    public static boolean isProfileUpdated = false;

    public static HashMap<String, Object> previousSearchCriteria = null;
    public static String previousSearchCriteriaSource = null;

    /**
     * These history visibility switches default to true and are held in memory only.
     */
    public static Boolean is_show_viewed_jobs = true;
    public static Boolean is_show_search_history = true;
    public static Boolean is_show_job_applications = true;

    /**
     * Belongs to the instance, not the class. getJobAlertList replaces it with the response's
     * "Results" array on success, and hasJobAlert reads it.
     */
    public JSONArray jobAlertResults;

    /**
     * Result of getProfileModeByProfile. The two LessThanP1 values cover an incomplete P1 profile
     * and are split by whether any resume exists. P1AndP2 is used when P1 data exists and all four
     * P2 sections are done.
     */
    public enum MODE{
        LessThanP1,
        LessThanP1WithoutResume,
        P1WithResume,
        P1WithOutResume,
        P1AndP2
    }

    /**
     * Runs once, from getInstance. It sets the default Crashlytics keys (logged out, current
     * language), starts listening for connectivity changes, records the screen size and prepares
     * the network error toast.
     */
    private UserManagment() {
        is_in_app = true;

        LogHelper.logd("Crashlytics", "JDB_LOGIN:false");
        Crashlytics.setBool("JDB_LOGIN", false);
        LogHelper.logd("Crashlytics", "JDB_LANGUAGE:" + UserManagment.get_user_language());
        Crashlytics.setString("JDB_LANGUAGE", UserManagment.get_user_language());


        IntentFilter mIntenFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        BroadcastReceiver mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                // The extra defaults to false when it is missing, so a broadcast without it counts
                // as connected.
                boolean noConnectivity = intent.getBooleanExtra(
                        ConnectivityManager.EXTRA_NO_CONNECTIVITY, false
                );
                if (noConnectivity) {
                    hasNetWork = false;
                    // hasNetWork is cleared in every case. The toast and the Crashlytics network
                    // flag are only set while the app is flagged as in the foreground.
                    if (is_in_app) {
                        LogHelper.logd("Crashlytics", "JDB_NETWORK:false");
                        Crashlytics.setBool("JDB_NETWORK", false);
                        showNetWorkError();

                    }
                } else {
                    hasNetWork = true;
                    LogHelper.logd("Crashlytics", "JDB_NETWORK:true");
                    Crashlytics.setBool("JDB_NETWORK", true);
                }
            }
        };
        // Registered on the application context, so the receiver is tied to the process rather
        // than to any one activity.
        MyApplication.getContext().registerReceiver(mReceiver, mIntenFilter);
        DisplayMetrics displaymetrics = MyApplication.getContext().getResources().getDisplayMetrics();
        screenWidth = displaymetrics.widthPixels;
        screenHeigth = displaymetrics.heightPixels;


        // The network_error layout is inflated once, and its "text" view is reused for every
        // message the toast shows.
        LayoutInflater layoutInflater
                = (LayoutInflater) MyApplication.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View layout = layoutInflater.inflate(R.layout.network_error, null);
        errorTextView = (TextView) layout.findViewById(R.id.text);
        toast = new Toast(MyApplication.getContext().getApplicationContext());
        // Shown at the bottom centre with no offset, for the long duration.
        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);

    }

    /**
     * Sets the connection-lost string and shows the shared toast. errorTextView is assigned only
     * in the constructor, so getInstance must have run before this is called.
     */
    public static void showNetWorkError() {
        errorTextView.setText(R.string.internet_connection_lost);
        if (toast != null)
            toast.show();
    }

    /**
     * Does nothing for a null message or before the toast exists. Any RuntimeException from
     * setting the text or showing the toast is reported to Crashlytics instead of being thrown to
     * the caller.
     */
    public static void showErrorMessage(String message) {
        if (message != null && toast != null) {
            try {
                errorTextView.setText(message);
                toast.show();
            }catch (RuntimeException e){
                Crashlytics.logException(e);
            }
        }
    }

    /**
     * Marks the app as not in the foreground, so later disconnects update hasNetWork without a
     * toast, and dismisses any toast on screen. canShowToast turns toasts back on.
     */
    public static void hideToast() {
        is_in_app = false;
        if (toast != null)
            toast.cancel();
    }

    public static void canShowToast() {
        is_in_app = true;
    }

    /**
     * Writes the current static credential fields to preferences together with the flag, so
     * callers must fill sEmail, name, ticket and user id first, as registration does. commit
     * writes synchronously before Crashlytics gets the user id.
     */
    public static void keep_login(Boolean is_keep_login) {

        SharedPreferences settings = MyApplication.getContext().getSharedPreferences("MyPreferences", Activity.MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("keep_login", is_keep_login);
        editor.putString("sUserEmail", UserManagment.sUserEmail);
        editor.putString("sUserName", UserManagment.sUserName);
        editor.putString("sAuthenTicket", UserManagment.sAuthenTicket);
        editor.putString("sAuthenUserId", UserManagment.sAuthenUserId);
        editor.commit();

        Crashlytics.setUserIdentifier(sAuthenUserId);
    }

    /**
     * Reads the four stored credentials back into the static fields, and a missing key gives "".
     * It does not touch is_logged_in or the keep_login flag; the caller decides whether the
     * session is valid.
     */
    public static void recover_user_info(){
        SharedPreferences sharedPreferences = MyApplication.getContext().getSharedPreferences("MyPreferences", Activity.MODE_PRIVATE);

        UserManagment.sUserEmail = sharedPreferences.getString("sUserEmail", "");
        UserManagment.sUserName = sharedPreferences.getString("sUserName", "");
        UserManagment.sAuthenTicket = sharedPreferences.getString("sAuthenTicket", "");
        UserManagment.sAuthenUserId = sharedPreferences.getString("sAuthenUserId", "");
    }


    /**
     * Returns false when the flag was never stored.
     */
    public static boolean is_keep_login() {

        SharedPreferences settings = MyApplication.getContext().getSharedPreferences("MyPreferences", Activity.MODE_PRIVATE);
        Boolean is_keep_login = settings.getBoolean("keep_login", false);
        return is_keep_login;

    }

    /**
     * Clears the stored credentials and the keep_login flag, then the in-memory session state,
     * counters, Crashlytics identity and per-user caches. Stored country, language and job lists
     * are kept, unlike clear_local_cache.
     */
    public static void login_out() {

        SharedPreferences settings = MyApplication.getContext().getSharedPreferences("MyPreferences", Activity.MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("keep_login", false);
        editor.putString("sUserEmail", "");
        editor.putString("sUserName", "");
        editor.putString("sAuthenTicket", "");
        editor.putString("sAuthenUserId", "");

        editor.commit();

        set_is_logged_in(false);
        UserManagment.sUserEmail = "";
        UserManagment.sUserName = "";
        UserManagment.sAuthenTicket = "";
        UserManagment.sAuthenUserId = "";
        UserManagment.coverletterCount = 0;
        UserManagment.resumeCount = 0;
        UserManagment.jobAlertCount = 0;
        UserManagment.savedJobsCount = 0;
        UserManagment.profileInfo = null;
        Crashlytics.setUserIdentifier(null);
        TrackingHelper.clearLastLoginTrackingDate();
        ReactNativeCommonHelper.clearCache();
        // Removes the stored A/B test config for the privacy profile module, along with the other
        // per-user caches above.
        ABTestHelper.clearABTestConfig(MyApplication.getContext(), ABTestHelper.NEW_PRIVACY_PROFILE_MODULE_NAME);

    }

    /**
     * Updates runtime state first (API country code, banner and React Native caches, domain URL),
     * then persists the value. The Crashlytics values are read back through get_user_country after
     * the commit, so they reflect the value just saved. When that value maps to
     * Constants.ALL_CODE, the language key is also set to ALL_CODE.
     */
    public static void set_user_country(String country_code) {
        change_country(country_code);
        APIHelper.change_domain_url(country_code);
        SharedPreferences settings = MyApplication.getContext().getSharedPreferences("MyPreferences", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("country_code", country_code);
        editor.commit();

        LogHelper.logd("Crashlytics", "JDB_COUNTRY:" + Common.getCountryCodeByCountryName(UserManagment.get_user_country()));
        Crashlytics.setString("JDB_COUNTRY", Common.getCountryCodeByCountryName(UserManagment.get_user_country()));
        if (Common.getCountryCodeByCountryName(UserManagment.get_user_country()).equals(Constants.ALL_CODE)) {
            // reset all country
            LogHelper.logd("Crashlytics", "JDB_LANGUAGE:" + Constants.ALL_CODE);
            Crashlytics.setString("JDB_LANGUAGE", Constants.ALL_CODE);
        }
        TrackingHelper.trackLoginActivity();
    }

    /**
     * Falls back to the device locale's country only when the key is absent. A stored empty string
     * counts as a value, so after clear_local_cache this returns "" instead of the locale default.
     */
    public static String get_user_country() {

        SharedPreferences settings = MyApplication.getContext().getSharedPreferences("MyPreferences", Activity.MODE_PRIVATE);
        return settings.getString("country_code", String.valueOf(MyApplication.getContext().getResources().getConfiguration().locale.getCountry()));
    }

    /**
     * Applies the locale and API language code before persisting, then reports the saved language
     * to Crashlytics.
     */
    public static void set_user_language(String language_code) {
        change_language(language_code);
        SharedPreferences settings = MyApplication.getContext().getSharedPreferences("MyPreferences", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("language_code", language_code);
        editor.commit();
        LogHelper.logd("Crashlytics", "JDB_LANGUAGE:" + UserManagment.get_user_language());
        Crashlytics.setString("JDB_LANGUAGE", UserManagment.get_user_language());
    }

    /**
     * Falls back to the device locale's language when nothing is stored. The stored values "th_TH"
     * and "in_ID" are mapped to Constants.THAI and Constants.BAHASA, and the mapped value is
     * written back, so the next call reads it directly.
     */
    public static String get_user_language() {

        SharedPreferences settings = MyApplication.getContext().getSharedPreferences("MyPreferences", Activity.MODE_PRIVATE);
        String temp = settings.getString("language_code", String.valueOf(MyApplication.getContext().getResources().getConfiguration().locale.getLanguage()));
        if (temp.equals("th_TH")) {
            temp = Constants.THAI;

            SharedPreferences.Editor editor = settings.edit();
            editor.putString("language_code", Constants.THAI);
            editor.commit();
        } else if (temp.equals("in_ID")) {
            temp = Constants.BAHASA;

            SharedPreferences.Editor editor = settings.edit();
            editor.putString("language_code", Constants.BAHASA);
            editor.commit();
        }
        return temp;
    }

    /**
     * Passes the given value through Common.getCountryCodeByCountryName to set
     * APIHelper.COUNTRY_CODE. It also clears the banner cache, when a CustomBanner instance
     * exists, and the React Native cache. It does not persist anything; set_user_country does
     * that.
     */
    public static void change_country(String country_code) {

        APIHelper.COUNTRY_CODE = Common.getCountryCodeByCountryName(country_code);
        if(CustomBanner.getInstance() != null){
            CustomBanner.getInstance().clearCache();
        }
        ReactNativeCommonHelper.clearCache();
    }

    //get ad zone_id
    public static int getZoneidOfBanner(){
        // Default zone for any country not listed below. For example, a saved country equal to
        // Constants.TH gives 36, and a country with no branch keeps 69.
        int zoneid = 69;
        String country_code = UserManagment.get_user_country();

        if(Constants.SG.equals(country_code)){
            zoneid = 322;
        }else if(Constants.TH.equals(country_code)){
            zoneid = 36;
        }else if(Constants.IN.equals(country_code)){
            zoneid = 60;
        }else if(Constants.PH.equals(country_code)){
            zoneid = 28;
        }

        return zoneid;
    }


    /**
     * Maps the language code to a locale: BAHASA and THAI get their own Locale, and any other
     * value, including EN_CODE, gets Locale.ENGLISH. It updates the JVM default locale and the app
     * resources' configuration, then sets APIHelper.LANG_CODE to ID_CODE, TH_CODE or EN_CODE to
     * match.
     */
    public static void change_language(String language_code) {
        // Must be read before LANG_CODE is assigned below. Only the first call in a process sees
        // null; every later call flags MainActivity to apply the language change.
        Boolean isFirstTime = APIHelper.LANG_CODE == null;

        Resources res = MyApplication.getContext().getResources();

        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();

        if (language_code.equals(Constants.BAHASA)) {

            conf.locale = new Locale(Constants.BAHASA);

        } else if (language_code.equals(Constants.THAI)) {

            conf.locale = new Locale(Constants.THAI);

        } else {
            conf.locale = Locale.ENGLISH;
        }
        // Setting the default locale as well makes locale-dependent formatting outside the
        // resources follow the chosen language.
        Locale.setDefault(conf.locale);
        res.updateConfiguration(conf, dm);

        if (Constants.BAHASA.equals(language_code)) {
            APIHelper.LANG_CODE = Constants.ID_CODE;
        } else if (Constants.THAI.equals(language_code)) {
            APIHelper.LANG_CODE = Constants.TH_CODE;
        } else {
            APIHelper.LANG_CODE = Constants.EN_CODE;
        }

        if (!isFirstTime) {
            MainActivity.needChangeLang = true;
        }
    }

    /**
     * Returns true exactly once per install. The first call finds no stored flag (default true),
     * commits false and reports true, and every later call returns false, so calling it uses up
     * the "first time" answer.
     */
    public static Boolean is_first_time_open_app() {
        Boolean if_is_first_time_open_app = false;

        SharedPreferences settings = MyApplication.getContext().getSharedPreferences("MyPreferences", Activity.MODE_PRIVATE);
        if (settings.getBoolean("first_time_open_app", true)) {
            SharedPreferences.Editor editor = settings.edit();
            editor.putBoolean("first_time_open_app", false);
            editor.commit();
            if_is_first_time_open_app = true;
        }


        return if_is_first_time_open_app;

    }

    /**
     * Stores the word through SqliteHelper; the local database handles storage and lookup.
     */
    public static void add_searched_word(String search_word) {

        SqliteHelper.getInstance().addRecord(search_word);

    }

    public static String get_last_search_word(String search_word) {

        return SqliteHelper.getInstance().getRecord(search_word);
    }

    /**
     * Like login_out, but it also blanks the saved and applied job lists, recent job functions,
     * country and language. Keys are overwritten with "" rather than removed, so the getters
     * return "" instead of their locale defaults. The Crashlytics identity and A/B config are not
     * touched here.
     */
    public static void clear_local_cache() {
        SharedPreferences settings = MyApplication.getContext().getSharedPreferences("MyPreferences", Activity.MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("keep_login", false);
        editor.putString("sUserEmail", "");
        editor.putString("sUserName", "");
        editor.putString("sAuthenTicket", "");
        editor.putString("sAuthenUserId", "");
        editor.putString("savedJob", "");
        editor.putString("applyJob", "");
        editor.putString("recnet_jobfunction", "");
        editor.putString("country_code", "");
        editor.putString("language_code", "");
        editor.commit();

        set_is_logged_in(false);
        UserManagment.sUserEmail = "";
        UserManagment.sUserName = "";
        UserManagment.sAuthenTicket = "";
        UserManagment.sAuthenUserId = "";
        UserManagment.coverletterCount = 0;
        UserManagment.resumeCount = 0;
        UserManagment.jobAlertCount = 0;
        UserManagment.savedJobsCount = 0;
        UserManagment.profileInfo = null;
        ReactNativeCommonHelper.clearCache();
    }

    //============================================================================================================================================================
    // History Filter Settings
    //============================================================================================================================================================

    public static void setHistoryFilterSettings(HashMap pHistoryFilterSettings) {
        SharedPreferences settings = MyApplication.getContext().getSharedPreferences("MyPreferences", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.commit();
    }

    public static String getHistoryFilterSettings() {

        SharedPreferences settings = MyApplication.getContext().getSharedPreferences("MyPreferences", Activity.MODE_PRIVATE);

        return settings.getString("country_code", String.valueOf(MyApplication.getContext().getResources().getConfiguration().locale));
    }

//============================================================================================================================================================

    public static void set_only_Job(String curJob) {
        // Builds a "|"-joined list in one string. Starting from "", saving 123 and then 456 stores
        // "|123" and then "|123|456". This method does not check for duplicates; checkJobSaved
        // checks before calling it.
        SharedPreferences settings = MyApplication.getContext().getSharedPreferences("MyPreferences", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        String curJobs = get_only_Job() + "|" + curJob;
        editor.putString("savedJob", curJobs);
        editor.commit();
    }

    public static String get_only_Job() {

        SharedPreferences settings = MyApplication.getContext().getSharedPreferences("MyPreferences", Activity.MODE_PRIVATE);
        String oldJobs = settings.getString("savedJob", "");

        return oldJobs;

    }

    /**
     * Only when the id is not found in the stored "|"-joined string does it append the id locally
     * and send a GET to the non-omniture save URL with the id appended. The plain response handler
     * means the server result is not examined here.
     */
    public static void checkJobSaved(Activity curActivity, String strCurJob) {

        String savedJobs = get_only_Job();
        if (!savedJobs.contains(strCurJob)) {
            UserManagment.set_only_Job(strCurJob);
            String request_url = APIHelper.get_non_omniture_save_url() + strCurJob;
            HttpHelper.sendContent(NetworkUtils.RequestType.GET, null,false, curActivity, request_url, null, new StreamNetworkResponseHandlerWithRefreshToken());
        }

    }

    /**
     * Same "|"-joined format as set_only_Job, stored under "applyJob", with no duplicate check.
     */
    public static void set_apply_Job(String curJob) {
        SharedPreferences settings = MyApplication.getContext().getSharedPreferences("MyPreferences", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        String curJobs = get_apply_Job() + "|" + curJob;
        editor.putString("applyJob", curJobs);
        editor.commit();
    }

    public static String get_apply_Job() {

        SharedPreferences settings = MyApplication.getContext().getSharedPreferences("MyPreferences", Activity.MODE_PRIVATE);
        String oldJobs = settings.getString("applyJob", "");


        return oldJobs;

    }

    /**
     * Forces the language to EN_CODE unless the language already is EN_CODE, or the current
     * country is IN or TH and equals the target country. For example, current TH with a Thai
     * language and target TH keeps Thai, while target SG switches to EN_CODE. A different country
     * then triggers a full country switch.
     */
    public static void SwitchCountryOnGoDetail(final BaseFragment context, String country) {

        String currentCountry = UserManagment.get_user_country();
        String currentLangugage = UserManagment.get_user_language();

        if ((!currentCountry.equals(Constants.IN) && !currentCountry.equals(Constants.TH) ||
                (!((currentCountry.equals(Constants.IN) && currentCountry.equals(country)) || (currentCountry.equals(Constants.TH) && currentCountry.equals(country))))) && !currentLangugage.equals(Constants.EN_CODE)) {
            UserManagment.set_user_language(Constants.EN_CODE);
        }

        // Saves the new country, shows it in the toast, reconfigures tracking and reloads the code
        // tables. The fragment's activity is cast to MainActivity, so it must be one, or a
        // ClassCastException is thrown.
        if (!currentCountry.equals(country)) {
            UserManagment.set_user_country(country);
            UserManagment.showErrorMessage(context.getString(R.string.change_current_country_message) + " " + country);
            TrackingHelper.configureAppMeasurement(context.getActivity());
            // refresh code table
            clearCodeTable();
            ((MainActivity) context.getActivity()).loadCodeTable();
        }
    }

    /**
     * True when the device API level is at least Constants.LIMIT_MIN_SDK.
     */
    public static boolean ifCanUseFunctionInThisSDKVersion() {
        if (Build.VERSION.SDK_INT >= Constants.LIMIT_MIN_SDK) {
            return true;
        }
        return false;
    }


    // save user's lastest job function
    @Deprecated
    public static void set_user_last_jobfuncion(ArrayList <HashMap <String, Object>> arrayList ) {

        SharedPreferences settings = MyApplication.getContext().getSharedPreferences("MyPreferences", Activity.MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();

        JSONArray jsonArray = new JSONArray(arrayList);

        editor.putString("recnet_jobfunction", jsonArray.toString());

        editor.commit();
    }

    // get user's lastest job function
    @Deprecated
    public static ArrayList <HashMap <String, Object>> get_user_last_jobfuncion() {

        SharedPreferences settings = MyApplication.getContext().getSharedPreferences("MyPreferences", Activity.MODE_PRIVATE);

        String myItemJson = settings.getString("recnet_jobfunction", "");

        ArrayList <HashMap <String, Object>> arrayList = new ArrayList<HashMap <String, Object>>();

        if(myItemJson != "") {

            try {

                JSONArray jsonArray = new JSONArray(myItemJson);
                LogHelper.logv("jobfunction", String.valueOf(jsonArray.length()));

                for (int i = 0; i < jsonArray.length(); i++) {

                    String jobFunctionString = jsonArray.get(i).toString();

                    JSONObject jsonObject = new JSONObject(jobFunctionString);
                    Iterator<String> keys = jsonObject.keys();
                    HashMap <String, Object> map = new HashMap <String, Object>();

                    while(keys.hasNext()) {
                        String key = keys.next();

                        map.put(key, jsonObject.get(key));
                    }

                    arrayList.add(map);
                }

            } catch (JSONException e) {
                Log.e("Error", "while parsing", e);
            }
        }

        return arrayList;
    }

    /**
     * Updates the in-memory flag and the Crashlytics key together. true records login activity for
     * tracking, and false clears the last login tracking date.
     */
    public static void set_is_logged_in(boolean isLoggedIn) {

        is_logged_in = isLoggedIn;

        LogHelper.logd("Crashlytics", "JDB_LOGIN:" + isLoggedIn);
        Crashlytics.setBool("JDB_LOGIN", isLoggedIn);

        if(isLoggedIn) {
            TrackingHelper.trackLoginActivity();
        } else {
            TrackingHelper.clearLastLoginTrackingDate();
        }
    }

    public static boolean get_is_logged_in() {

        return is_logged_in;
    }

    /**
     * Sends a POST to the profile URL carrying only the version details and authentication params.
     * On success, profileInfo is set from the "Profile" object before the caller's onSuccess runs,
     * but profile is replaced by the Gson parse only after that. So inside the caller's callback,
     * profile still holds the previous value.
     */
    public void getProfileFromServer(Context mContext, final StreamNetworkResponseHandlerWithRefreshToken networkResponseHandlerWithRefreshToken) {

        String request_url = APIHelper.get_profile_url();

        HashMap<String, Object> paramsMap = new HashMap<String, Object>();

        RequestParams params = APIHelper.getRequestParams(APIHelper.addVersionDetail(paramsMap));
        params = APIHelper.addAuthenticationRequestParams(params);
        isProfileUpdated = false;


        HttpHelper.sendContent(NetworkUtils.RequestType.POST, null,false, mContext, request_url, params, new StreamNetworkResponseHandlerWithRefreshToken() {

            @Override
            public void onSuccess(InputStream content) {

                JSONObject jsonObject = null;

                try {
                    jsonObject = HttpHelper.convert_inputstream_to_jsonobject(content);

                    HashMap<String, Object> jsonMap = HttpHelper.convert_jsonobject_to_map(jsonObject);

                    if (!jsonMap.isEmpty()) {
                        if (jsonMap.containsKey("Profile")) {
                            profileInfo = HttpHelper.convert_jsonobject_to_map((JSONObject) jsonMap.get("Profile"));
                        }
                    }

                    if (networkResponseHandlerWithRefreshToken != null)
                        networkResponseHandlerWithRefreshToken.onSuccess(content);

                } catch (JSONException e) {
                    // After a JSON error, the caller gets onFailure(null). The Gson step below
                    // still runs if the JSON object was already built.
                    e.printStackTrace();
                    if (networkResponseHandlerWithRefreshToken != null)
                        networkResponseHandlerWithRefreshToken.onFailure(null);
                }

                // Kept in a separate try so that a Gson failure only prints a stack trace and
                // cannot change the callback already made.
                try {
                    Gson gson = new Gson();
                    if(jsonObject != null) {
                        ProfileDataResponse response = gson.fromJson(jsonObject.toString(), ProfileDataResponse.class);
                        profile = response.ProfileItem;
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }

            }


            @Override
            public void onFailure(Throwable error) {
                if (networkResponseHandlerWithRefreshToken != null)
                    networkResponseHandlerWithRefreshToken.onFailure(error);
            }
        });
    }

    /**
     * The caller's map is changed in place, because prepareSaveProfileData works on the same
     * object. On success it clears the React Native cache and then calls the caller's handler,
     * which must be non-null. Failures go to the base handler's onFailure, since it is not
     * overridden here.
     */
    public static void saveProfileToServer(Context mContext, HashMap<String, Object> newProfileData, final StreamNetworkResponseHandlerWithRefreshToken networkResponseHandlerWithRefreshToken) {
        String request_url = APIHelper.save_profile_url();

        HashMap<String, Object> paramsMap = newProfileData;


        RequestParams params = APIHelper.getRequestParams(APIHelper.addVersionDetail(prepareSaveProfileData(paramsMap)));
        params = APIHelper.addAuthenticationRequestParams(params);

        HttpHelper.sendContent(NetworkUtils.RequestType.POST, null,false, mContext, request_url, params, new StreamNetworkResponseHandlerWithRefreshToken() {
            @Override
            public void onSuccess(InputStream content) {
                super.onSuccess(content);
                ReactNativeCommonHelper.clearCache();
                networkResponseHandlerWithRefreshToken.onSuccess(content);
            }
        });
        // Set right after the request is queued, not when it succeeds.
        isProfileUpdated = true;
    }

    /**
     * Copies the input map so the caller's data is not changed, and sends no authentication
     * params. On a response without an API exception, it takes the email from data's "loginId" and
     * the name, ticket and user id from the response. It then persists them, marks the user logged
     * in, sets LOGIN_OK on the activity and calls the caller's onSuccess. With a null activity the
     * success path calls nothing.
     */
    public static void registration(final BaseFragmentActivity mActivity, final HashMap<String, Object> data, final StreamNetworkResponseHandlerWithRefreshToken networkResponseHandlerWithRefreshToken) {
        String request_url = APIHelper.get_register_url();

        HashMap<String, Object> paramsMap = new HashMap<>(data);

        RequestParams params = APIHelper.getRequestParams(APIHelper.addVersionDetail(paramsMap));
        HttpHelper.sendContent(NetworkUtils.RequestType.POST, null,false, mActivity, request_url, params, new StreamNetworkResponseHandlerWithRefreshToken() {

            @Override
            public void onSuccess(InputStream content) {
                if (mActivity != null) {
                    JSONObject jsonObject = HttpHelper.convert_inputstream_to_jsonobject(content);
                    if (APIHelper.has_exception(jsonObject)) {
                        // An exception in the response body is reported as failure with no error
                        // object.
                        networkResponseHandlerWithRefreshToken.onFailure(null);
                    } else {
                        try {
                            UserManagment.sUserEmail = data.get("loginId").toString();
                            UserManagment.sUserName = jsonObject.getString("DisplayName");
                            UserManagment.sAuthenTicket = jsonObject.getString("JS_authenTicket");
                            UserManagment.sAuthenUserId = jsonObject.getString("JS_authenUserId");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            networkResponseHandlerWithRefreshToken.onFailure(null);
                            return;
                        }
                        // Must follow the field assignments above, because keep_login persists
                        // whatever the static fields hold.
                        UserManagment.keep_login(true);
                        UserManagment.set_is_logged_in(true);

                        mActivity.setResult(LoginFragment.LOGIN_OK);

                        networkResponseHandlerWithRefreshToken.onSuccess(content);

                    }
                }
            }

            @Override
            public void onFailure(Throwable error) {
                // The network error is handled globally, and the caller receives onFailure(null)
                // without the original error.
                HttpHelper.handleNetWorkError(error);
                networkResponseHandlerWithRefreshToken.onFailure(null);
            }
        });
    }

    /**
     * Removes the Email, NationalityModuleIds, HasP1Plus and IsEnableTalentSearch keys before
     * sending. It empties the work experience list when WorkExpId is 1. Each date string longer
     * than 5 characters has its last 5 characters replaced with "00:00". For example,
     * "2020-01-15T00:00:00+08:00" becomes "2020-01-15T00:00:00+00:00", while strings of 5
     * characters or fewer are left as they are.
     */
    private static HashMap<String, Object> prepareSaveProfileData(HashMap<String, Object> newProfileData){
        if (newProfileData.containsKey("Email")) {
            newProfileData.remove("Email");
        }
        if(newProfileData.containsKey("NationalityModuleIds")){
            newProfileData.remove("NationalityModuleIds");
        }
        if(newProfileData.containsKey("HasP1Plus")){
            newProfileData.remove("HasP1Plus");
        }
        if(newProfileData.containsKey("IsEnableTalentSearch")){
            newProfileData.remove("IsEnableTalentSearch");
        }

        // The value is compared through toString, so an Integer 1 and the string "1" both match.
        if(newProfileData.containsKey("WorkExpId") && newProfileData.get("WorkExpId").toString().equals("1")){
            ArrayList<HashMap<String, Object>> workExpData = new ArrayList<>();
            newProfileData.put("WorkExperienceList", workExpData);
        }

        // When present, the value must be an ArrayList of maps, because it is cast without a
        // check. Each entry's start and end dates are rewritten in place.
        if(newProfileData.containsKey("WorkExperienceList") && ((ArrayList<HashMap<String, Object>>)newProfileData.get("WorkExperienceList")).size() > 0){
            ArrayList<HashMap<String, Object>> workExpData = (ArrayList<HashMap<String, Object>>)newProfileData.get("WorkExperienceList");
            for(HashMap<String, Object> data: workExpData){
                if(data.containsKey("EmploymentStart")){
                    String date = data.get("EmploymentStart").toString();
                    if(date.length() > 5) {
                        date = date.substring(0, date.length() - 5) + "00:00";
                        data.put("EmploymentStart", date);
                    }
                }
                if(data.containsKey("EmploymentEnd")){
                    String date = data.get("EmploymentEnd").toString();
                    if(date.length() > 5) {
                        date = date.substring(0, date.length() - 5) + "00:00";
                        data.put("EmploymentEnd", date);
                    }
                }
            }
        }
        if(newProfileData.containsKey("DateOfBirth")){
            String date = newProfileData.get("DateOfBirth").toString();
            if(date.length() > 5) {
                date = date.substring(0, date.length() - 5) + "00:00";
                newProfileData.put("DateOfBirth", date);
            }
        }

        return newProfileData;
    }

    /* Nationality selection need match devices country
       HK : 2
       ID : 4
       MY : 6
       PH : 7
       SG : 8
       TH : 10
    */
    public static boolean check_nationality_match_device_country(String nationalityId){

        String hk_country_id = "2";
        String id_country_id = "4";
        String my_country_id = "6";
        String ph_country_id = "7";
        String sg_country_id = "8";
        String th_country_id = "10";

        boolean isMatch = true;
        if (!ValidationHelper.isNullOrEmpty(nationalityId)) {

            String chosenId = nationalityId;
            String currentCountry = UserManagment.get_user_country();

            if (currentCountry.equals("Hong Kong") && chosenId.equals(hk_country_id)) {
                //Hong Kong match Hong Kong
            } else if (currentCountry.equals("Indonesia") && chosenId.equals(id_country_id)) {
                //Indonesia match Indonesia
            } else if (currentCountry.equals("Malaysia") && chosenId.equals(my_country_id)) {
                //Malaysia match Malaysia
            } else if (currentCountry.equals("Philippines") && chosenId.equals(ph_country_id)) {
                //Philippines match Philippines
            } else if (currentCountry.equals("Singapore") && chosenId.equals(sg_country_id)) {
                //Singapore match Singapore
            } else if (currentCountry.equals("Thailand") && chosenId.equals(th_country_id)) {
                //Thailand match Thailand
            } else {
                //not match
                isMatch = false;
            }

        }else{
            isMatch = false;
        }
        return isMatch;
    }

    /**
     * HasP1Data values 1 and 4 count as having P1 data, and resumeList decides between the
     * with-resume and without-resume modes. Completed P2 sections, checked on the static profile,
     * raise the result to P1AndP2. Last, an incomplete P1 profile overrides everything: HasP1Data
     * 1 with two resumes and P2 complete still gives LessThanP1 while profileInfo is null.
     * resumeList must be non-null.
     */
    public MODE getProfileModeByProfile(ProfileDataResponse.ProfileDataObject profile, JSONArray resumeList){
        MODE result = null;
        if(profile.HasP1Data != 1 && profile.HasP1Data != 4) {

            //P1 without data
            if (resumeList.length()>0) {
                result = MODE.LessThanP1;
            }else{
                result = MODE.LessThanP1WithoutResume;
            }

        }else{
            //P1 have data
            if (resumeList.length() > 0) {
                //P1 with resume
                result = MODE.P1WithResume;
            } else {
                //no resume
                result = MODE.P1WithOutResume;
            }

            //set MODE.P1AndP2 if p2 finish
            if (isCompleteP2()) {
                result = MODE.P1AndP2;
            }

        }

        if(!isCompleteP1Profile()){
            //not finish P1 profile with blank data
            if (resumeList.length()>0) {
                //P1 data no complete with resume
                result = MODE.LessThanP1;
            }else{
                //P1 data no complete no resume
                result = MODE.LessThanP1WithoutResume;
            }
        }

        return result;
    }

    //User multiple conditions to check if P1 data is complete
    public boolean isCompleteP1Profile(){

        if(profileInfo == null){
            return false;
        }

        boolean result = false;

        if ((!profileInfo.containsKey("HasP1Data") || profileInfo.get("HasP1Data").toString().equals("1") || profileInfo.get("HasP1Data").toString().equals("4"))
                && (!profileInfo.containsKey("WorkPermitId") || !profileInfo.get("WorkPermitId").toString().equals("0")|| check_nationality_match_device_country(profileInfo.get("NationalityId").toString()))
                && (!profileInfo.containsKey("EducationLvId") || !profileInfo.get("EducationLvId").toString().equals("0"))
                && (!profileInfo.containsKey("NationalityId") || !profileInfo.get("NationalityId").toString().equals("0") || APIHelper.COUNTRY_CODE.equals(Constants.HK_CODE))){

            // nationality is not required for HK
            // the selected education level must exist in the P1 qualification table
            String educationLvId = profileInfo.containsKey("EducationLvId") ? profileInfo.get("EducationLvId").toString() : "0";
            if(!educationLvId.equals("0")) {
                HashMap<String, Object> educationLvItem = CodeTableHelper.findObjectFromId(educationLvId, CodeTableHelper.p1QualificationArrayList);
                if ( educationLvItem == null){
                    return false;
                }
            }

            result = true;

        }

        return result;
    }

    /**
     * True only when the static profile exists and all four P2 flags are set.
     */
    public boolean isCompleteP2(){
        if(profile != null && profile.HasP2Education && profile.HasP2WorkExp && profile.HasP2Language && profile.HasP2Skill ) {
            return true;
        }
        return false;
    }

    //check if just finished P2 task
    public boolean isJustCompleteP2(ProfileDataResponse.ProfileDataObject previousProfileDataInObject){

        int previousCompleteCount = 0;
        int currentCompleteCount = 0;

        if(previousProfileDataInObject != null && profile != null){
            if(previousProfileDataInObject.HasP2Education){
                previousCompleteCount++;
            }

            if(previousProfileDataInObject.HasP2Skill){
                previousCompleteCount++;
            }

            if(previousProfileDataInObject.HasP2WorkExp){
                previousCompleteCount++;
            }

            if(previousProfileDataInObject.HasP2Language){
                previousCompleteCount++;
            }
            if(profile.HasP2Education){
                currentCompleteCount++;
            }

            if(profile.HasP2Skill){
                currentCompleteCount++;
            }

            if(profile.HasP2WorkExp){
                currentCompleteCount++;
            }

            if(profile.HasP2Language){
                currentCompleteCount++;
            }
        }

        if(previousCompleteCount == 3 && currentCompleteCount == 4){
            return true;
        }

        return false;
    }

    /**
     * Returns the stored map with the latest LastModifiedDate, not a copy. The comparison is
     * strict, so on a tie the earlier item in the list wins. A null or empty list gives a new
     * empty map. Each item's date must parse with the ISO pattern used here.
     */
    public HashMap<String, Object> getLastestResume(){
        HashMap<String, Object> lastestResume = new HashMap<>();

        if(resumeArrayList != null && resumeArrayList.size() > 0) {
            for (HashMap<String, Object> item : resumeArrayList) {
                if(lastestResume.isEmpty()){
                    lastestResume = item;
                }else{
                    Date lastResumeDate = Common.convertStringToDate(lastestResume.get("LastModifiedDate").toString(), "yyyy-MM-dd'T'HH:mm:ss");
                    Date currentResumeDate = Common.convertStringToDate(item.get("LastModifiedDate").toString(), "yyyy-MM-dd'T'HH:mm:ss");
                    if(lastResumeDate.compareTo(currentResumeDate)<0){
                        lastestResume = item;
                    }
                }
            }
        }

        return lastestResume;
    }

    /**
     * Both resumeArrayList and preSelectedItem must be non-null, since both are dereferenced
     * without checks. Missing keys become "". The date is reformatted for display; for example,
     * "2021-03-04T10:20:30" becomes "04/03/2021". An item is selected when its id equals the
     * preselected fileId.
     */
    public ArrayList<SelectItemDataObject> getResumeListInSelectItemDO(SelectItemDataObject preSelectedItem){
        ArrayList<SelectItemDataObject> result = new ArrayList<SelectItemDataObject>();
        for(HashMap<String, Object> item: UserManagment.resumeArrayList){
            String name = "";
            String lastModifiedDate = "";
            String id = "";

            if(item.containsKey("Name")) name = item.get("Name").toString();
            if(item.containsKey("LastModifiedDate")) lastModifiedDate = item.get("LastModifiedDate").toString();
            if(item.containsKey("Id")) id = item.get("Id").toString();

            Boolean isSelected = false;
            if(preSelectedItem.fileId.equals(id)) isSelected = true;

            lastModifiedDate = Common.convertDateFormat(lastModifiedDate, "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy");

            result.add(new SelectItemDataObject(name, lastModifiedDate,id, SelectItemDataObject.FileType.Resume, isSelected));
        }

        return result;
    }

    /**
     * Returns null when the Name, Id or LastModifiedDate key is missing, so callers must handle a
     * null result.
     */
    @Nullable
    public SelectItemDataObject createResumeItemObject(HashMap<String, Object> resumeItem, boolean isSelected) {
        if (!resumeItem.containsKey("Name") || !resumeItem.containsKey("Id") || !resumeItem.containsKey("LastModifiedDate")) {
            return null;
        }
        return new SelectItemDataObject(resumeItem.get("Name").toString(),
                Common.convertDateFormat(resumeItem.get("LastModifiedDate").toString(), "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy"),
                resumeItem.get("Id").toString(),
                SelectItemDataObject.FileType.Resume,
                isSelected);
    }

    /**
     * Unlike the resume version, a null preselection is allowed and selects nothing, and a null
     * cover letter list gives an empty result.
     */
    public ArrayList<SelectItemDataObject> getCoverLetterListInSelectItemDO(@Nullable SelectItemDataObject preSelectedItem){
        ArrayList<SelectItemDataObject> list = new ArrayList <>();

        if(coverLetterArrayList != null) {

            for (HashMap<String, Object> item : coverLetterArrayList) {
                String name = "";
                String lastModifiedDate = "";
                String id = "";

                if(item.containsKey("Name")) name = item.get("Name").toString();
                if(item.containsKey("LastModifiedDate")) lastModifiedDate = item.get("LastModifiedDate").toString();
                if(item.containsKey("Id")) id = item.get("Id").toString();

                boolean isSelected = preSelectedItem != null && preSelectedItem.fileId.equals(id);

                lastModifiedDate = Common.convertDateFormat(lastModifiedDate, "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy");

                list.add(new SelectItemDataObject(name, lastModifiedDate, id, SelectItemDataObject.FileType.CoverLetter, isSelected));
            }
        }else{
            list = new ArrayList<>();
        }
        return list;

    }

    /**
     * Returns the first stored resume map whose Id, compared as a string, equals the given id, or
     * null when the list is null, empty or has no match.
     */
    @Nullable
    public HashMap<String, Object> getResumeDetailsById(@NonNull String id){
        if (UserManagment.resumeArrayList != null && !UserManagment.resumeArrayList.isEmpty()) {
            for (HashMap<String, Object> map : UserManagment.resumeArrayList) {
                Object idObject = map.get("Id");
                if (idObject != null) {
                    if (id.equals(idObject.toString())) {
                        return map;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Appends a "remove cover letter" entry with value "-1" and no date. It is selected only when
     * no real cover letter is selected; for example, a null preselection makes it the selected
     * entry.
     */
    public ArrayList<SelectItemDataObject> getCoverLetterListInSelectItemDOForSelection(@Nullable SelectItemDataObject preSelectedItem, Context context){
        ArrayList<SelectItemDataObject> result = getCoverLetterListInSelectItemDO(preSelectedItem);

        String chooseNoneTitle = context.getResources().getString(R.string.remove_cover_letter);
        String chooseNoneValue = "-1";
        Boolean isDefaultSelection = true;
        for(SelectItemDataObject item: result){
            if(item.isSelected) isDefaultSelection = false;

        }
        result.add(new SelectItemDataObject(chooseNoneTitle, null, chooseNoneValue, SelectItemDataObject.FileType.CoverLetter, isDefaultSelection));

        return result;
    }

    // save apply message
    public void saveUserApplyMessage(String userId, ApplyWithProfileMessageSessionObject sessionObject){
        SharedPreferences saveApplyMessage = MyApplication.getContext().getSharedPreferences(userId, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = saveApplyMessage.edit();
        editor.putString("summary", sessionObject.summary);
        editor.putString("expectedSalary", sessionObject.expectedSalary);
        editor.putBoolean("salaryNegotiable", sessionObject.salaryNegotiable);
        editor.putString("createCountry", UserManagment.get_user_country());
        editor.apply();
    }

    // load apply message
    @NonNull
    public ApplyWithProfileMessageSessionObject getSavedUserApplyMessage(@NonNull String userId){

        SharedPreferences saveApplyMessage = MyApplication.getContext().getSharedPreferences(userId, Activity.MODE_PRIVATE);

        ApplyWithProfileMessageSessionObject object;

        if(saveApplyMessage != null) {
            String summary = saveApplyMessage.getString("summary","");
            String expectedSalary = saveApplyMessage.getString("expectedSalary","");
            boolean salaryNegotiable = saveApplyMessage.getBoolean("salaryNegotiable",false);

            // if the message was created in another country, clear the salary fields
            String createCountry = saveApplyMessage.getString("createCountry", UserManagment.get_user_country());
            if(!UserManagment.get_user_country().equals(createCountry)){
                expectedSalary = "";
                salaryNegotiable = false;
            }

            object = new ApplyWithProfileMessageSessionObject(BaseProfileSessionObject.SessionType.ApplyMessage, summary, expectedSalary, salaryNegotiable, null, null);
        }else{
            object = new ApplyWithProfileMessageSessionObject(BaseProfileSessionObject.SessionType.ApplyMessage, "", "", false, null, null);
        }

        return object;
    }

    public boolean hasJobAlert(){
        // False both before any alert list has loaded and when the last list loaded was empty.
        return jobAlertResults != null && jobAlertResults.length() > 0;
    }

    /**
     * Appends the authentication query to the job alert URL, then passes its root and its parsed
     * params separately. On success it stores the "Results" array. A missing array or a parse
     * error is only printed and leaves the previous results in place, and the callback's onSuccess
     * runs either way.
     */
    public void getJobAlertList(Context context,final StreamNetworkResponseHandlerWithRefreshToken callback){

        final String api_url = APIHelper.get_job_alert_list_url()+ "?" + APIHelper.getAuthenticationString();
        HttpHelper.sendContent(NetworkUtils.RequestType.POST,api_url,false, context, HttpHelper.getRootFromURL(api_url), HttpHelper.getRequestParamsFromURL(api_url), new StreamNetworkResponseHandlerWithRefreshToken() {

            @Override
            public void onSuccess(InputStream content) {

                try {
                    JSONObject jobAlertObject =  HttpHelper.convert_inputstream_to_jsonobject(content);
                    if(jobAlertObject != null && jobAlertObject.getJSONArray("Results")!= null){
                        UserManagment.this.jobAlertResults = jobAlertObject.getJSONArray("Results");
                    }

                }catch(Exception e){
                    e.printStackTrace();
                }

                callback.onSuccess(content);
            }

            @Override
            public void onFailure(Throwable error) {
                HttpHelper.handleNetWorkError(error);
                Log.e("error", "load api failure");
                callback.onFailure(error);
            }
        });

    }

    //check current complete up to which step of p2
    @Nullable
    public BaseProfileSessionObject.SessionType getLastUpdatedItem(ProfileDataResponse.ProfileDataObject previousProfileDataInObject){

        BaseProfileSessionObject.SessionType type = null;

        if (previousProfileDataInObject != null && profile != null) {

            if (!previousProfileDataInObject.HasP2WorkExp && profile.HasP2WorkExp) {
                type = BaseProfileSessionObject.SessionType.WorkExperience;
            } else if (!previousProfileDataInObject.HasP2Education && profile.HasP2Education) {
                type = BaseProfileSessionObject.SessionType.Education;
            } else if (!previousProfileDataInObject.HasP2Skill && profile.HasP2Skill) {
                type = BaseProfileSessionObject.SessionType.Skill;
            } else if (!previousProfileDataInObject.HasP2Language && profile.HasP2Language) {
                type = BaseProfileSessionObject.SessionType.Language;
            }

        }

        return type;
    }

    // whether the privacy upsell popup has not been shown yet for the current user
    public static boolean is_show_privacy_upsell() {
        SharedPreferences settings = MyApplication.getContext().getSharedPreferences("MyPreferences", Activity.MODE_PRIVATE);
        boolean is_privacy_upsell_shown_already = settings.getBoolean("is_privacy_upsell_shown_already_" + sAuthenUserId, false);
        return !is_privacy_upsell_shown_already;
    }

    /**
     * Uses the same per-user key as is_show_privacy_upsell, so sAuthenUserId must already hold the
     * current user's id. apply saves asynchronously.
     */
    public static void set_privacy_upsell_shown_already() {
        SharedPreferences settings = MyApplication.getContext().getSharedPreferences("MyPreferences", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("is_privacy_upsell_shown_already_" + sAuthenUserId, true);
        editor.apply();
    }

}
