/*
 * Records a screen view by name.
 */
package seek.base.common.tracking.datadog

interface DataDogTracker {
    fun trackScreen(screenName: String)
}
