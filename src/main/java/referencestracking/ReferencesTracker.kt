package referencestracking

import seek.base.common.tracking.SegmentEvent
import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.tracking.TrackingContext

/**
 * The presses of the landing's references section, and the tracking context the screens it opens
 * get.
 */
class ReferencesTracker(
    private val trackingTool: TrackingTool,
    private val trackingContext: TrackingContext,
) {
    fun trackHeadingPressed() = trackingTool.track(ReferencesHeadingPressed(trackingContext))

    fun trackingMetadata(): TrackingContext = trackingContext.withFeatureData(mapOf("actionOrigin" to "profile"))
}

/**
 * The heading of the landing's references section pressed.
 */
class ReferencesHeadingPressed(trackingContext: TrackingContext) : SegmentEvent() {
    override val eventName = "profile_references_pressed"
    override val data: Map<String, Any?> = trackingContext.featureData
}
