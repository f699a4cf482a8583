/*
 * Each variant holds only the data it needs and does its work inside navigate, using NavController
 * extension helpers to start an activity, finish with a result or go back. Nothing happens until a
 * caller hands a NavController to navigate, so the action can be built before any screen exists.
 */
package app.applications.events

import android.app.Activity
import android.content.Intent
import androidx.navigation.NavController
import intents.AppSettingsIntents
import app.navigation2.finishWithResult
import app.navigation2.navigateBack
import app.navigation2.startActivity
import app.navigation2.startActivityWithOptions
import seek.base.core.presentation.ui.url.ChromeTabActivity
import seek.base.jobs.presentation.R
import seek.base.jobs.presentation.utils.JobShareIntents
import java.net.URL

sealed class NavigationAction : seek.base.core.presentation.ui.mvi.component.NavigationAction {

    data class OpenLink(
        private val ctaUrl: String,
    ) : NavigationAction() {
        override fun navigate(navController: NavController) {
            navController.startActivity(AppSettingsIntents.urlIntent(ctaUrl))
        }
    }

    data class Share(
        private val link: URL,
        private val title: String,
        private val advertiserName: String,
    ) : NavigationAction() {
        override fun navigate(navController: NavController) {
            // Both the share intent and the chooser title need a real Activity; if the
            // controller's context is not one, navigate throws an IllegalStateException.
            val activity: Activity =
                navController.context as? Activity ?: error("Activity not found")
            // Wrapping the share intent in a chooser makes the user pick a target app each time
            // instead of reusing a default.
            val share = Intent.createChooser(
                JobShareIntents.createShareIntent(
                    activity,
                    title,
                    advertiserName,
                    link.toString()
                ),
                activity.getString(R.string.share_job_title)
            )
            navController.startActivity(share)
        }
    }

    data class CloseScreenWithResult(private val resId: Int) : NavigationAction() {
        override fun navigate(navController: NavController) {
            // The message resource id travels under this extra key, so whatever reads the result
            // must ask for the same key.
            val result = Intent().putExtra("snackbar-message-res-id", resId)
            // Hands the result intent, with this fixed code, to the helper that finishes the
            // screen.
            navController.finishWithResult(54485, result)
        }
    }

    data class Verify(private val ctaUrl: String) : NavigationAction() {
        override fun navigate(navController: NavController) {
            // java.net.URL throws MalformedURLException for a string without a known protocol, so
            // a bad ctaUrl fails here before any intent is built.
            val url = URL(ctaUrl)
            // Pairs the URL with a fixed label; createBundle may return null, and then the intent
            // is started without extras.
            val bundle = ChromeTabActivity.createBundle(
                url,
                "applied_jobs_verify_nudge"
            )
            Intent(navController.context, ChromeTabActivity::class.java).also { intent ->
                bundle?.apply {
                    intent?.putExtras(bundle)
                }
                navController.startActivityWithOptions(intent, null)
            }
        }
    }

    /**
     * As a data object it holds no state, and one instance serves every close request.
     */
    data object Close : NavigationAction() {
        override fun navigate(navController: NavController) {
            navController.navigateBack()
        }
    }
}
