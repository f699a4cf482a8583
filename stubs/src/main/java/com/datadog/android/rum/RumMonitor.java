// Stand-in for com.datadog.android.rum.RumMonitor of the Datadog Android SDK (not served): the
// members the app calls; nothing is sent anywhere.
package com.datadog.android.rum;

import java.util.Map;

public interface RumMonitor {
    void addAction(RumActionType type, String name, Map<String, ?> attributes);

    void startAction(RumActionType type, String name, Map<String, ?> attributes);

    void stopAction(RumActionType type, String name, Map<String, ?> attributes);

    void startView(Object key, String name, Map<String, ?> attributes);

    void stopView(Object key, Map<String, ?> attributes);

    void addTiming(String name);

    void addViewLoadingTime(boolean overwrite);
}
