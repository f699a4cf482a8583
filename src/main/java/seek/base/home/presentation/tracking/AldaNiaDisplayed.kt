/*
 * Builds the tracking event for showing activity counts over a number of days. It maps domain
 * activity records and a profile visibility id onto the event catalogue's typed payload. All the
 * work happens once, in the init block: it converts the activities, wraps the result in an
 * AldaNiaDisplayedEvent, and then reads eventName from that payload. The data map is always empty.
 */
package seek.base.home.presentation.tracking

import androidx.compose.runtime.internal.StabilityInferred
import au.com.branonex.eventcatalogue.events.Activity
import au.com.branonex.eventcatalogue.events.ActivityCount
import au.com.branonex.eventcatalogue.events.EventPayload
import au.com.branonex.eventcatalogue.events.AldaNiaDisplayedEventData
import au.com.branonex.eventcatalogue.events.ProfileVisibility
import seek.base.common.tracking.HubbleEvent
import seek.base.home.domain.model.insight.profile.AldaNiaActivity

@StabilityInferred(parameters = 0)
data class AldaNiaDisplayed(
    private val durationInDays: Int,
    private val profileVisibilityId: String?,
    private val activities: List<AldaNiaActivity>
): HubbleEvent {

    override val hubbleEvent: EventPayload.AldaNiaDisplayedEvent

    override val eventName: String

    override val data = emptyMap<String, Any>()

    init {
        // Activity names match exactly, and only "searches" and "views" survive. For example,
        // three records where one is "clicks" yield two ActivityCount entries. Each count is
        // widened to Long.
        val eventActivities = activities.mapNotNull { activity ->
            when (activity.activity) {
                "searches" -> ActivityCount(
                    activity = Activity.Searches,
                    count = activity.count.toLong()
                )
                "views" -> ActivityCount(
                    activity = Activity.Views,
                    count = activity.count.toLong()
                )
                else -> null
            }
        }

        // lookbackDays is the day count as text, e.g. 30 becomes "30". Visibility ids match
        // case-sensitively, and an unknown or null id sends a null visibility.
        val aldaNiaEvent = AldaNiaDisplayedEventData(
            activityCounts = eventActivities,
            lookbackDays = durationInDays.toString(),
            profileVisibility = when (profileVisibilityId) {
                "Hidden" -> ProfileVisibility.Hidden
                "Public" -> ProfileVisibility.Public
                "Standard" -> ProfileVisibility.Standard
                "Limited" -> ProfileVisibility.Limited
                else -> null
            }
        )

        hubbleEvent = EventPayload.AldaNiaDisplayedEvent(aldaNiaEvent)
        // This must run after hubbleEvent is assigned, because the name comes from the payload.
        eventName = hubbleEvent.eventName
    }
}
