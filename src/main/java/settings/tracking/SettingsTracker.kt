/*
 * Reports settings-screen events by passing one newly created event object to the injected
 * TrackingTool on each method call.
 */
package settings.tracking

import seek.base.common.utils.TrackingTool
import seek.base.configuration.presentation.settings.tracking.AcknowledgementsTapped
import seek.base.configuration.presentation.settings.tracking.HelpCentrePressed
import seek.base.configuration.presentation.settings.tracking.SettingsSectionDisplayed

class SettingsTracker(private val trackingTool: TrackingTool) {
    fun trackAcknowledgementsTapped() {
        trackingTool.track(AcknowledgementsTapped())
    }

    fun trackHelpCentrePressed() {
        trackingTool.track(HelpCentrePressed())
    }

    fun trackSettingsSectionDisplayed(currentPageSection: String) {
        // currentPageSection is passed unchanged as the event's section name.
        trackingTool.track(SettingsSectionDisplayed(currentPageSection = currentPageSection))
    }
}
