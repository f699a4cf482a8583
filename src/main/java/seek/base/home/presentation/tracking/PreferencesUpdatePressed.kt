/*
 * Builds the tracking event sent when recommended job preferences are added or removed, converting
 * domain preference records into catalogue UpdatedPreference entries. The private constructor
 * forces creation through the two Factory methods, and each one fixes the action. Unlike the other
 * events here, eventName is a fixed string, and data repeats the action and preferences as a map
 * beside the typed payload.
 */
package seek.base.home.presentation.tracking

import androidx.compose.runtime.internal.StabilityInferred
import au.com.branonex.eventcatalogue.events.EventPayload
import au.com.branonex.eventcatalogue.events.PurpleAction
import au.com.branonex.eventcatalogue.events.RecommendedJobPreferencesUpdatePressedEventData
import au.com.branonex.eventcatalogue.events.Reason
import au.com.branonex.eventcatalogue.events.UpdatedPreference
import seek.base.common.tracking.HubbleEvent
import seek.base.home.domain.model.preferences.PreferenceItem
import seek.base.jobs.domain.model.SaveJobPreferencesArgs

@StabilityInferred(parameters = 0)
class PreferencesUpdatePressed private constructor(
    private val action: PurpleAction,
    private val updatedPreferences: List<UpdatedPreference>?,
) : HubbleEvent {
    override val eventName = "recommended_job_preferences_update_pressed"
    /**
     * The map holds the enum and list objects themselves. After removePreferences(null), the
     * "updated_preferences" value is null.
     */
    override val data = mapOf("action" to action, "updated_preferences" to updatedPreferences)
    override val hubbleEvent = EventPayload.RecommendedJobPreferencesUpdatePressedEvent(
        RecommendedJobPreferencesUpdatePressedEventData(
            action = action,
            updatedPreferences = updatedPreferences
        )
    )

    /**
     * Reasons resolve by case-insensitive match against each Reason value, taking the first match.
     * A null or unmatched string gives a null reason rather than failing.
     */
    companion object Factory {
        // Add here, for any new Entry Points

        private fun reasonForValue(value: String?): Reason? =
            Reason.entries.firstOrNull { it.value.equals(value, ignoreCase = true) }

        // The list is non-null here, so an empty input sends an empty list, never null.
        fun addPreferences(preferences: List<SaveJobPreferencesArgs>) = PreferencesUpdatePressed(
            action = PurpleAction.Add,
            updatedPreferences = preferences.map { pref ->
                UpdatedPreference(
                    id = pref.typeId,
                    reason = reasonForValue(pref.reason)
                )
            },
        )

        // A null input passes through as null updatedPreferences, while an empty list stays empty.
        fun removePreferences(preferences: List<PreferenceItem>?) = PreferencesUpdatePressed(
            action = PurpleAction.Remove,
            updatedPreferences = preferences?.map { pref ->
                UpdatedPreference(
                    id = pref.typeId,
                    reason = reasonForValue(pref.reason)
                )
            },
        )
    }
}
