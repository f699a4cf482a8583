/*
 * Sends career hub analytics events through the injected tracking tool, while Kotlin class
 * delegation forwards every ValidationErrors member not overridden here to the given dialog
 * tracker.
 */
package seek.base.seekmax.presentation.screen.careerhub

import analytics.ValidationErrors
import seek.base.common.utils.TrackingTool
import seek.base.seekmax.presentation.me.recentactivity.screen.tracking.NotificationBadgePressed
import seek.base.seekmax.presentation.screen.careerhub.tracking.CareerHubSectionDisplayed

internal class RenreLinTracker(
    private val dialogTracker: ValidationErrors,
    private val trackingTool: TrackingTool
) : RenreLinTracking, ValidationErrors by dialogTracker {

    override fun trackSectionDisplayed(currentPageSection: String) {
        trackingTool.track(CareerHubSectionDisplayed.RenreLin(currentPageSection))
    }

    /**
     * A null notification total is passed unchanged into the badge-pressed event.
     */
    override fun trackBadgePressed(promptType: String, notificationTotal: String?) {
        trackingTool.track(NotificationBadgePressed(promptType, notificationTotal))
    }

}
