/*
 * Hubble-only event reporting a successful profile avatar update. The caller supplies the update
 * type, while the section is fixed to "profile avatar" and no update values are sent. Its
 * Segment-style data map is always empty.
 */
package seek.base.profile.presentation.profilephoto.tracking

import au.com.branonex.eventcatalogue.events.EventPayload
import au.com.branonex.eventcatalogue.events.ProfileUpdateSucceededEventData
import au.com.branonex.eventcatalogue.events.UpdateType
import seek.base.common.tracking.HubbleEvent

internal class ProfilePhotoUpdate(updateType: UpdateType) : HubbleEvent {
    override val eventName: String = "profile_update_succeeded"
    override val data: Map<String, Any> = mapOf()
    override val hubbleEvent = EventPayload.ProfileUpdateSucceededEvent(
        ProfileUpdateSucceededEventData(
            updateSection = "profile avatar",
            updateType = updateType,
            updateValues = emptyList(),
        ),
    )
}
