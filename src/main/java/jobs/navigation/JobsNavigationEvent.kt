/*
 * Events the jobs navigation flow sends as MVI input. They cover dismissal, a recommended list
 * shown with its job count, and an applied job pressed with its result launcher. They also cover
 * the link-out success screen shown, plus a nested IabEvent group.
 */
package jobs.navigation

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class JobsNavigationEvent : MviEvent {
    object Dismissed : JobsNavigationEvent()

    data class RecommendedJobsListDisplayed(
        val jobCount: Int,
        val trackingContext: TrackingContext
    ) : JobsNavigationEvent()

    data class AppliedJobPressed(
        val jobId: String,
        val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    ) : JobsNavigationEvent()

    data object ApplyLinkOutSuccessScreenDisplayed : JobsNavigationEvent()

    /**
     * A handler can match every IabEvent in one branch before checking which subtype it is.
     */
    sealed class IabEvent : JobsNavigationEvent() {
        data class WidgetLoaded(val verificationType: String) : IabEvent()
        data class VerifyPressed(val verificationType: String, val ctaUrl: String) : IabEvent()
        data class IABImpression(val type: String) : IabEvent()
    }
}
