/*
 * Serializable payload for a component-displayed event; only component is required, and every
 * other field defaults to null, so it may be absent when decoding.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps the ID-suffixed property names to keys such as advertiserId, jobId and
 * profileGuid.
 */
@Serializable
data class ComponentDisplayedEventData(
    @SerialName("advertiserId")
    val advertiserID: String? = null,
    @SerialName("companyId")
    val companyID: String? = null,
    val component: Component,
    val currentPageSection: String? = null,
    val currentPageSubSection: String? = null,
    val isHirerImpersonated: Boolean? = null,
    @SerialName("jobId")
    val jobID: String? = null,
    @SerialName("profileGuid")
    val profileGUID: String? = null,
    val siteSection: String? = null,
)
