/*
 * Defines the navigation actions the job detail screen can emit. Each subclass holds the data it
 * needs as constructor values. When navigate is called with a NavController, an action does one of
 * four things: it pushes a Compose route, starts an activity through the controller's context,
 * finishes the host with a result, or hands off to an injected navigator. Actions keep no state
 * between calls. The caller builds one per event and calls navigate on it. Being data classes,
 * most actions compare by value, so two actions built from the same values are equal.
 */
package jobdetail.action

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.navigation.NavController
import app.navigation.AuthNavigator
import app.navigation.JobNavigator
import app.navigation.NotificationPromptNavigator
import app.navigation.UrlNavigator
import app.navigation2.finishWithResult
import app.navigation2.startActivityWithOptions
import java.net.URL
import seek.base.companyprofile.domain.model.TabDomainModel
import seek.base.companyprofile.presentation.CompanyProfileActivity
import seek.base.core.navigation.NotificationPromptType
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.core.presentation.ui.url.ChromeTabActivity
import seek.base.jobs.presentation.analyse.screen.AnalyseRouteArgs
import seek.base.jobs.presentation.analyse.screen.AnalyseScreen
import seek.base.jobs.presentation.skillsmatch.screen.SkillsMatchRouteArgs
import seek.base.jobs.presentation.skillsmatch.screen.SkillsMatchScreen

sealed class JobNavigationAction : NavigationAction {
    /**
     * Holds no data, so it is a single object. It finishes the host with result code 308 and an
     * empty Intent, so the launching screen receives only the code.
     */
    object ShowDefaultAction : JobNavigationAction() {
        override fun navigate(navController: NavController) {
            navController.finishWithResult(
                308, Intent(),
            )
        }
    }

    /**
     * Carries everything the analyse screen needs to show a job without reloading it. advertiserId
     * may be null.
     */
    data class OpenAnalyse(
        private val jobId: String,
        private val title: String,
        private val isApplied: Boolean,
        private val advertiserId: String?,
        private val advertiserName: String,
        private val isJobSaved: Boolean,
        private val isStrongApplicantBadgeShown: Boolean,
        private val trackingContext: TrackingContext,
        private val hasAnalysedResultBefore: Boolean,
    ) : JobNavigationAction() {
        override fun navigate(navController: NavController) {
            // Values go to AnalyseRouteArgs by position, and in a different order from this
            // constructor: the badge flag and tracking context come before the advertiser fields.
            // Reordering either side can silently swap values of the same type, such as the
            // Boolean flags.
            navController.navigate(
                AnalyseScreen.destination.createRoute(
                    AnalyseRouteArgs(
                        jobId,
                        title,
                        isApplied,
                        isStrongApplicantBadgeShown,
                        trackingContext,
                        advertiserId,
                        advertiserName,
                        isJobSaved,
                        hasAnalysedResultBefore,
                    ),
                ),
            )
        }
    }

    data class OpenSkillsMatching(
        private val jobId: String,
        private val isApplied: Boolean,
        private val advertiserId: String?,
        private val isStrongApplicantBadgeShown: Boolean,
        private val trackingContext: TrackingContext,
    ) : JobNavigationAction() {
        override fun navigate(navController: NavController) {
            // SkillsMatchRouteArgs is also filled by position. The Boolean and String values must
            // stay in the order its constructor expects.
            navController.navigate(
                SkillsMatchScreen.destination.createRoute(
                    SkillsMatchRouteArgs(
                        jobId,
                        isApplied,
                        advertiserId,
                        isStrongApplicantBadgeShown,
                        trackingContext,
                    ),
                ),
            )
        }
    }

    data class OpenCompanyProfileReviews(
        private val companyId: String,
        private val tab: TabDomainModel,
    ) : JobNavigationAction() {
        /**
         * Starts CompanyProfileActivity as a separate activity instead of a Compose route. The
         * activity opens on the given tab. It gets a new TrackingContext, because this action
         * holds none to pass on. Null is passed for the options argument.
         */
        override fun navigate(navController: NavController) {
            navController.startActivityWithOptions(
                Intent(navController.context, CompanyProfileActivity::class.java).apply {
                    putExtras(
                        CompanyProfileActivity.createArguments(
                            companyId,
                            tab,
                            TrackingContext(),
                        ),
                    )
                },
                null,
            )
        }
    }

