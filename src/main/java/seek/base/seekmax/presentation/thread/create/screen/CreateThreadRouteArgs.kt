package seek.base.seekmax.presentation.thread.create.screen

import navigation.template.RouteArgs

/**
 * The create-thread screen's arguments: where it was opened from, as tracked.
 */
data class CreateThreadRouteArgs(
    val actionOrigin: String,
) : RouteArgs {
    companion object {
        fun fromTrackingId(trackingId: String) = CreateThreadRouteArgs(actionOrigin = trackingId)
    }
}
