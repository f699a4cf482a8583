/*
 * Declares one apply-result navigation operation that takes a NavController, an integer job id, a
 * tracking context and a Compose-managed activity-result launcher.
 */
package app.navigation

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.navigation.NavController
import seek.base.core.presentation.tracking.TrackingContext

interface ApplyResultNavigator {
    /**
     * Because the launcher is Compose-managed, any result goes to the callback registered where
     * the launcher was created.
     */
    fun navigateToApplyResult(
        navController: NavController,
        jobId: Int,
        trackingContext: TrackingContext,
        launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    )
}
