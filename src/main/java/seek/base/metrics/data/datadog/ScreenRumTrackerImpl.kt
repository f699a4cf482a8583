/*
 * Reports screen outcomes as custom RUM actions named UI_ERROR or UI_SUCCESS through the injected
 * DataDogRum.
 */
package seek.base.metrics.data.datadog

import seek.base.common.tracking.datadog.DataDogRum
import seek.base.common.tracking.datadog.ScreenRumTracker
import seek.base.common.utils.DataDogActionType
import seek.base.common.utils.ScreenRumErrorType

class ScreenRumTrackerImpl(private val rum: DataDogRum) : ScreenRumTracker {
    override fun trackError(errorType: ScreenRumErrorType, attributes: Map<String, Any>) {
        rum.addAction(
            DataDogActionType.CUSTOM,
            "UI_ERROR",
            (mapOf("error_type" to errorType.name) + attributes),
        )
    }

    override fun trackSuccess(attributes: Map<String, Any>) {
        // The view's loading time is recorded before the success action is sent.
        rum.viewLoaded()
        rum.addAction(DataDogActionType.CUSTOM, "UI_SUCCESS", attributes)
    }
}
