/*
 * Defines the payload for a successful profile update as a kotlinx.serialization data class whose
 * properties map to the JSON keys given in @SerialName.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only updateSection, updateType and updateValues have no defaults, so decoding fails when any of
 * them is missing, while the five nullable fields become null; the property jobID is read and
 * written under the key jobId.
 */
@Serializable
public data class ProfileUpdateSucceededEventData public constructor(
    @SerialName("acceptedSuggestionsCount") public val acceptedSuggestionsCount: kotlin.Long? = null,
    @SerialName("component") public val component: au.com.branonex.eventcatalogue.events.Component? = null,
    @SerialName("currentPageSection") public val currentPageSection: kotlin.String? = null,
    @SerialName("displayLanguage") public val displayLanguage: kotlin.String? = null,
    @SerialName("jobId") public val jobID: kotlin.String? = null,
    @SerialName("updateSection") public val updateSection: kotlin.String,
    @SerialName("updateType") public val updateType: au.com.branonex.eventcatalogue.events.UpdateType,
    @SerialName("updateValues") public val updateValues: kotlin.collections.List<kotlin.String>
)
