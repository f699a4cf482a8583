/*
 * Stores enums and maps in a Bundle as Serializable values and reads them back with safe casts, so
 * a missing entry gives null.
 */
package app.navigation2

import android.os.Bundle

import java.util.HashMap

fun <T : Enum<*>> Bundle.getEnum(key: String): T? = getSerializable(key) as? T

fun <K, V> Bundle.getMap(key: String): Map<K, V>? =
    getSerializable(key) as? Map<K, V>

fun Bundle.putEnum(key: String, value: Enum<*>?) {
    putSerializable(key, value)
}

fun Bundle.putMap(
    key: String,
    value: Map<*, *>?
) {
    value?.let {
        // The map is copied into a HashMap, which is Serializable; a null map leaves the key
        // untouched.
        putSerializable(key, HashMap(it))
    }
}
