package seek.base.common.utils

import kotlinx.coroutines.flow.Flow
import seek.base.common.tracking.Event
import seek.base.common.tracking.Screen

/**
 * A tracking client: receives the streams of tracked events and screens.
 */
interface EventSubscriber {
    fun subscribe(eventsStream: Flow<Event>, screensStream: Flow<Screen>)
}
