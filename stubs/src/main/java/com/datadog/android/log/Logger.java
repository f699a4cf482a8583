// Stand-in for com.datadog.android.log.Logger of the Datadog Android SDK (not served): the members
// the app calls; logs go to the Android log only, tags and attributes are kept but sent nowhere.
package com.datadog.android.log;

import android.util.Log;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Logger {
    private static final String TAG = "Datadog";
    private final boolean logcatLogsEnabled;
    private final Map<String, Object> attributes = new LinkedHashMap<>();
    private final Map<String, String> tags = new LinkedHashMap<>();

    private Logger(boolean logcatLogsEnabled) {
        this.logcatLogsEnabled = logcatLogsEnabled;
    }

    public void addAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public void removeAttribute(String key) {
        attributes.remove(key);
    }

    public void addTag(String key, String value) {
        tags.put(key, value);
    }

    public void removeTag(String key) {
        tags.remove(key);
    }

    /**
     * The attributes argument is ignored here; the SDK attaches it to this entry.
     */
    public void d(String message, Throwable throwable, Map<String, ?> attributes) {
        if (logcatLogsEnabled) Log.d(TAG, message, throwable);
    }

    public void i(String message, Throwable throwable, Map<String, ?> attributes) {
        if (logcatLogsEnabled) Log.i(TAG, message, throwable);
    }

    public void w(String message, Throwable throwable, Map<String, ?> attributes) {
        if (logcatLogsEnabled) Log.w(TAG, message, throwable);
    }

    public void e(String message, Throwable throwable, Map<String, ?> attributes) {
        if (logcatLogsEnabled) Log.e(TAG, message, throwable);
    }

    public static final class Builder {
        private boolean logcatLogsEnabled;

        /**
         * Ignored here; the SDK adds network info to each log when set.
         */
        public Builder setNetworkInfoEnabled(boolean enabled) {
            return this;
        }

        public Builder setLogcatLogsEnabled(boolean enabled) {
            logcatLogsEnabled = enabled;
            return this;
        }

        /**
         * Ignored here; the SDK links logs to the current RUM session when set.
         */
        public Builder setBundleWithRumEnabled(boolean enabled) {
            return this;
        }

        public Logger build() {
            return new Logger(logcatLogsEnabled);
        }
    }
}
