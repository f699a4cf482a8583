/*
 * Navigation actions for jobs, each one carrying all the data it needs so that navigate takes only
 * the NavController. Close finishes with a result. OpenJobDetails delegates to
 * ApplyResultNavigator with a result launcher. OpenLink fires a URL intent. Verify opens the URL
 * in ChromeTabActivity.
 */
package jobs.navigation

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.navigation.NavController
import app.navigation.ApplyResultNavigator
import app.navigation2.finishWithResult
import app.navigation2.startActivity
import app.navigation2.startActivityWithOptions
import seek.base.common.utils.ErrorLogger
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.core.presentation.ui.url.ChromeTabActivity
import intents.AppSettingsIntents
import java.net.URL

sealed class JobsNavigationAction : NavigationAction {
    data object Close : JobsNavigationAction() {
        override fun navigate(navController: NavController) {
            // The caller receives result code 308 together with an Intent that has no extras.
            navController.finishWithResult(308, Intent())
        }
    }

    data class OpenJobDetails(
        val composeJobsDestinations: ApplyResultNavigator,
        val jobId: String,
        val trackingContext: TrackingContext,
        val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    ) : JobsNavigationAction() {
        override fun navigate(navController: NavController) {
            // jobId.toInt() throws NumberFormatException for ids that are not plain integers, such
            // as "abc" or a value above Int.MAX_VALUE.
            composeJobsDestinations.navigateToApplyResult(
                navController,
                jobId.toInt(),
                trackingContext,
                launcher
            )
        }
    }

    data class OpenLink(val ctaUrl: String) : JobsNavigationAction() {
        override fun navigate(navController: NavController) {
            navController.startActivity(AppSettingsIntents.urlIntent(ctaUrl))
        }
    }

    data class Verify(
        val ctaUrl: String
    ) : JobsNavigationAction() {
        override fun navigate(navController: NavController) {
            // A blank URL is logged as non-fatal and the method returns, so nothing opens and the
            // current screen stays.
            if (ctaUrl.isBlank()) {
                ErrorLogger.logNonFatal(
                    IllegalStateException("ctaUrl is blank"),
                    "Cannot open ChromeTabActivity with blank ctaUrl"
                )
                return
            }
            // Non-blank text that is not a valid URL, such as one with no protocol, makes URL
            // throw MalformedURLException.
            val url = URL(ctaUrl)
            val bundle = ChromeTabActivity.createBundle(url, "apply_linkout_success_verify_nudge")
            val intent = Intent(navController.context, ChromeTabActivity::class.java)
            // createBundle may return null, and in that case the Chrome tab starts without extras.
            bundle?.let { intent.putExtras(it) }
            navController.startActivityWithOptions(intent, null)
        }
    }
}
