// Stand-in for com.datadog.android.event.EventMapper of the Datadog Android SDK (not served).
package com.datadog.android.event;

public interface EventMapper<T> {
    T map(T event);
}
