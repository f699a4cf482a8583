/*
 * Exposes a React Native module named "CrashReportModule" whose send method wraps the
 * JavaScript-supplied report string in a new Throwable and hands it to Crashlytics, so it is
 * recorded as a logged exception rather than a crash.
 */
package com.beldanor.ReactNative.ReactNativeModule;

import com.crashlytics.android.Crashlytics;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class CrashReportModule extends ReactContextBaseJavaModule {
    public CrashReportModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "CrashReportModule";
    }

    @ReactMethod
    public void send(String crashReport) {
        Throwable error = new Throwable(crashReport);
        Crashlytics.logException(error);
    }
}
