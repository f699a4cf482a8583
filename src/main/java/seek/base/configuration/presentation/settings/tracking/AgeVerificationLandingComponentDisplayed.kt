/*
 * Reports that the age verification landing page was displayed. The age signal result passed in is
 * turned into the component content through toMessage. Unlike the change-email events, it also
 * sets hubbleCurrentPageName.
 */
package seek.base.configuration.presentation.settings.tracking

import age.verification.toMessage
import au.com.branonex.eventcatalogue.events.Component
import au.com.branonex.eventcatalogue.events.ComponentDisplayedEventData
import au.com.branonex.eventcatalogue.events.ComponentTypeEnum
import au.com.branonex.eventcatalogue.events.EventPayload
import seek.base.common.tracking.HubbleEvent
import seek.base.configuration.domain.model.AgeSignalResult

internal class AgeVerificationLandingComponentDisplayed(ageSignalResult: AgeSignalResult) :
    HubbleEvent {
    override val eventName: String = "component_displayed"
    override val data: Map<String, Any> = emptyMap()
    override val hubbleCurrentPageName: String = "age_verification"
    /**
     * Typed as the concrete ComponentDisplayedEvent rather than EventPayload<*>, so code holding
     * this class sees the exact payload type.
     */
    override val hubbleEvent: EventPayload.ComponentDisplayedEvent = EventPayload.ComponentDisplayedEvent(
        ComponentDisplayedEventData(
            component = Component(
                type = ComponentTypeEnum.Page,
                name = "age_verification_landing_screen",
                content = ageSignalResult.toMessage(),
            )
        )
    )
}
