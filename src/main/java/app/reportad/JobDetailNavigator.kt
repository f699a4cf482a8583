/*
 * Handles apply-result navigation by launching JCJobDetailsActivity for a job through a managed
 * activity-result launcher, so the outcome comes back to that launcher's callback; the
 * NavController is used only for its Context.
 */
package app.reportad

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.navigation.NavController
import app.navigation.ApplyResultNavigator
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.jobs.presentation.compose.detail.JCJobDetailsActivity

internal class JobDetailNavigator : ApplyResultNavigator {
    override fun navigateToApplyResult(
        navController: NavController,
        jobId: Int,
        trackingContext: TrackingContext,
        launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
    ) {
        launcher.launch(
            Intent(navController.context, JCJobDetailsActivity::class.java)
                .apply {
                    // The extras come from the activity's own createExtras, which takes the job id
                    // and tracking context.
                    putExtras(JCJobDetailsActivity.createExtras(jobId, trackingContext))
                }
        )
    }
}
