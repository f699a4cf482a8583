/*
 * Builds the auth link press tracking event in two forms. One is a plain data map that carries
 * only the display language. The other is a typed catalogue payload holding the component's name,
 * type and text, the page section string and the language.
 */
package seek.base.auth.presentation.common.tracking

import au.com.branonex.eventcatalogue.events.AuthLinkPressedEventData
import au.com.branonex.eventcatalogue.events.Component
import au.com.branonex.eventcatalogue.events.EventPayload
import seek.base.common.tracking.HubbleEvent

class AuthLinkPressed(
    displayLanguage: String,
    component: Component,
    currentPageSection: CurrentPageSection?
) : HubbleEvent {

    override val eventName: String = "auth_link_pressed"
    override val data: Map<String, Any> = buildMap<String, Any> {
        put("displayLanguage", displayLanguage)
    }
    /**
     * A null page section stays null in the payload; otherwise its string value is sent, e.g.
     * JOB_MATCH_ANALYSIS sends "job match analysis".
     */
    override val hubbleEvent: EventPayload.AuthLinkPressedEvent = EventPayload.AuthLinkPressedEvent(
        data = AuthLinkPressedEventData(
            component = Component(
                name = component.name,
                type = component.type,
                text = component.text
            ),
            currentPageSection = currentPageSection?.value,
            displayLanguage = displayLanguage
        )
    )
}
