/*
 * Describes a Hubble-only event for showing the top applicant badge dialog, with the shown text as
 * the component content and no component text passed.
 */
package seek.base.jobs.presentation.detail.tracking

import au.com.branonex.eventcatalogue.events.Component
import au.com.branonex.eventcatalogue.events.ComponentDisplayedEventData
import au.com.branonex.eventcatalogue.events.ComponentTypeEnum
import au.com.branonex.eventcatalogue.events.EventPayload
import seek.base.common.tracking.HubbleEvent

class TopApplicantBadgeBottomSheetDisplayed(
    private val displayText: String
) : HubbleEvent {
    /**
     * Left empty; all of this event's details travel in hubbleEvent.
     */
    override val data: Map<String, Any?> = emptyMap()

    override val eventName: String = "top_applicant_badge_bottom_sheet_displayed"

    override val hubbleEvent = EventPayload.ComponentDisplayedEvent(
        ComponentDisplayedEventData(
            component = Component(
                name = "top_applicant_job_badge_dialog",
                content = displayText,
                type = ComponentTypeEnum.Dialog,
            )
        )
    )
}
