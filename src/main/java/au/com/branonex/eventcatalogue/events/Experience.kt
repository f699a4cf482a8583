package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The product experience an event comes from; the app sends only Candidate.
 */
@Serializable
enum class Experience(val value: String) {
    @SerialName("candidate")
    Candidate("candidate"),
}
