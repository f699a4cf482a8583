/*
 * Turns screen-name changes into RUM views: each new name stops the view keyed by the current
 * screen and starts one keyed by the new name, so currentScreen always holds the open key.
 */
package seek.base.metrics.data.datadog

import seek.base.common.tracking.datadog.DataDogRum
import seek.base.common.tracking.datadog.DataDogTracker

class DataDogTrackerImpl(private val dataDogRum: DataDogRum) : DataDogTracker {
    private var previousScreen = "splash"
    private var currentScreen = "splash"

    override fun trackScreen(screenName: String) {
        // For example "job_details" becomes the key "job details", while the raw name is passed as
        // the view name; a repeat of the current screen is ignored.
        val formattedScreenName = screenName.replace("_", " ")

        if (formattedScreenName == currentScreen) {
            return
        }

        dataDogRum.stopView(currentScreen)
        previousScreen = currentScreen
        currentScreen = formattedScreenName
        dataDogRum.startView(currentScreen, screenName)
    }
}
