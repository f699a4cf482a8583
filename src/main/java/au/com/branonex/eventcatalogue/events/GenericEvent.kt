/*
 * Describes one event record that kotlinx.serialization can read from or write to JSON, with
 * nested types for brand, channel, context, policy and similar parts. Properties without defaults
 * must be present when decoding, while nullable properties default to null and may be left out.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class GenericEvent(
    @SerialName("appInstanceId")
    val appInstanceID: String? = null,
    val appInstanceSequenceNumber: Long? = null,
    val brand: Brand,
    val campaign: Campaign? = null,
    val channel: Channel,
    val clientId: String? = null,
    val context: Context2,
    val country: Country,
    val currentPage: String,
    val data: JsonObject? = null,
    val dataSchema: String? = null,
    val deviceId: String? = null,
    val displayLanguage: DisplayLanguage? = null,
    val environment: String? = null,
    val errors: List<String>? = null,
    val eventTime: String,
    val experience: Experience? = null,
    val experiments: Map<String, Experiment>? = null,
    val id: String,
    val integrations: Integrations? = null,
    val isDevelopment: Boolean? = null,
    val library: Library,
    @SerialName("loginId")
    val loginID: String? = null,
    val name: String,
    val network: Network? = null,
    val policy: Policy,
    val seekIdentityJwt: String? = null,
    val sentTime: String,
    val sessionId: String? = null,
    val stage: Stage? = null,
    val tags: Map<String, String>? = null,
    @SerialName("trackingCorrelationId")
    val trackingCorrelationID: String? = null,
    val version: String,
    @SerialName("visitorId")
    val visitorID: String
)
