/*
 * Sends apply-flow analytics through the tracking tool, starting from the default apply step. Each
 * event gets data from the inherited tracking context, which is rebuilt on every call.
 */
package apply.tracking

import app.apply.ApplyTrackingState
import steps.ApplyStep
import seek.base.apply.presentation.apply.tracking.ApplyFieldInteracted
import seek.base.apply.presentation.apply.tracking.ApplyStepValidationNoticeViewed
import seek.base.apply.presentation.apply.tracking.StageApplyShownEvent
import seek.base.common.utils.TrackingTool

class ApplyTracker(private val trackingTool: TrackingTool) : ApplyTrackingState(ApplyStep.DefaultStep) {

    fun trackStepValidationNotice(title: String, message: String) {
        trackingTool.track(
            ApplyStepValidationNoticeViewed(
                title = title,
                message = message,
                trackingData = buildTrackingContext().featureData
            )
        )
    }

    fun trackNewToWorkforce(isNewToWorkforce: Boolean) {
        // The toggle is reported as the string on or off, not a boolean.
        val newValue = if (isNewToWorkforce) "on" else "off"
        // Map plus merges in the toggle entry, and an existing toggle_value key is replaced by it.
        trackingTool.track(
            ApplyFieldInteracted(
                formFieldName = "new_to_workforce",
                trackingData = buildTrackingContext().featureData + mapOf("toggle_value" to newValue)
            )
        )
    }

    fun trackStageShown() {
        // Unlike the other two methods, this one passes the whole context to the event factory,
        // not only its feature data.
        trackingTool.track(
            StageApplyShownEvent.create(trackingContext = buildTrackingContext())
        )
    }
}
