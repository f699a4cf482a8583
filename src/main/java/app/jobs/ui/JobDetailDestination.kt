/*
 * Turns job-detail and related navigation requests into Android navigation calls. OpenJobDetail
 * launches JCJobDetailsActivity, through a result launcher when one is given. For competitive
 * recommended jobs it instead hands off to JobDetailNavigator for in-graph navigation.
 * JobDetailNavigator keeps singleton originEntryId state across calls, so repeated job opens
 * replace earlier detail entries instead of stacking them, and any non-competitive open clears
 * that state. The other destinations delegate to a notification prompt navigator or to the sign-in
 * flow.
 */
package app.jobs.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.navigation.AuthNavigator
import app.navigation.NotificationPromptNavigator
import app.navigation2.startActivityWithOptions
import seek.base.core.navigation.NotificationPromptType
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.jobs.presentation.JobProductType
import seek.base.jobs.presentation.compose.detail.JCJobDetailsActivity
import seek.base.jobs.presentation.compose.detail.JobDetailRouteArgs
import seek.base.jobs.presentation.compose.detail.JobDetailScreen

sealed class JobDetailDestination : NavigationAction {

    data class OpenJobDetail(
        private val jobId: Int,
        private val trackingContext: TrackingContext,
        private val jobProductType: JobProductType,
        private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>?
    ) : JobDetailDestination() {
        override fun navigate(navController: NavController) {
            // reset originEntryId outside the competitive recommended jobs flow
            if (jobProductType != JobProductType.COMPETITIVE_RECOMMENDED_JOBS) {
                // Clears the shared origin state so a later competitive flow starts from a fresh
                // origin entry.
                JobDetailNavigator.setOriginEntryId(null)
                if (launcher != null) {
                    // JCJobDetailsActivity will report the result to this launch.
                    val intent = Intent(navController.context, JCJobDetailsActivity::class.java).apply {
                        putExtras(JCJobDetailsActivity.createExtras(jobId, trackingContext))
                    }
                    // The result comes back to the launcher's callback, not to this method.
                    launcher.launch(intent)
                } else {
                    val extras = JCJobDetailsActivity.createExtras(jobId, trackingContext)
                    val activityIntent = Intent(navController.context, JCJobDetailsActivity::class.java).apply {
                        if (extras != null) {
                            putExtras(extras)
                        }
                    }
                    navController.startActivityWithOptions(activityIntent, null)
                }
            } else {
                // Origin state is kept on this path so consecutive competitive opens can collapse
                // detail entries.
                JobDetailNavigator.navigateToJobDetail(navController, jobId, trackingContext)
            }
        }
    }

    /**
     * Singleton holding the origin entry shared by every navigateToJobDetail call until
     * setOriginEntryId resets it.
     */
    object JobDetailNavigator {
        private const val SWIPABLE_JOB_DETAIL_ROUTE = "job_details/{jobId}/{trackingContext}"
        private var originEntryId: String? = null

        fun navigateToJobDetail(
            navController: NavController,
            jobId: Int,
            trackingContext: TrackingContext
        ) {
            // Captured before findOriginRoute pops anything, so it still identifies the entry this
            // call started from.
            val currentEntryId = navController.currentBackStackEntry?.id
            val originRoute = findOriginRoute(navController)

            // The first call after a reset records the starting screen as origin; for example,
            // opening from a list stores the list entry's id.
            if (originEntryId == null) {
                originEntryId = currentEntryId
            }

            // From any other entry, such as a detail opened earlier, the new detail pops up to and
            // including originRoute, replacing that detail rather than stacking another.
            if (originEntryId != null && originEntryId!! != currentEntryId){
                val navOptions = NavOptions.Builder()
                    .setPopUpTo(originRoute, inclusive = true)
                    .build()
                navController.navigate(
                    JobDetailScreen.route.createRoute(
                        JobDetailRouteArgs(jobId, trackingContext)
                    ), navOptions)
            } else {
                // On the origin screen itself, the detail is pushed normally on top.
                navController.navigate(
                    JobDetailScreen.route.createRoute(
                        JobDetailRouteArgs(jobId, trackingContext)
                    ))
            }
        }

        /**
         * Pops while the current and previous entries both match the job-detail route, stopping if
         * a pop fails. Returns the last current entry's route, or null on an empty stack.
         */
        private fun findOriginRoute(navController: NavController): String? {
            var previousRoute: String? = null
            while (navController.currentBackStackEntry != null) {
                val route = navController.currentBackStackEntry?.destination?.route
                previousRoute = route
                val previousBackStackEntry = navController.previousBackStackEntry
                if (previousBackStackEntry != null) {
                    val previousEntryRoute = previousBackStackEntry.destination.route
                    // For example, with a stack of list, detail, detail, the top detail is popped,
                    // then detail over list stops the loop and the detail route is returned.
                    if (routeMatches(route, previousEntryRoute, SWIPABLE_JOB_DETAIL_ROUTE)) {
                        if (!navController.popBackStack()) break
                    } else break
                } else break
            }
            return previousRoute
        }

        private fun routeMatches(route1: String?, route2: String?, targetRoutePattern: String): Boolean {
            if (route1 == null || route2 == null) return false
            // For the swipable pattern this is the text before the first brace, the job_details/
            // prefix.
            val baseRoute = targetRoutePattern.substringBefore("{")
            // Two routes count as job-detail routes when they are equal or both share that prefix;
            // a null route never matches.
            return route1 == route2 || (route1.startsWith(baseRoute) && route2.startsWith(baseRoute))
        }

        fun setOriginEntryId(id: String?) {
            originEntryId = id
        }
    }

    data class ShowComposeNotificationsPermissionBottomSheet(
        val notificationPermissionDestination: NotificationPromptNavigator,
    ) : JobDetailDestination(){
        override fun navigate(navController: NavController) {
            // Always asks for the saved-jobs notification prompt.
            notificationPermissionDestination.navigate(navController, NotificationPromptType.SAVED_JOBS)
        }
    }

    data class RequestSignIn(
        val authComposeDestinations: AuthNavigator
    ) : JobDetailDestination() {
        override fun navigate(navController: NavController) {
            // Sign-in needs an Activity; a non-Activity context fails fast with
            // IllegalStateException.
            val activity = navController.context as? Activity
                ?: error("Activity not found")
            authComposeDestinations.openSignIn(activity)
        }

    }
}
