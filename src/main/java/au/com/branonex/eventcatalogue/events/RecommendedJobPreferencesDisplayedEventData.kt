/*
 * Serializable payload with an optional job identifier and service token.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class RecommendedJobPreferencesDisplayedEventData (
    @SerialName("jobId")
    public val jobID: String? = null,
    public val serviceToken: String? = null,
)
