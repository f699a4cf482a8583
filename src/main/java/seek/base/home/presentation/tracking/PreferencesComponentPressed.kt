package seek.base.home.presentation.tracking

import androidx.compose.runtime.internal.StabilityInferred
import au.com.branonex.eventcatalogue.events.Component
import au.com.branonex.eventcatalogue.events.ComponentPressedEventData
import au.com.branonex.eventcatalogue.events.ComponentTypeEnum
import au.com.branonex.eventcatalogue.events.EventPayload
import seek.base.common.tracking.HubbleEvent

/**
 * The constructor is private, so instances come only from the presets below. Name, text and type
 * therefore always form one of the listed combinations.
 */
@StabilityInferred(parameters = 0)
class PreferencesComponentPressed private constructor(
    type: ComponentTypeEnum,
    name: String,
    text: String? = null,
) : HubbleEvent {
    override val hubbleEvent: EventPayload.ComponentPressedEvent
    override val eventName: String
    override val data = emptyMap<String, Any>()

    /**
     * hubbleEvent must be assigned before eventName, because eventName is read from it. Swapping
     * the two assignments would not compile.
     */
    init {
        hubbleEvent = EventPayload.ComponentPressedEvent(
            ComponentPressedEventData(
                component = Component(
                    name = name,
                    text = text,
                    type = type,
                )
            )
        )
        eventName = hubbleEvent.eventName
    }

    /** Pre-defined tracking events */
    companion object Presets {
        // Add here, for any new Entry Points

        /** Tracking to apply to "Refresh" component on Career Feed */
        fun careerFeedRefreshPreset() = PreferencesComponentPressed(
            name = "career_feed_refresh",
            text = "Refresh",
            type = ComponentTypeEnum.Button,
        )

        /**
         * This has no text, so it is sent with a null component text. It is tracked as an icon
         * button, not a text button.
         */
        fun dismissPreset() = PreferencesComponentPressed(
            name = "dismiss",
            type = ComponentTypeEnum.ButtonIcon,
        )

        /**
         * Text must match the label shown on screen. A change in wording changes the reported
         * event.
         */
        fun hideJobPreferenceCtaPreset() = PreferencesComponentPressed(
            name = "hide job preference cta",
            text = "Just hide this job",
            type = ComponentTypeEnum.Button,
        )

        /** Tracking to apply to "Manage preferences" component on the job card feedback component */
        fun jobCardManagePreferencesPreset() = PreferencesComponentPressed(
            name = "job card feedback component",
            text = "Manage preferences",
            type = ComponentTypeEnum.Button,
        )

        /** Tracking to apply to "Improve my recommendations" component on the job card feedback component */
        fun jobCardImproveRecommendationsPreset() = PreferencesComponentPressed(
            name = "job card feedback component",
            text = "Improve my recommendations",
            type = ComponentTypeEnum.Button,
        )

        /**
         * This is an icon button with no text, like dismiss, so only the name identifies it.
         */
        fun jobPreferencesSettingsPreset() = PreferencesComponentPressed(
            name = "job preferences settings",
            type = ComponentTypeEnum.ButtonIcon
        )

        /** Tracking to apply to "Manage preferences" component on zero results */
        fun zeroResultsManagePreferencesPreset() =
            PreferencesComponentPressed(
                name = "zero results",
                text = "Manage preferences",
                type = ComponentTypeEnum.Button,
            )
    }
}
