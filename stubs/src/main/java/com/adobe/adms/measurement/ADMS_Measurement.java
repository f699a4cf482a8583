// Stand-in for Adobe ADMS measurement (Omniture app measurement, not served by any registry):
// analytics is a service, so it keeps its settings and writes each tracking call to the log.
package com.adobe.adms.measurement;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Hashtable;

public class ADMS_Measurement {
    private static final String TAG = "ADMS";
    private static ADMS_Measurement instance;
    private String reportSuiteIDs;
    private String trackingServer;

    public static synchronized ADMS_Measurement sharedInstance() {
        if (instance == null) {
            instance = new ADMS_Measurement();
        }
        return instance;
    }

    public static ADMS_Measurement sharedInstance(Context context) {
        return sharedInstance();
    }

    /**
     * Only stored here; the library sends later hits to this tracking server.
     */
    public void configureMeasurement(String reportSuiteIDs, String trackingServer) {
        this.reportSuiteIDs = reportSuiteIDs;
        this.trackingServer = trackingServer;
    }

    public String getReportSuiteIDs() {
        return reportSuiteIDs;
    }

    public void startActivity(Activity activity) {
        Log.d(TAG, "start " + activity.getClass().getSimpleName());
    }

    public void stopActivity() {
        Log.d(TAG, "stop");
    }

    public void trackAppState(String appState, Hashtable<String, Object> contextData) {
        Log.d(TAG, "state " + appState + " " + contextData);
    }

    public void trackEvents(String events, Hashtable<String, Object> contextData) {
        Log.d(TAG, "events " + events + " " + contextData);
    }

    /**
     * linkType and variables are ignored in this stub, while the Adobe library sends them with the
     * link hit.
     */
    public void trackLink(String linkURL, String linkType, String linkName,
                          Hashtable<String, Object> contextData, Hashtable<String, Object> variables) {
        Log.d(TAG, "link " + linkName + " " + linkURL + " " + contextData);
    }
}
