package seek.base.metrics.data.tracking.clients

import kotlinx.coroutines.flow.Flow
import seek.base.common.tracking.Event
import seek.base.common.tracking.Screen
import seek.base.common.utils.EventSubscriber

/**
 * Stand-in for the client of the in-app survey service (Qualtrics, not in the build): it takes the
 * tracked events and screens and starts no survey.
 */
class InAppSurveyClient : EventSubscriber {
    override fun subscribe(eventsStream: Flow<Event>, screensStream: Flow<Screen>) = Unit
}
