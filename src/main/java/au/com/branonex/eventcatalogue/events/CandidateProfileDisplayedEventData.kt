/*
 * Holds an event payload of optional advertiser, profile, discovery-source and page fields as a
 * kotlinx.serialization data class.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties ending in ID or GUID use camelCase keys such as advertiserId; the rest keep their
 * names, and each defaults to null, so decoding accepts input missing any field.
 */
@Serializable
public data class CandidateProfileDisplayedEventData(
    @SerialName("advertiserId")
    val advertiserID: String? = null,
    @SerialName("atsId")
    val atsID: String? = null,
    val candidateDiscoverySource: CandidateDiscoverySource? = null,
    @SerialName("candidateDiscoverySourceId")
    val candidateDiscoverySourceID: String? = null,
    val currentPageSection: String? = null,
    val isHirerImpersonated: Boolean? = null,
    @SerialName("profileGuid")
    val profileGUID: String? = null,
    @SerialName("profileId")
    val profileID: String? = null,
    val siteSection: String? = null,
)