    data class OpenApplyLinkout(
        private val jobDetail: JobDetail,
        private val trackingContext: TrackingContext,
        private val applyDestinations: JobNavigator,
        private val launchApplyLinkOutJob: ManagedActivityResultLauncher<Intent, ActivityResult>,
    ) : JobNavigationAction() {
        /**
         * Takes the job id, title, advertiser name and saved flag from jobDetail. The launcher is
         * passed along so the caller's registered callback receives the ActivityResult when the
         * link-out flow returns.
         */
        override fun navigate(navController: NavController) {
            applyDestinations.navigateToApplyLinkOut(
                navController = navController,
                jobId = jobDetail.jobId,
                jobTitle = jobDetail.title,
                advertiserName = jobDetail.advertiserName,
                isJobSaved = jobDetail.isJobSaved,
                trackingContext = trackingContext,
                launchApplyLinkOutJob = launchApplyLinkOutJob,
            )
        }
    }

    /**
     * Unlike the other actions, this one takes the job id as an Int. The caller must convert it
     * before building the action.
     */
    data class OpenApply(
        private val jobId: Int,
        private val trackingContext: TrackingContext,
        private val applyDestinations: JobNavigator,
        private val launchApplyJob: ManagedActivityResultLauncher<Intent, ActivityResult>,
    ) : JobNavigationAction() {
        override fun navigate(navController: NavController) {
            applyDestinations.navigateToApply(
                navController = navController,
                jobId = jobId,
                trackingContext = trackingContext,
                applyJobLauncher = launchApplyJob,
            )
        }
    }

    data class OpenContactMe(
        private val url: URL,
    ) : JobNavigationAction() {
        override fun navigate(navController: NavController) {
            navController.startActivityWithOptions(
                Intent(navController.context, ChromeTabActivity::class.java).apply {
                    // The URL and a source label travel as extras. If createBundle returns null,
                    // the tab activity opens with no URL.
                    ChromeTabActivity.createBundle(
                        url,
                        "sourcr",
                    )?.let { extra ->
                        putExtras(extra)
                    }
                },
                null,
            )
        }
    }

    data class OpenLearnToProtect(
        private val urlString: String,
        private val urlDestinations: UrlNavigator,
    ) : JobNavigationAction() {
        override fun navigate(navController: NavController) {
            // URL(urlString) throws MalformedURLException for an invalid string. The error
            // therefore appears when navigate runs, not when the action is built.
            urlDestinations.openChromeTab(
                navController = navController,
                url = URL(urlString),
                screenTrackingName = "safe_job_searching",
            )
        }
    }

    data class OpenSeekLearningInsights(
        private val url: URL,
    ) : JobNavigationAction() {
        override fun navigate(navController: NavController) {
            navController.startActivityWithOptions(
                Intent(navController.context, ChromeTabActivity::class.java).apply {
                    // Same pattern as OpenContactMe but with its own source label. If createBundle
                    // returns null, the tab starts without extras.
                    ChromeTabActivity.createBundle(
                        url,
                        "seek_learning_webview",
                    )?.let { extra ->
                        putExtras(extra)
                    }
                },
                null,
            )
        }
    }

    data class RequestRegister(
        private val authComposeDestinations: AuthNavigator,
    ) : JobNavigationAction() {
        override fun navigate(navController: NavController) {
            // The registration flow needs an Activity. If the controller's context is any other
            // Context, this throws IllegalStateException instead of navigating.
            val activity = navController.context as? Activity
                ?: throw IllegalStateException("Activity not found")
            authComposeDestinations.openRegistration(activity)
        }
    }

    data class RequestSignIn(
        private val authComposeDestinations: AuthNavigator,
        private val nudge: String? = null,
        private val fromApplyJobFlow: Boolean = false,
    ) : JobNavigationAction() {
        override fun navigate(navController: NavController) {
            // Same Activity requirement as RequestRegister. A non-Activity context fails here
            // before any navigation happens.
            val activity = navController.context as? Activity
                ?: throw IllegalStateException("Activity not found")
            // A null nudge is sent as an empty string, so openNudge never receives null.
            // fromApplyJobFlow defaults to false when the caller leaves it out.
            authComposeDestinations.openNudge(
                context = activity,
                nudge = nudge.orEmpty(),
                fromApplyJobFlow = fromApplyJobFlow,
            )
        }
    }

    data class ShowComposeNotificationsPermissionBottomSheet(
        private val notificationPermissionDestination: NotificationPromptNavigator,
    ) : JobNavigationAction() {
        override fun navigate(navController: NavController) {
            // The prompt type is fixed to SAVED_JOBS, so this action shows the saved-jobs variant
            // of the notification permission sheet.
            notificationPermissionDestination.navigate(
                navController = navController,
                promptType = NotificationPromptType.SAVED_JOBS,
            )
        }
    }
}
