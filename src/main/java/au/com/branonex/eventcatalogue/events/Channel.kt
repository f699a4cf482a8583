/*
 * Two-constant enum serialised as lowercase android or ios, with value holding that same text.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Channel(val value: String) {
    @SerialName("android")
    Android("android"),
    @SerialName("ios")
    Ios("ios");
}
