package seek.base.apply.presentation.apply.screen.applysuccess

import app.apply.events.JobsNavigationAction.OpenLinkNavigation
import app.apply.events.JobsNavigationAction.VerifyNavigation
import app.apply.events.JobsUiEvent
import app.apply.events.JobsUiEvent.IabWidgetEvent.IabImpressionEvent
import app.apply.events.JobsUiEvent.IabWidgetEvent.VerifyPressedEvent
import app.apply.events.JobsUiEvent.IabWidgetEvent.WidgetLoadedEvent
import seek.base.core.presentation.exceptions.launchSafely

fun ApplySuccessViewModel.processVerificationNudgesEvent(event: JobsUiEvent.IabWidgetEvent, trackingData: Map<String, Any>) {
    when (event) {
        is WidgetLoadedEvent ->
            applySuccessTracker.trackLoaded(event.verificationType, trackingData)

        is VerifyPressedEvent -> {
            // Tracking runs before the coroutine starts, so the press is recorded whatever
            // resolveUrl later does.
            applySuccessTracker.trackPressed(event.verificationType, trackingData)
            launchSafely {
                val route = applySuccessProcessor.resolveUrl(event.ctaUrl)
                // The applySeekPassSSO toggle picks the destination: on, the resolved route opens
                // as a link; off, it becomes an in-app verify path.
                if (featureToggleOn.isEnabled("applySeekPassSSO")) {
                    emitNavigation(OpenLinkNavigation(url = route))
                } else {
                    emitNavigation(VerifyNavigation(path = route))
                }
            }
        }

        is IabImpressionEvent -> applySuccessTracker.trackViewed(event.type, trackingData)
    }
}
