/*
 * Mirrors every tracked event into Datadog RUM as a custom action, collecting the stream in the
 * scope it is given.
 */
package seek.base.metrics.data.tracking.clients

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import seek.base.common.tracking.Event
import seek.base.common.tracking.Screen
import seek.base.common.tracking.datadog.DataDogRum
import seek.base.common.utils.DataDogActionType
import seek.base.common.utils.EventSubscriber

/**
 * Records each tracked event as a custom RUM action: its name with its non-null properties.
 */
class CustomEventClient(
    private val dataDogRum: DataDogRum,
    private val coroutineScope: CoroutineScope,
) : EventSubscriber {

    /**
     * Returns at once. Collection runs in the launched coroutine until the scope is cancelled or
     * the stream ends.
     */
    override fun subscribe(eventsStream: Flow<Event>, screensStream: Flow<Screen>) {
        coroutineScope.launch {
            eventsStream.collect { event ->
                val attributes = event.data.filterValues { it != null }.mapValues { it.value!! }
                // Null values are dropped first, so the attributes are all non-null. For example,
                // {job_id=5, undo_id=null} becomes {job_id=5}.
                dataDogRum.addAction(DataDogActionType.CUSTOM, event.eventName, attributes)
            }
        }
    }
}
