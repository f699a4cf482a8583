// Stand-in for Crashlytics 2.x (Fabric, not served by any registry): crash reporting is a service,
// so the calls the app makes only go to the Android log.
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {
    private static final String TAG = "Crashlytics";

    public static void log(int priority, String tag, String msg) {
        Log.println(priority, tag, String.valueOf(msg));
    }

    public static void log(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void logException(Throwable throwable) {
        Log.w(TAG, "logException", throwable);
    }

    public static void setString(String key, String value) {
        Log.d(TAG, key + "=" + value);
    }

    public static void setBool(String key, boolean value) {
        Log.d(TAG, key + "=" + value);
    }

    public static void setUserIdentifier(String identifier) {
        Log.d(TAG, "user=" + identifier);
    }
}
