/*
 * Declares three job navigation operations on a NavController. The detail operation takes the job
 * id as a String, while both apply operations take an Int, so callers convert between the two
 * forms.
 */
package app.navigation

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.NavController
import seek.base.core.presentation.tracking.TrackingContext

interface JobNavigator {
    fun navigateToJobDetail(
        navController: NavController,
        jobId: String,
    )

    /**
     * Takes a plain ActivityResultLauncher, not a Compose-managed one, and passes the title,
     * advertiser name and saved state along with the id.
     */
    fun navigateToApplyLinkOut(
        navController: NavController,
        jobId: Int,
        jobTitle: String,
        advertiserName: String,
        isJobSaved: Boolean,
        trackingContext: TrackingContext,
        launchApplyLinkOutJob: ActivityResultLauncher<Intent>,
    )
    fun navigateToApply(
        navController: NavController,
        jobId: Int,
        trackingContext: TrackingContext,
        applyJobLauncher: ActivityResultLauncher<Intent>,
    )
}
