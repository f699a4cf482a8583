package seek.base.common.utils

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import seek.base.common.tracking.Event
import seek.base.common.tracking.Screen

/**
 * Fans tracked events out to the subscribed tracking clients. Events tracked while no client is
 * subscribed are dropped.
 */
class TrackingTool {

    private val events = MutableSharedFlow<Event>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val screens = MutableSharedFlow<Screen>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    fun addSubscriber(subscriber: EventSubscriber) {
        subscriber.subscribe(events.asSharedFlow(), screens.asSharedFlow())
    }

    fun track(event: Event) {
        events.tryEmit(event)
    }
}
