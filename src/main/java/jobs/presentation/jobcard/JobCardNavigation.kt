/*
 * Navigation actions a job card can trigger, each run through navigate on a NavController:
 * sign-in, opening job detail, or the saved-jobs notification prompt. For
 * COMPETITIVE_RECOMMENDED_JOBS, job detail goes through the JobDetailNavigator singleton, which
 * replaces earlier job detail entries instead of stacking them. Other product types start
 * JCJobDetailsActivity and clear the navigator's stored id. That id is shared object state, so the
 * first graph navigation after a reset records its starting entry as the new origin.
 */
package jobs.presentation.jobcard

import android.app.Activity
import android.content.Intent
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

sealed class JobCardNavigation : NavigationAction {

    object JobDetailNavigator {

        /**
         * Id of the entry that was current when the job detail flow began; once set it is kept
         * until it is reset to null.
         */
        private var savedBackStackId: String? = null

        /**
         * The current id is read before any pop, so it names the screen the user opened from.
         * Example: from list L the id of L is stored and A is pushed; opening from A finds A's id
         * differs, so A is popped inclusively as B is pushed, leaving [L, B].
         */
        fun navigateToJobDetail(
            navController: NavController,
            jobId: Int,
            trackingContext: TrackingContext,
        ) {
            val currentBackStackId = navController.currentBackStackEntry?.id
            val lastJobDetailRoute = popJobDetailBackStack(navController)

            // Only a null stored id, never set or reset, takes the current entry's id.
            savedBackStackId = savedBackStackId ?: currentBackStackId

            // A stored id that differs from the current entry means the job detail
            // entries are replaced, popping up to the last inspected entry
            if (savedBackStackId != null && savedBackStackId != currentBackStackId) {
                val navOptions = NavOptions.Builder()
                    .setPopUpTo(lastJobDetailRoute, inclusive = true)
                    .build()
                navController.navigate(
                    JobDetailScreen.route.createRoute(
                        JobDetailRouteArgs(jobId, trackingContext)
                    ),
                    navOptions
                )
            } else {
                // Reached when the stored id is null or equals the current id, as on the first
                // open from the origin, so the screen is simply pushed.
                navController.navigate(
                    JobDetailScreen.route.createRoute(
                        JobDetailRouteArgs(jobId, trackingContext)
                    )
                )
            }
        }

        // Pops consecutive job detail entries off the back stack and returns
        // the route of the last entry inspected
        private fun popJobDetailBackStack(
            navController: NavController,
        ): String? {
            var lastInspectedRoute: String? = null

            // A pop happens only when the previous entry is also a job detail. With stack [list,
            // A, B], B is popped, the loop stops at A and A's route is returned.
            while (navController.currentBackStackEntry != null) {

                // Entries are compared by destination route, which is the same for every entry of
                // one destination.
                val currentBackStackDest = navController.currentBackStackEntry?.destination?.route
                lastInspectedRoute = currentBackStackDest
                val previousBackStackDest = navController.previousBackStackEntry?.destination?.route

                if (matchesRoute(
                        currentBackStackDest,
                        previousBackStackDest,
                        "job_details/{jobId}/{trackingContext}"
                    )
                ) {
                    // A false result means nothing was popped; breaking stops an endless loop on
                    // an unchanged stack.
                    val poppedSuccessfully = navController.popBackStack()
                    if (!poppedSuccessfully) {
                        break
                    }
                } else {
                    break
                }
            }
            // Null only if the stack was empty; otherwise the route of the entry left on top.
            return lastInspectedRoute
        }

        fun setSavedBackStackId(backstackId: String?) {
            savedBackStackId = backstackId
        }

        /**
         * Both routes must be non-null. They match when equal or when both start with the text
         * before the first '{', which is 'job_details/' for the job detail pattern.
         */
        private fun matchesRoute(
            currentBackStackEntryRoute: String?,
            previousBackStackEntryRoute: String?,
            targetRoutePattern: String
        ): Boolean {
            if (currentBackStackEntryRoute == null || previousBackStackEntryRoute == null) return false

            val routePrefix = targetRoutePattern.substringBefore("{")

            return currentBackStackEntryRoute == previousBackStackEntryRoute ||
                (
                    currentBackStackEntryRoute.startsWith(routePrefix) &&
                        previousBackStackEntryRoute.startsWith(routePrefix)
                    )
        }
    }

    data class RequestSignIn(
        private val authComposeDestinations: AuthNavigator
    ) : JobCardNavigation() {

        /**
         * Sign-in needs an Activity; any other context makes error throw an IllegalStateException.
         */
        override fun navigate(navController: NavController) {
            (navController.context as? Activity)?.let { activity ->
                authComposeDestinations.openSignIn(activity)
            } ?: error("Activity not found")
        }
    }

    data class OpenJobDetail(
        private val jobId: Int,
        private val trackingContext: TrackingContext,
        private val jobProductType: JobProductType
    ) : JobCardNavigation() {

        override fun navigate(navController: NavController) {
            when (jobProductType) {
                // Navigation graph destination
                JobProductType.COMPETITIVE_RECOMMENDED_JOBS -> {
                    JobDetailNavigator.navigateToJobDetail(
                        navController,
                        jobId,
                        trackingContext
                    )
                }
                // Activity
                else -> {
                    // Clearing the id makes the next graph-based job detail open treat its current
                    // entry as a fresh origin.
                    JobDetailNavigator.setSavedBackStackId(null)
                    val args = JCJobDetailsActivity.createExtras(
                        jobId = jobId,
                        trackingContext = trackingContext
                    )
                    val intent = Intent(navController.context, JCJobDetailsActivity::class.java)
                        .apply {
                            // When createExtras returns null, the intent is started without
                            // extras.
                            args?.let { putExtras(it) }
                        }
                    navController.startActivityWithOptions(intent, null)
                }
            }
        }
    }

    data class ShowComposeNotificationsPermissionBottomSheet(
        private val notificationPermissionDestination: NotificationPromptNavigator
    ) : JobCardNavigation() {

        override fun navigate(navController: NavController) {
            // Always asks for the SAVED_JOBS prompt type.
            notificationPermissionDestination.navigate(
                navController = navController,
                promptType = NotificationPromptType.SAVED_JOBS
            )
        }
    }
}
