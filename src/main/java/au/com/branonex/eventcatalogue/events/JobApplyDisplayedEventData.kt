/*
 * Payload of the job apply displayed event; trackingId is the one required field, while the radius
 * selection and tracking object may be absent.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class JobApplyDisplayedEventData(
  val applicationCorrelationId: String? = null,
  val radiusOptionSelection: RadiusOptionSelection? = null,
  val trackingId: String,
  val solTrackingData: JsonObject? = null,
)
