/*
 * Models a component-viewed event payload for kotlinx.serialization; only component is required,
 * and other fields default to null so their keys may be absent.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ComponentViewedEventData(
    @SerialName(value = "advertiserId") val advertiserID: String? = null,
    val component: Component,
    val currentPageSection: String? = null,
    val displayLanguage: String? = null,
    val isHirerImpersonated: Boolean? = null,
    @SerialName(value = "jobId") val jobID: String? = null,
    @SerialName(value = "profileId") val profileID: String? = null,
    val siteSection: String? = null,
    val siteSubsection: String? = null,
    val zone: Zone? = null,
) {
    companion object {
    }
}
