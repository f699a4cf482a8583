/*
 * Wraps a TrackingTool so that three widget interactions (viewed, loaded and pressed) are each
 * sent as their own event object, built from the same trackingData map and verificationType
 * string. The class is abstract but has no abstract members, so a subclass only has to supply the
 * TrackingTool.
 */
package apply.certsy.tracking

import seek.base.apply.presentation.shared.tracking.ApplicationCompleteCertsyWidgetPressed
import seek.base.apply.presentation.shared.tracking.ApplyCompleteCertsyWidgetLoaded
import seek.base.apply.presentation.shared.tracking.ApplyCompleteCertsyWidgetViewed
import seek.base.common.utils.TrackingTool

abstract class CertsyWidgetTracker(
    private val trackerTool: TrackingTool,
) {
    /**
     * Each event constructor takes trackingData first and verificationType second, the reverse of
     * this method's parameter order.
     */
    fun trackViewed(
        verificationType: String,
        trackingData: Map<String, Any>,
    ) {
        trackerTool.track(
            ApplyCompleteCertsyWidgetViewed(
                trackingData,
                verificationType,
            )
        )
    }

    fun trackLoaded(
        verificationType: String,
        trackingData: Map<String, Any>,
    ) {
        trackerTool.track(
            ApplyCompleteCertsyWidgetLoaded(
                trackingData,
                verificationType,
            )
        )
    }

    fun trackPressed(
        verificationType: String,
        trackingData: Map<String, Any>,
    ) {
        trackerTool.track(
            ApplicationCompleteCertsyWidgetPressed(
                trackingData,
                verificationType,
            )
        )
    }
}
