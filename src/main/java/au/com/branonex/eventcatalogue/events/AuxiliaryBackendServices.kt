/*
 * Serializable wrapper whose identity verification properties are optional and default to null
 * when absent.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.Serializable

@Serializable
data class AuxiliaryBackendServices(
    val requiredIdentityVerification: AuxiliaryBackendServicesProperties? = null,
)
