/*
 * Serializable payload holding an action and updated preferences, each null when absent from the
 * input.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.Serializable

@Serializable
public data class RecommendedJobPreferencesUpdatePressedEventData (
    public val action: PurpleAction? = null,
    public val updatedPreferences: List<UpdatedPreference>? = null,
)
