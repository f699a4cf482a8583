package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Values as the profile visibility ids callers map from.
 */
@Serializable
enum class ProfileVisibility(val value: String) {
    @SerialName("Hidden")
    Hidden("Hidden"),

    @SerialName("Limited")
    Limited("Limited"),

    @SerialName("Public")
    Public("Public"),

    @SerialName("Standard")
    Standard("Standard"),
}
