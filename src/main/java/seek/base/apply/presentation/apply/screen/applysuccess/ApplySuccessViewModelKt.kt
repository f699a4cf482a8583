/*
 * Handles events from the verification widget on the apply-success screen: load, impression and
 * verify presses are tracked, and a verify press also navigates to a resolved URL.
 */
package seek.base.apply.presentation.apply.screen.applysuccess

import app.apply.events.JobsNavigationAction.OpenLink
import app.apply.events.JobsNavigationAction.Verify
import app.apply.events.JobsUiEvent
import app.apply.events.JobsUiEvent.IabWidgetEvent.IABImpression
import app.apply.events.JobsUiEvent.IabWidgetEvent.VerifyPressed
import app.apply.events.JobsUiEvent.IabWidgetEvent.WidgetLoaded
import seek.base.core.presentation.exceptions.launchSafely

internal fun ApplySuccessViewModel.processVerificationNudgesEvent(event: JobsUiEvent.IabWidgetEvent, trackingData: Map<String, Any>) {
    when (event) {
        is WidgetLoaded ->
            applySuccessTracker.trackLoaded(event.verificationType, trackingData)

        is VerifyPressed -> {
            applySuccessTracker.trackPressed(event.verificationType, trackingData)
            // The URL has to be resolved before navigating, which is a suspending call, so it runs
            // in a coroutine; if resolveUrl throws, no navigation is requested.
            launchSafely {
                val route = applySuccessProcessor.resolveUrl(event.ctaUrl)
                // With the "applySeekPassSSO" toggle on, the resolved URL opens as a plain link;
                // otherwise it goes through the Verify navigation action.
                if (isFeatureToggleOn("applySeekPassSSO")) {
                    requestNavigation(OpenLink(ctaUrl = route))
                } else {
                    requestNavigation(Verify(ctaUrl = route))
                }
            }
        }

        is IABImpression -> applySuccessTracker.trackViewed(event.type, trackingData)
    }
}
