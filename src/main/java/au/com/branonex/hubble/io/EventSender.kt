/*
 * Contract for sending a catalogue event and for suspending until queued events are flushed.
 */
package au.com.branonex.hubble.io

import au.com.branonex.eventcatalogue.events.GenericEvent

interface EventSender {
    fun send(event: GenericEvent)
    suspend fun flush()
}
