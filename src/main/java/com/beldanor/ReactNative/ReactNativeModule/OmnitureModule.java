/*
 * Collects tracking key/value pairs from JavaScript into a Hashtable that starts from
 * Common.getBaseTrackingContext(), and sends them with a page name through TrackingHelper. Entries
 * pile up across send calls until reset discards the table, and the next add or send then rebuilds
 * it lazily from the base context.
 */
package com.beldanor.ReactNative.ReactNativeModule;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.utils.Common;
import com.utils.TrackingHelper;

import java.util.Hashtable;

public class OmnitureModule extends ReactContextBaseJavaModule {

    private Hashtable<String, Object> contextData = Common.getBaseTrackingContext();

    public OmnitureModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "OmnitureModule";
    }

    @ReactMethod
    public void add(String key, String value) {
        // Values are stored as strings, and a repeated key overwrites the earlier value.
        getTrackingContext().put(key, value);
    }

    @ReactMethod
    public void send(String pageName) {
        TrackingHelper.trackBeldaNorCustomAppState(pageName, getTrackingContext());
    }

    @ReactMethod
    public void reset() {
        // Nulling the field rather than clearing it makes getTrackingContext rebuild a fresh base
        // context on next use.
        contextData = null;
    }

    protected Hashtable<String, Object> getTrackingContext() {
        if (contextData == null) {
            contextData = Common.getBaseTrackingContext();
        }
        return contextData;
    }
}
