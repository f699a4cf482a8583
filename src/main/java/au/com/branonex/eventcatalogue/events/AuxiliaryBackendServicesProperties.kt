/*
 * Serializable holder for one required service token; decoding fails when it is absent.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.Serializable

@Serializable
data class AuxiliaryBackendServicesProperties(
  val serviceToken: String
)
