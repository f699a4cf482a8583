// Stand-in for com.datadog.android.rum.RumActionType of the Datadog Android SDK (not served).
package com.datadog.android.rum;

public enum RumActionType {
    TAP, SCROLL, SWIPE, CLICK, BACK, CUSTOM
}
