// Stand-in for com.datadog.android.rum.GlobalRumMonitor of the Datadog Android SDK (not served):
// get() hands out a monitor that records nothing, as the SDK does before it is initialised.
package com.datadog.android.rum;

import java.util.Map;

public final class GlobalRumMonitor {
    private static final RumMonitor NO_OP = new RumMonitor() {
        @Override public void addAction(RumActionType type, String name, Map<String, ?> attributes) { }
        @Override public void startAction(RumActionType type, String name, Map<String, ?> attributes) { }
        @Override public void stopAction(RumActionType type, String name, Map<String, ?> attributes) { }
        @Override public void startView(Object key, String name, Map<String, ?> attributes) { }
        @Override public void stopView(Object key, Map<String, ?> attributes) { }
        @Override public void addTiming(String name) { }
        @Override public void addViewLoadingTime(boolean overwrite) { }
    };

    private GlobalRumMonitor() {
    }

    public static RumMonitor get() {
        return NO_OP;
    }
}
