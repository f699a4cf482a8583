package tracking

import seek.base.common.utils.TrackingTool

/**
 * A screen's tracker: the tool its events go through.
 */
abstract class BaseTracker(
    protected val trackingTool: TrackingTool,
)
