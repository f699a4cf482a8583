/*
 * Defines the navigation steps a caller can run against a NavController: finishing the activity
 * with a result, opening the applied-jobs tab, showing a web page in ChromeTabActivity, starting
 * an intent for a URL, or opening the notification permission prompt. Each subclass keeps the
 * values its step needs private, so a caller builds the action and calls navigate once. No state
 * is shared between actions. Verify and LearnMore take the same path: parse a URL, build an extras
 * bundle with a tag string, and start ChromeTabActivity with null options.
 */
package app.apply.events

import android.content.Intent
import androidx.navigation.NavController
import app.navigation.MainTabNavigator
import app.navigation.NotificationPromptNavigator
import app.navigation2.finishWithResult
import app.navigation2.startActivity
import app.navigation2.startActivityWithOptions
import intents.AppSettingsIntents
import java.net.URL
import seek.base.common.utils.ErrorLogger
import seek.base.core.navigation.NotificationPromptType
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.core.presentation.ui.url.ChromeTabActivity

sealed class JobsNavigationAction : NavigationAction {
    data object Close : JobsNavigationAction() {
        /**
         * Finishes with a fixed result code and an empty Intent, so the receiver gets only the
         * code and no extras.
         */
        override fun navigate(navController: NavController) = navController.finishWithResult(
            308,
            Intent(),
        )
    }

    data class AppliedJobs(
        private val mainDestinations: MainTabNavigator,
    ) : JobsNavigationAction() {
        /**
         * The tab intent is built from the NavController's own context, so the navigator needs no
         * context of its own.
         */
        override fun navigate(navController: NavController) =
            navController.startActivity(mainDestinations.getAppliedJobsTabIntent(navController.context))
    }

    data class Verify(
        private val ctaUrl: String,
    ) : JobsNavigationAction() {
        override fun navigate(navController: NavController) {
            // isBlank catches both empty and whitespace-only values. Such a value is logged as a
            // non-fatal error, and navigation is skipped instead of passing it to the URL
            // constructor.
            if (ctaUrl.isBlank()) {
                ErrorLogger.logNonFatal(
                    IllegalStateException("ctaUrl is blank"),
                    detailedMessage = "Cannot open ChromeTabActivity with blank ctaUrl",
                )
                return
            }
            // A non-blank value must still parse as a URL. java.net.URL throws
            // MalformedURLException otherwise, and nothing in this method catches it.
            val url = URL(ctaUrl)
            // The tag passed to createBundle alongside the URL. LearnMore passes a different tag,
            // so the two entry points into ChromeTabActivity stay distinguishable.
            val context = "apply_success_verify_nudge"
            val bundle = ChromeTabActivity.createBundle(url, context)

            val intent = Intent(navController.context, ChromeTabActivity::class.java)
            // createBundle can return null. In that case the activity is still started, but with
            // an intent that carries no extras.
            bundle?.let {
                intent.putExtras(it)
            }
            navController.startActivityWithOptions(
                intent = intent,
                options = null,
            )
        }
    }

    data class LearnMore(
        private val learnMoreLink: String,
    ) : JobsNavigationAction() {
        override fun navigate(navController: NavController) {
            // Same steps as Verify, except that there is no blank check, so the URL is parsed
            // inline and any parse failure propagates to the caller.
            val bundle = ChromeTabActivity.createBundle(URL(learnMoreLink), "seek_priority_apply_learn_more")

            val intent = Intent(navController.context, ChromeTabActivity::class.java)
            bundle?.let {
                intent.putExtras(it)
            }
            navController.startActivityWithOptions(
                intent = intent,
                options = null,
            )
        }
    }

    data class OpenLink(
        private val ctaUrl: String,
    ) : JobsNavigationAction() {
        override fun navigate(navController: NavController) {
            // Unlike Verify and LearnMore, this step does not go through ChromeTabActivity and
            // leaves the choice of target to the intent built by AppSettingsIntents.
            val intent = AppSettingsIntents.urlIntent(ctaUrl)
            navController.startActivity(intent)
        }
    }

    data class ShowComposeNotificationsPermissionBottomSheet(
        private val companyName: String?,
        private val notificationPermissionDestination: NotificationPromptNavigator,
    ) : JobsNavigationAction() {
        /**
         * The prompt type is always APPLICATION_UPDATES here. companyName is passed through
         * unchanged and may be null.
         */
        override fun navigate(navController: NavController) {
            notificationPermissionDestination.navigate(
                navController = navController,
                promptType = NotificationPromptType.APPLICATION_UPDATES,
                companyName = companyName,
            )
        }
    }
}
