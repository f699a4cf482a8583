/*
 * Looks up an event's configuration by its event name; a subclass may replace the lookup.
 */
package au.com.branonex.hubble.state

import au.com.branonex.eventcatalogue.EventConfiguration
import au.com.branonex.eventcatalogue.events.EventPayload

open class EventConfigResolver {
    open fun resolve(event: EventPayload<*>) = EventConfiguration.configurationFor(event.eventName)
}
