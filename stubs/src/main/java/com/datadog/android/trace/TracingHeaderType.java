// Stand-in for Datadog's com.datadog.android.trace.TracingHeaderType (dd-sdk-android-trace,
// not served by the registry): the kinds of tracing headers put on traced requests. No code of
// the app names a header kind, so none is declared here.
package com.datadog.android.trace;

public enum TracingHeaderType {
}
