/*
 * Defines the closed set of MVI events a job card emits: save pressed, card pressed with an
 * optional activity-result launcher, and JobCardIABImpression.
 */
package app.jobs.ui

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class JobCardEvent: MviEvent{
    data object SaveButtonPressed : JobCardEvent()
    data class JobCardPressed(
        val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>? = null,
    ) : JobCardEvent()

    data object JobCardIABImpression : JobCardEvent()
}
