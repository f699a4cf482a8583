/*
 * Implements AldaNiaTracker by wrapping each call's content string in the matching event object
 * and handing it to the injected TrackingTool.
 */
package aldania

import seek.base.common.utils.TrackingTool
import seek.base.home.presentation.tracking.AldaNiaItemCTAPressed
import seek.base.home.presentation.tracking.AldaNiaItemViewed

class AldaNiaTrackerImpl(
    private val trackingTool: TrackingTool
) : AldaNiaTracker {
    override fun trackAldaNiaItemViewed(content: String) {
        trackingTool.track(AldaNiaItemViewed(content = content))
    }

    /**
     * The content string is forwarded unchanged, the same as for the viewed event.
     */
    override fun trackAldaNiaItemCtaPressed(content: String) {
        trackingTool.track(AldaNiaItemCTAPressed(content = content))
    }
}
