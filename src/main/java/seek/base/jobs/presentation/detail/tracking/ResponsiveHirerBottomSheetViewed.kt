/*
 * Builds a component-viewed tracking event for the responsive hirer badge dialog. The payload
 * carries the shown message as its content, and the data map is left empty.
 */
package seek.base.jobs.presentation.detail.tracking

import au.com.branonex.eventcatalogue.events.Component
import au.com.branonex.eventcatalogue.events.ComponentTypeEnum
import au.com.branonex.eventcatalogue.events.ComponentViewedEventData
import au.com.branonex.eventcatalogue.events.EventPayload

import seek.base.common.tracking.HubbleEvent

class ResponsiveHirerBottomSheetViewed(
    private val message: String,
    private val badgeScore: Int
) : HubbleEvent {
    override val eventName: String = "responsive_hirer_bottom_sheet_viewed"
    override val data: Map<String, Any> = emptyMap()

    /**
     * Built once when the object is constructed, from the two constructor values.
     */
    override val hubbleEvent: EventPayload.ComponentViewedEvent =
        EventPayload.ComponentViewedEvent(
            ComponentViewedEventData(
                component = Component(
                    name = "responsive_hirer_job_badge_dialog",
                    text = if (badgeScore > 0) {
                        "$badgeScore%"
                    } else {
                        // A zero or negative badgeScore sends no text. A score of 42 would send
                        // "42%".
                        null
                    },
                    type = ComponentTypeEnum.Dialog,
                    content = message,
                ),
            ),
        )
}
