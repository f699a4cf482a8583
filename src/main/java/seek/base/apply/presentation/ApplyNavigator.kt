package seek.base.apply.presentation

import seek.base.core.presentation.tracking.TrackingContext

/**
 * Opens the apply flow's screens from its summary rows.
 */
interface ApplyNavigator {
    fun openReferences(trackingContext: TrackingContext)
}
