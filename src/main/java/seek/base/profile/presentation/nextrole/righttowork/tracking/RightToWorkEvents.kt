package seek.base.profile.presentation.nextrole.righttowork.tracking

import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext

/**
 * Delete pressed in the right-to-work picker, for the country it was opened for.
 */
class DeleteRightToWorkPressed(trackingContext: TrackingContext) : SegmentEvent() {
    override val eventName = "delete_right_to_work_pressed"
    override val data: Map<String, Any?> = trackingContext.featureData
}

/**
 * Add a country pressed on the right-to-work screen.
 */
class ProfileAddCountryPressed(trackingContext: TrackingContext) : SegmentEvent() {
    override val eventName = "profile_add_country_pressed"
    override val data: Map<String, Any?> = trackingContext.featureData
}

/**
 * A right to work chosen for a country that had none.
 */
class ProfileNextRoleAddRightToWorkTapped : SegmentEvent() {
    override val eventName = "profile_next_role_add_right_to_work_tapped"
    override val data: Map<String, Any?> = emptyMap()
}

/**
 * A right to work chosen in place of the one a country had.
 */
class ProfileNextRoleEditRightToWorkTapped : SegmentEvent() {
    override val eventName = "profile_next_role_edit_right_to_work_tapped"
    override val data: Map<String, Any?> = emptyMap()
}
