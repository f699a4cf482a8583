package trackers

import seek.base.core.presentation.tracking.TrackingContext

/**
 * Makes a tracker for one tracking context.
 */
interface TrackerFactory<T> {
    fun create(trackingContext: TrackingContext): T
}
