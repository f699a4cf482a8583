/*
 * Carries the payload of a component-pressed event for kotlinx.serialization; component is the
 * only required field, and a missing key for any other field decodes to its null default.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName keys spell ID and GUID as Id and Guid (jobID becomes jobId), so the JSON key
 * differs from the Kotlin name.
 */
@Serializable
data class ComponentPressedEventData(
        @SerialName("advertiserId")
        val advertiserID: String? = null,
        @SerialName("companyId")
        val companyID: String? = null,
        val component: Component,
        val currentPageSection: String? = null,
        val currentPageSubSection: String? = null,
        val displayLanguage: String? = null,
        val isHirerImpersonated: Boolean? = null,
        @SerialName("jobId")
        val jobID: String? = null,
        @SerialName("profileGuid")
        val profileGUID: String? = null,
        @SerialName("profileId")
        val profileID: String? = null,
        val siteSection: String? = null,
        val zone: Zone? = null)
