/*
 * Wraps optional auxiliary backend service properties for a radius option choice.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.Serializable

@Serializable
data class RadiusOptionSelection(
  val auxiliaryBackendServicesProperties: AuxiliaryBackendServicesProperties? = null,
)
