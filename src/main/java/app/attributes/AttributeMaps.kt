/*
 * Chainable extensions that write values into a string-keyed map under the key's toString form and
 * return the same map, so several writes can be chained in one expression.
 */
package app.attributes

import com.datadog.android.internal.attributes.LocalAttribute.Key

/**
 * The attribute object itself is the stored value, filed under its own key.
 */
fun MutableMap<String, Any?>.withAttribute(attribute: Attribute) =
    withValue(attribute.key, attribute)

fun MutableMap<String, Any?>.withValue(key: Key, value: Any?): MutableMap<String, Any?> {
    return this.apply {
        put(key.toString(), value)
    }
}

// Leaves the map untouched when there is no value
fun MutableMap<String, Any?>.withValueIfNotNull(key: Key, value: Any?): MutableMap<String, Any?> {
    return value
        ?.let { withValue(key, it) }
        ?: this
}
