package app.profile.insights2

import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profile.presentation.profileinsights.tracking.ProfileInsightsWidgetLoaded
import seek.base.profile.presentation.profileinsights.tracking.ProfileInsightsWidgetPressed

/**
 * The tracking context is fixed when this is built, so every widget event reuses it.
 * AldaNiaTracker takes its context on each call instead.
 */
class AldaNiaWidgetTracker(
    private val trackingContext: TrackingContext,
    private val trackingTool: TrackingTool
) {
    /**
     * The view count is required. A null search appearance count is sent unchanged.
     */
    fun trackWidgetLoaded(viewCount: Int, searchAppearanceCount: Int?) {
        trackingTool.track(
            ProfileInsightsWidgetLoaded(
                viewCount = viewCount,
                searchAppearanceCount = searchAppearanceCount,
                trackingContext = trackingContext
            )
        )
    }

    fun trackWidgetPressed(viewCount: Int, searchAppearanceCount: Int?) {
        trackingTool.track(
            ProfileInsightsWidgetPressed(
                viewCount = viewCount,
                searchAppearanceCount = searchAppearanceCount,
                trackingContext = trackingContext
            )
        )
    }
}
