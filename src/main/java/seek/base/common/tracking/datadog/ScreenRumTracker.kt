/*
 * Reports the outcome of a screen as success or as a typed error, with optional attributes.
 */
package seek.base.common.tracking.datadog

import seek.base.common.utils.ScreenRumErrorType

interface ScreenRumTracker {
    fun trackSuccess(attributes: Map<String, Any> = mapOf())
    fun trackError(errorType: ScreenRumErrorType, attributes: Map<String, Any> = mapOf())
}
