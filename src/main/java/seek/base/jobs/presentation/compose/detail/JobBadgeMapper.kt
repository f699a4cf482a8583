package seek.base.jobs.presentation.compose.detail

import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.tracking.TrackingContextItem

/**
 * Reads the badges a job was shown with (name to value), as the tracking context carries them.
 */
object JobBadgeMapper {
    fun mapSelneVioItem(trackingContext: TrackingContext): Map<String, String>? =
        trackingContext.get<Map<String, String>>(TrackingContextItem.SelneVio)
}
