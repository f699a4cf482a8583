/*
 * Keeps per-module experiment settings in the app's shared preferences and uses them to pick
 * screens and session types. A server string such as "2010" is split by setABTestConfig into a
 * version ("2") and a three-character group ("010"), stored under "ABTestGroup_" and
 * "ABTestVersion_" keys. The getters fall back to "1" and "001" when nothing is stored. The two
 * request methods send the stored version and group joined back together, and their nested
 * handlers pass each returned string to setABTestConfig, so later calls to the selectors see the
 * new group. The JobsForYouV2 values use their own fixed keys in the same split format.
 */
package com.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import com.beldanor.BaseFragment;
import com.beldanor.DataObject.BaseProfileSessionObject;
import com.beldanor.R;
import com.beldanor.ReactNative.PersonalizedHomePage.JobsForYouFragment;
import com.beldanor.Registration.P1StepThreeFragment;
import com.beldanor.Registration.P1StepThreeV2Fragment;
import com.loopj.android.http.RequestParams;
import com.lanritro.utils.NetworkUtils;

import java.io.InputStream;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ABTestHelper {
    public  static String LOG_TAG = "ABTestHelper";
    /**
     * Each module name is used three ways: as the suffix of the preference keys, as the key in the
     * request data and as the key looked up in the server's JSON response, so renaming one changes
     * all three.
     */
    public  static String NEW_PRIVACY_PROFILE_MODULE_NAME = "NewPrivacyModule";
    public  static String NEW_HOME_PAGE_MODULE_NAME = "HomepageModule";

    /**
     * Ignores both the context and any stored group, so every call returns a new
     * JobsForYouFragment.
     */
    public static BaseFragment getHomePageFragment(Context context){

        return new JobsForYouFragment();
    }

    public static BaseFragment getP1StepThreeFragement(Context context){

        BaseFragment p1StepThreeFragment;

        // Only group "010" selects the V2 screen. The default "001", an empty value left by
        // clearABTestConfig, or any other string falls back to the original fragment.
        if("010".equals(getABTestGroup(context,NEW_PRIVACY_PROFILE_MODULE_NAME))) {
            p1StepThreeFragment = new P1StepThreeV2Fragment();
        }

        else{
            p1StepThreeFragment = new P1StepThreeFragment();
        }

        return  p1StepThreeFragment;
    }

    public static BaseProfileSessionObject.SessionType getPrivacySeesionTypeByABTestingSetting(Context context){

        BaseProfileSessionObject.SessionType sessionType;

        // Uses the same "010" test as getP1StepThreeFragement, so the privacy session type
        // switches together with the registration screen.
        if("010".equals(getABTestGroup(context,NEW_PRIVACY_PROFILE_MODULE_NAME))) {
            sessionType = BaseProfileSessionObject.SessionType.PrivacyV2Status;
        }

        else{
            sessionType = BaseProfileSessionObject.SessionType.Privacy;

        }
        return  sessionType;
    }

    public static BaseProfileSessionObject.SessionType getBasicInfoSeesionTypeByABTestingSetting(Context context){

        BaseProfileSessionObject.SessionType sessionType;

        // Follows the same rule for the basic-info session type, keeping it paired with the
        // privacy choice above.
        if("010".equals(getABTestGroup(context,NEW_PRIVACY_PROFILE_MODULE_NAME))) {
            sessionType = BaseProfileSessionObject.SessionType.BasicInfoForPrivacyV2;
        }

        else{
            sessionType = BaseProfileSessionObject.SessionType.BasicInfo;
        }
        return  sessionType;
    }

    public static String getABTestVersion(Context context, String moduleName) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                context.getString(R.string.shared_preference_name), Context.MODE_PRIVATE);
        // Returns "1" when the module has never been configured.
        String settings = sharedPref.getString("ABTestVersion_"+moduleName, "1");

        LogHelper.logd(LOG_TAG, String.format("getABTestVersion, Module = %s, ABTest Setting = %s", moduleName, settings));
        return settings;
    }

    /**
     * Reads a key with no module suffix, defaulting to "1". Unlike getABTestVersion, it does not
     * log.
     */
    public static String getJobsForYouV2Version(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                context.getString(R.string.shared_preference_name), Context.MODE_PRIVATE);
        return sharedPref.getString("JobsForYouV2Version", "1");
    }

    public static void setABTestConfig(Context context, String settings, String moduleName) {

        // Strings of three characters or fewer are ignored and leave stored values untouched,
        // though the call is still logged. For example, "2010" gives group "010" from the last
        // three characters and version "2" from the rest. With a length above three, both parts
        // are non-empty.
        if(settings.length() > 3){
            String versionSetting = settings.substring(settings.length() - 3, settings.length());
            String versionName = settings.substring(0, settings.length() - 3);

            if(versionName.length() > 0 && versionSetting.length()>0) {

                SharedPreferences sharedPref = context.getSharedPreferences(
                        context.getString(R.string.shared_preference_name), Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putString("ABTestGroup_"+moduleName, versionSetting);
                editor.putString("ABTestVersion_"+moduleName, versionName);
                // apply() writes to disk asynchronously, but the in-memory values are visible to
                // the getters at once.
                editor.apply();
            }
        }
        LogHelper.logd(LOG_TAG, String.format("setABTestConfig, Module = %s, ABTest Setting = %s", moduleName, settings));
    }

    /**
     * Performs the same split as setABTestConfig, but stores under the fixed JobsForYouV2 keys and
     * does not log.
     */
    public static void setJobsForYouV2Config(Context context, String settings) {

        if(settings.length() > 3){
            String versionSetting = settings.substring(settings.length() - 3, settings.length());
            String versionName = settings.substring(0, settings.length() - 3);

            if(versionName.length() > 0 && versionSetting.length()>0) {

                SharedPreferences sharedPref = context.getSharedPreferences(
                        context.getString(R.string.shared_preference_name), Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putString("JobsForYouV2Group", versionSetting);
                editor.putString("JobsForYouV2Version", versionName);
                editor.apply();
            }
        }
    }

    public static String getJobsForYouV2Group(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                context.getString(R.string.shared_preference_name), Context.MODE_PRIVATE);
        // Defaults to "001", the same default group as getABTestGroup.
        return sharedPref.getString("JobsForYouV2Group", "001");

    }

    public static String getABTestGroup(Context context, String moduleName) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                context.getString(R.string.shared_preference_name), Context.MODE_PRIVATE);
        String settings = sharedPref.getString("ABTestGroup_"+moduleName, "001");
        LogHelper.logd(LOG_TAG, String.format("getABTestGroup, Module = %s, ABTest Setting = %s", moduleName, settings));
        return settings;
    }

    public static boolean hasABTestGroup(Context context, String moduleName) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                context.getString(R.string.shared_preference_name), Context.MODE_PRIVATE);
        // The null default separates "never stored" from any stored string. An empty string
        // written by clearABTestConfig still counts as present.
        String settings = sharedPref.getString("ABTestGroup_"+moduleName, null);

        return settings != null;
    }

    public static boolean hasJobsForYouV2Group(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                context.getString(R.string.shared_preference_name), Context.MODE_PRIVATE);
        String version =  sharedPref.getString("JobsForYouV2Group", null);
        return version != null;
    }

    /**
     * Maps "001" to "A" and "010" to "B". Any other input, including null, yields null.
     */
    @Nullable
    public static String getGroupName(String versionSetting){

        String identifier = null;

        if ("001".equals(versionSetting)){
            identifier = "A";
        }

        else if ("010".equals(versionSetting)){
            identifier = "B";
        }

        return identifier;

    }

    /**
     * Adds the home-page module's value only if a group was stored, sending version and group
     * concatenated (for example "2" + "010" = "2010"), the same form setABTestConfig parses. The
     * handler must hold a context for the returned value to be saved.
     */
    public static void getNonMemberABTestConfig(Context context, OnNonMemberABTestResultReceived onNonMemberABTestResultReceived){

        String url = APIHelper.get_app_config();
        HashMap<String, Object> data = new HashMap<String, Object>();

        APIHelper.addVersionDetail(data);

        if(ABTestHelper.hasABTestGroup(context, NEW_HOME_PAGE_MODULE_NAME)){
            data.put(NEW_HOME_PAGE_MODULE_NAME, ABTestHelper.getABTestVersion(context,NEW_HOME_PAGE_MODULE_NAME) + ABTestHelper.getABTestGroup(context,NEW_HOME_PAGE_MODULE_NAME));
        }

        RequestParams params = APIHelper.getRequestParams(data);

        LogHelper.logi("Dev-Network", url);
        LogHelper.logi("Dev-Network", params.toString());
        HttpHelper.sendContent(NetworkUtils.RequestType.POST, url, false, context, url, params, onNonMemberABTestResultReceived);

    }

    /**
     * Handles the reply for getNonMemberABTestConfig. With a null context the response is not
     * read, and a response without the module key changes nothing.
     */
    public static class OnNonMemberABTestResultReceived extends StreamNetworkResponseHandlerWithRefreshToken {

        Context mContext;

        public OnNonMemberABTestResultReceived(Context context) {
            this.mContext = context;
        }

        @Override
        public void onSuccess(InputStream is) {

            if (mContext != null) {

                JSONObject response = HttpHelper.convert_inputstream_to_jsonobject(is);

                // A JSONException while reading the value is printed and leaves the stored
                // settings as they were.
                if(response.has(NEW_HOME_PAGE_MODULE_NAME)) {
                    try {
                        setABTestConfig(mContext, response.getString(NEW_HOME_PAGE_MODULE_NAME), NEW_HOME_PAGE_MODULE_NAME);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }


            }

        }

        @Override
        public void onFailure(Throwable error) {
            HttpHelper.handleNetWorkError(error);
        }

    }

    /**
     * Follows the same flow as getNonMemberABTestConfig, but for the privacy module and with
     * authentication parameters added to the request.
     */
    public static void getUserBaseABTestConfig(Context context, OnUserBaseABTestResultReceived onUserBaseABTestResultReceived){

        String url = APIHelper.get_user_base_app_config();
        HashMap<String, Object> data = new HashMap<String, Object>();

        APIHelper.addVersionDetail(data);

        if(ABTestHelper.hasABTestGroup(context, NEW_PRIVACY_PROFILE_MODULE_NAME)){
            data.put(NEW_PRIVACY_PROFILE_MODULE_NAME, ABTestHelper.getABTestVersion(context,NEW_PRIVACY_PROFILE_MODULE_NAME) + ABTestHelper.getABTestGroup(context,NEW_PRIVACY_PROFILE_MODULE_NAME));
        }

        RequestParams params = APIHelper.getRequestParams(data);
        APIHelper.addAuthenticationRequestParams(params);

        // params carry authentication data and are not logged
        LogHelper.logi("Dev-Network", url);
        HttpHelper.sendContent(NetworkUtils.RequestType.POST, url, false, context, url, params, onUserBaseABTestResultReceived);

    }


    /**
     * Saves the privacy module's returned string through setABTestConfig. The null-context and
     * missing-key cases behave as in OnNonMemberABTestResultReceived.
     */
    public static class OnUserBaseABTestResultReceived extends StreamNetworkResponseHandlerWithRefreshToken {

        Context mContext;

        public OnUserBaseABTestResultReceived(Context context) {
            this.mContext = context;
        }

        @Override
        public void onSuccess(InputStream is) {

            if (mContext != null) {

                JSONObject response = HttpHelper.convert_inputstream_to_jsonobject(is);

                if(response.has(NEW_PRIVACY_PROFILE_MODULE_NAME)) {
                    try {
                        String config = response.getString(NEW_PRIVACY_PROFILE_MODULE_NAME);
                        ABTestHelper.setABTestConfig(mContext, config, NEW_PRIVACY_PROFILE_MODULE_NAME);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

        }

        @Override
        public void onFailure(Throwable error) {
            HttpHelper.handleNetWorkError(error);
        }

    }

    /**
     * Overwrites both keys with empty strings instead of removing them. As a result,
     * hasABTestGroup still returns true, the getters return "" rather than their defaults, and the
     * selectors fall back to the non-V2 choices.
     */
    public static void clearABTestConfig(Context context, String moduleName) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                context.getString(R.string.shared_preference_name), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("ABTestGroup_"+moduleName, "");
        editor.putString("ABTestVersion_"+moduleName, "");
        editor.apply();

        LogHelper.logd(LOG_TAG, String.format("Clear Cache, Module = %s", moduleName));
    }


}
