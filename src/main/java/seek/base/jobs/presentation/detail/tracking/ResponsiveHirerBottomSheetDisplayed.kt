/*
 * Describes a Hubble-only event for showing the responsive hirer badge dialog, carrying the dialog
 * message and, when positive, the badge score as a percentage; the Segment data map stays empty.
 */
package seek.base.jobs.presentation.detail.tracking

import au.com.branonex.eventcatalogue.events.Component
import au.com.branonex.eventcatalogue.events.ComponentDisplayedEventData
import au.com.branonex.eventcatalogue.events.ComponentTypeEnum
import au.com.branonex.eventcatalogue.events.EventPayload
import seek.base.common.tracking.HubbleEvent

class ResponsiveHirerBottomSheetDisplayed(
    private val message: String,
    private val badgeScore: Int
) : HubbleEvent {
    override val data: Map<String, Any?> = emptyMap()

    override val eventName: String = "responsive_hirer_bottom_sheet_displayed"

    /**
     * A score of 75 gives the text "75%", while 0 or any negative score leaves the text null.
     */
    override val hubbleEvent = run {
        EventPayload.ComponentDisplayedEvent(
            ComponentDisplayedEventData(
                component = Component(
                    name = "responsive_hirer_job_badge_dialog",
                    content = message,
                    text = if (badgeScore > 0) "$badgeScore%" else null,
                    type = ComponentTypeEnum.Dialog,
                )
            )
        )
    }
}
