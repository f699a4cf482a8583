/*
 * Declares the contract for values that carry their own attribute key.
 */
package app.attributes

import com.datadog.android.internal.attributes.LocalAttribute.Key

interface Attribute {
    val key: Key
}
