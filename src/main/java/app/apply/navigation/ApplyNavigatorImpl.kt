/*
 * Turns job navigation requests into explicit Intents for the apply, link-out and application
 * activities, taking the Context from the NavController each time. Apply and link-out are started
 * through result launchers that the caller passes in, so the caller's registered callback receives
 * their results. Job detail is started instead through startActivityWithOptions on the
 * NavController, with no options bundle. Each target activity builds its own extras from the job
 * id.
 */
package app.apply.navigation

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavController
import app.navigation.JobNavigator
import app.navigation2.startActivityWithOptions
import seek.base.apply.presentation.application.ApplicationActivity
import seek.base.apply.presentation.apply.ApplyActivity
import seek.base.apply.presentation.applylinkout.ApplyLinkOutActivity
import seek.base.core.presentation.tracking.TrackingContext

@StabilityInferred(parameters = 1)
class ApplyNavigatorImpl : JobNavigator {
    override fun navigateToApply(
        navController: NavController,
        jobId: Int,
        trackingContext: TrackingContext,
        applyJobLauncher: ActivityResultLauncher<Intent>
    ) {
        // The jobId comes in as an Int and is turned into a String here, because createArguments
        // takes the id as text.
        val context = navController.context
        applyJobLauncher.launch(
            Intent(context, ApplyActivity::class.java).apply {
                putExtras(ApplyActivity.createArguments(jobId.toString(), trackingContext))
            }
        )
    }

    override fun navigateToApplyLinkOut(
        navController: NavController,
        jobId: Int,
        jobTitle: String,
        advertiserName: String,
        isJobSaved: Boolean,
        trackingContext: TrackingContext,
        launchApplyLinkOutJob: ActivityResultLauncher<Intent>
    ) {
        val context = navController.context
        // The link-out activity also receives the title, the advertiser name and the saved flag,
        // so it can work without loading the job again.
        val creationIntent = Intent(context, ApplyLinkOutActivity::class.java).apply {
            putExtras(
                ApplyLinkOutActivity.createArguments(
                    jobId.toString(),
                    jobTitle,
                    advertiserName,
                    isJobSaved,
                    trackingContext
                )
            )
        }
        launchApplyLinkOutJob.launch(creationIntent)
    }

    override fun navigateToJobDetail(navController: NavController, jobId: String) {
        // Here jobId is already a String, so it is passed on unchanged.
        val extras = jobId.let { ApplicationActivity.createExtras(it) }
        val context = navController.context
        val detailIntent = Intent(context, ApplicationActivity::class.java).apply {
            // The extras are copied into the Intent only when they are not null; otherwise the
            // Intent goes out with no extras.
            extras?.let { putExtras(it) }
        }

        navController.startActivityWithOptions(detailIntent, null)
    }
}
