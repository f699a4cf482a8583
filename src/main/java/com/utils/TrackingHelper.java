/*
 * Sends page states, events and links to the shared ADMS_Measurement instance and adds a daily
 * login-tracking call to the server. A one-shot table set by setContextDataTemp is merged into the
 * next page-state call that asks for prefill and then dropped; previousPageName records the last
 * page state sent. Login tracking builds a country-and-date string and compares it with the one
 * saved in shared preferences. It posts only when they differ and saves the string once the server
 * reports IsSuccess true, so a success is recorded at most once per country per day.
 * configureAppMeasurement sets the report suite from the country code.
 */
package com.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.adobe.adms.measurement.ADMS_Measurement;
import com.beldanor.DataObject.UserManagment;
import com.beldanor.MyApplication;
import com.beldanor.R;
import com.loopj.android.http.RequestParams;
import com.lanritro.utils.NetworkUtils;

import java.io.InputStream;
import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackingHelper {

    // Context Data Variables
    private static Hashtable<String, Object> contextDataTemp;
    /**
     * Set by trackBeldaNorCustomAppState only, never by events or links.
     */
    public static String previousPageName = null;

    // Link Type Variables
    public static final String TRACK_LINK_DOWNLOAD = "d";
    public static final String TRACK_LINK_EXIT = "e";
    public static final String TRACK_LINK_OTHER = "o";

    public static void setContextDataTemp(Hashtable<String, Object> tmp) {
        // A null or empty table keeps the earlier one; the table is stored by reference.
        if (tmp != null && tmp.size() > 0) {
            contextDataTemp = tmp;
        }
    }

    public static Hashtable<String, Object> getAndClearContextDataTemp(Hashtable<String, Object> contextData) {
        if (contextDataTemp != null && contextDataTemp.size() > 0) {
            // Cleared before merging so a second call finds nothing; stored keys overwrite equal
            // keys in contextData, which must be non-null here, as it is written into and
            // returned.
            Hashtable<String, Object> cloneContextData = (Hashtable<String, Object>) contextDataTemp.clone();
            contextDataTemp = null;

            if (cloneContextData != null && cloneContextData.size() > 0) {
                for (String key : cloneContextData.keySet()) {
                    contextData.put(key, cloneContextData.get(key));
                }
            }
        }
        return contextData;
    }

    public static void startActivity(Activity activity) {
        // Paired with stopActivity.
        ADMS_Measurement measurement = ADMS_Measurement.sharedInstance(activity);
        measurement.startActivity(activity);
    }

    public static void stopActivity() {
        ADMS_Measurement measurement = ADMS_Measurement.sharedInstance();
        measurement.stopActivity();
    }

    public static void configureAppMeasurement(Activity activity) {
        ADMS_Measurement measurement = ADMS_Measurement.sharedInstance(activity);
        LogHelper.logv("nancy", "@25: " + getTrackingRSID());
        measurement.configureMeasurement(getTrackingRSID(), APIHelper.TRACKING_SERVER);
    }

    private static String getTrackingRSID() {
        LogHelper.logv("nancy", "@30: " + APIHelper.COUNTRY_CODE);
        String curCountry = APIHelper.COUNTRY_CODE;
        // For example, country code "SG" gives the prefix followed by "sg".
        return APIHelper.OMNITURE_RSID_PREFIX + curCountry.toLowerCase();
    }

    @Deprecated
    public static void trackCustomEvents(String events) {
        Hashtable<String, Object> contextData = new Hashtable<String, Object>();
        contextData.put("contextKey", "value");

        ADMS_Measurement measurement = ADMS_Measurement.sharedInstance();
        measurement.trackEvents(events, contextData);
    }

    @Deprecated
    public static void trackCustomAppState(String appState) {
        Hashtable<String, Object> contextData = new Hashtable<String, Object>();
        contextData.put("contextKey", "value");

        ADMS_Measurement measurement = ADMS_Measurement.sharedInstance();
        measurement.trackAppState(appState, contextData);
    }

    public static void trackBeldaNorCustomAppState(String appState, Hashtable<String, Object> contextData) {
        trackBeldaNorCustomAppState(appState, contextData, false);
    }

    public static void trackBeldaNorCustomAppState(String appState, Hashtable<String, Object> contextData, boolean isAddPreFill) {
        // A null appState sends nothing and leaves previousPageName unchanged.
        if (appState != null) {
            if (contextData == null) {
                contextData = new Hashtable<String, Object>();
            }

            // Without the flag the stored table is left for a later call.
            if (isAddPreFill) {
                if (contextDataTemp != null && contextDataTemp.size() > 0) {
                    contextData = getAndClearContextDataTemp(contextData);
                }
            }

            ADMS_Measurement measurement = ADMS_Measurement.sharedInstance();
            LogHelper.logv("nancy", "@64: " + measurement.getReportSuiteIDs());
            measurement.trackAppState(appState, contextData);

            // The sent data is logged only when isProSettings is false.
            if (APIHelper.isProSettings == false) {
                LogHelper.logi("Ken-Omniture", "Page Name= " + appState + ", Context Data= " + new JSONObject(contextData).toString());
                LogHelper.logjson("Ken-Omniture", new JSONObject(contextData).toString());
            }
            previousPageName = appState;
        }
    }

    public static void trackBeldaNorCustomAppEvent(String appState, Hashtable<String, Object> contextData) {
        if (appState == null) {
            // A null state becomes "" so the event is still sent.
            appState = "";
        }

        if (contextData == null) {
            contextData = new Hashtable<String, Object>();
        }

        ADMS_Measurement measurement = ADMS_Measurement.sharedInstance();
        measurement.trackEvents(appState, contextData);

        if (APIHelper.isProSettings == false) {
            LogHelper.logi("Ken-Omniture(Link)", "Page Name= " + appState + ", Context Data= " + new JSONObject(contextData).toString());
        }
    }

    public static void trackLink(String linkURL, String linkType, String linkName, Hashtable<String, Object> contextData, Hashtable<String, Object> variables) {
        if (contextData == null) {
            contextData = new Hashtable<String, Object>();
        }

        ADMS_Measurement measurement = ADMS_Measurement.sharedInstance();
        LogHelper.logv("nancy", "@64: " + measurement.getReportSuiteIDs());
        // contextData was replaced with an empty table if null; variables go through unchanged and
        // may be null.
        measurement.trackLink(linkURL, linkType, linkName, contextData, variables);
    }

    public static String getLoginTrackingString() {
        String countryCode = UserManagment.get_user_country();
        countryCode = Common.getCountryCodeByCountryName(countryCode).toLowerCase();

        // The country prefix is quoted so a date pattern prints it as plain text, giving "sg_"
        // followed by the date in yyyy-MM-dd form; the result changes with the day or the user's
        // country.
        String JS_LoginTrack = Common.getCurrentDateWithFormat("'" + countryCode + "_'yyyy-MM-dd");
        LogHelper.logi("Tracking", "JS_LoginTrack = " + JS_LoginTrack);

        return JS_LoginTrack;
    }

    public static void trackLoginActivity() {
        // No request is sent when today's string is already saved.
        if (isNeedTrackLoginActivity()) {
            RequestParams p = new RequestParams();
            APIHelper.addAuthenticationRequestParams(p);
            p.add("JS_LoginTrack", getLoginTrackingString());

            HttpHelper.sendContent(NetworkUtils.RequestType.POST, null, false, MyApplication.getContext(), APIHelper.get_login_tracking_url(), p, new StreamNetworkResponseHandlerWithRefreshToken() {
                @Override
                public void onSuccess(InputStream inputStream) {
                    super.onSuccess(inputStream);
                    JSONObject jsonObject = HttpHelper.convert_inputstream_to_jsonobject(inputStream);

                    if (!APIHelper.has_exception(jsonObject)) {
                        try {
                            // Only an explicit IsSuccess true saves the string; false, a missing
                            // field or an API exception leaves it, so the next call posts again.
                            if (jsonObject.has("IsSuccess") && jsonObject.getBoolean("IsSuccess") == true) {
                                LogHelper.logi("Tracking", "Tracking Done: " + jsonObject.toString());
                                // Rebuilt when the response arrives, so a reply after midnight
                                // saves the new day's string.
                                updateLastLoginTrackingDate(getLoginTrackingString());
                            } else {
                                LogHelper.logi("Tracking", "Tracking Fail with IsSuccess false" + jsonObject.toString());
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        LogHelper.logi("Tracking", "Tracking Fail with API exception: " + jsonObject.toString());
                    }
                }
            });
        }
    }

    public static boolean isNeedTrackLoginActivity() {
        boolean needTrack = false;
        // A never-saved value reads as an empty string.
        String LastLoginTrackingDateString = MyApplication.getContext().getSharedPreferences(MyApplication.getContext().getString(R.string.shared_preference_name), Context.MODE_PRIVATE).getString("LastLoginTrackingDate", "");

        if (!LastLoginTrackingDateString.equals(getLoginTrackingString())) {
            LogHelper.logi("Tracking", "Need Tracking, LastLoginTrackingDateString = " + LastLoginTrackingDateString);
            needTrack = true;
        } else {
            LogHelper.logi("Tracking", "No Need Tracking, LastLoginTrackingDateString = " + LastLoginTrackingDateString);
        }

        return needTrack;
    }

    public static void updateLastLoginTrackingDate(String trackingString) {
        SharedPreferences p = MyApplication.getContext().getSharedPreferences(MyApplication.getContext().getString(R.string.shared_preference_name), Context.MODE_PRIVATE);
        SharedPreferences.Editor e = p.edit();

        e.putString("LastLoginTrackingDate", trackingString);
        // apply writes to storage in the background; the in-memory value is updated at once.
        e.apply();

        LogHelper.logi("Tracking", "updateLastLoginTrackingDate: " + trackingString);
    }

    public static void clearLastLoginTrackingDate() {
        SharedPreferences p = MyApplication.getContext().getSharedPreferences(MyApplication.getContext().getString(R.string.shared_preference_name), Context.MODE_PRIVATE);
        SharedPreferences.Editor e = p.edit();

        // With the key gone, the next check compares against an empty string and posts again.
        e.remove("LastLoginTrackingDate");
        e.apply();

        LogHelper.logi("Tracking", "clearLastLoginTrackingDate");
    }
}
