// Stand-in for Datadog's com.datadog.android.internal.attributes.LocalAttribute (dd-sdk-android-internal,
// not served by the registry): the keys of the SDK's local attributes. The app's attribute maps store a
// key by its string form; no code of the app names a key, so none is declared here.
package com.datadog.android.internal.attributes;

public interface LocalAttribute {
    enum Key {
    }
}
