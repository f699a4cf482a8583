package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The data policy an event is collected under; the app sends only Standard.
 */
@Serializable
enum class Policy(val value: String) {
    @SerialName("standard")
    Standard("standard"),
}
