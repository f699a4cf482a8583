/*
 * Describes each navigation the social screens can request as a NavigationAction whose navigate
 * builds a route and hands it to navigateToSeekMax on the given NavController; sign-in is the
 * exception and goes through AuthNavigator. OpenMySeekMax, OpenRecentActivity and OpenCreateThread
 * carry an actionOrigin tracking string into their route arguments, and each screen's route object
 * turns those arguments into the route string.
 */
package app.renrelin.state

import app.renrelin.analytics.AnalyticsScreen
import app.renrelin.analytics.ScreenDestination
import app.navigation.AuthNavigator

import android.app.Activity

import androidx.navigation.NavController

import seek.base.common.utils.ErrorLogger
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.seekmax.presentation.extensions.navigateToSeekMax
import seek.base.seekmax.presentation.me.landing.screen.MySeekMaxScreen
import seek.base.seekmax.presentation.me.landing.screen.MySeekMaxRouteArgs
import seek.base.seekmax.presentation.me.recentactivity.screen.RecentActivityScreen
import seek.base.seekmax.presentation.me.recentactivity.screen.RecentActivityRouteArgs
import seek.base.seekmax.presentation.model.SearchResultTabs
import seek.base.seekmax.presentation.search.landing.screen.SearchLandingScreen
import seek.base.seekmax.presentation.search.landing.screen.SearchLandingRouteArgs
import seek.base.seekmax.presentation.thread.create.screen.CreateThreadScreen
import seek.base.seekmax.presentation.thread.create.screen.CreateThreadRouteArgs
import seek.base.seekmax.presentation.thread.create.screen.types.CreateThreadEntryPoint

internal sealed class SocialNavAction : NavigationAction {

    /**
     * Takes no arguments: the origin is always the SkillUpHome tracking value and the search opens
     * on the SEARCH_CONTENTS tab.
     */
    data object OpenSearch : SocialNavAction() {
        override fun navigate(navController: NavController) {
            navController.navigateToSeekMax(
                SearchLandingScreen.route.createRoute(
                    SearchLandingRouteArgs(
                        actionOrigin = ScreenDestination.SkillUpHome.trackingValue,
                        targetTab = SearchResultTabs.SEARCH_CONTENTS
                    )
                )
            )
        }
    }

    /**
     * Forwards the caller's actionOrigin unchanged into the route arguments; OpenRecentActivity
     * does the same for its screen.
     */
    data class OpenMySeekMax(val actionOrigin: String) : SocialNavAction() {
        override fun navigate(navController: NavController) {
            navController.navigateToSeekMax(
                MySeekMaxScreen.route.createRoute(MySeekMaxRouteArgs(actionOrigin = actionOrigin))
            )
        }
    }

    data class OpenRecentActivity(val actionOrigin: String) : SocialNavAction() {
        override fun navigate(navController: NavController) {
            navController.navigateToSeekMax(
                RecentActivityScreen.route.createRoute(RecentActivityRouteArgs(actionOrigin = actionOrigin))
            )
        }
    }

    data class OpenCreateThread(
        val actionOrigin: String,
        val entryPoint: CreateThreadEntryPoint
    ) : SocialNavAction() {
        override fun navigate(navController: NavController) {
            // The when is used as an expression, so it must cover every CreateThreadEntryPoint,
            // and a new entry point will not compile until it gets a branch here. Only
            // TopNavigationAction forwards the caller's actionOrigin; the other three ignore it
            // and send a fixed tracking value, so Nudge always sends ThreadEngagementNudge
            // whatever actionOrigin holds.
            val args = when (entryPoint) {
                CreateThreadEntryPoint.TopNavigationAction ->
                    CreateThreadRouteArgs.fromTrackingId(actionOrigin)

                CreateThreadEntryPoint.Nudge ->
                    CreateThreadRouteArgs.fromTrackingId(AnalyticsScreen.ThreadEngagementNudge.trackingValue)

                CreateThreadEntryPoint.FloatingButtonFeedTab ->
                    CreateThreadRouteArgs.fromTrackingId(AnalyticsScreen.FloatingButtonFeedTab.trackingValue)

                CreateThreadEntryPoint.FloatingButtonCommunityTab ->
                    CreateThreadRouteArgs.fromTrackingId(AnalyticsScreen.FloatingButtonCommunityTab.trackingValue)
            }
            navController.navigateToSeekMax(CreateThreadScreen.route.createRoute(args))
        }
    }

    /**
     * Passes the route string as given, with no route arguments or tracking added, so the caller
     * must supply a complete route.
     */
    data class OpenScreen(val route: String) : SocialNavAction() {
        override fun navigate(navController: NavController) {
            navController.navigateToSeekMax(route)
        }
    }

    internal data class OpenSignIn(
        private val authComposeDestinations: AuthNavigator
    ) : SocialNavAction() {
        override fun navigate(navController: NavController) {
            // Sign-in needs an Activity; if the controller's context is not one, the as? cast
            // yields null and the action only logs a non-fatal error without opening sign-in.
            val activity = navController.context as? Activity
            if (activity != null) {
                authComposeDestinations.openSignIn(context = activity)
            } else {
                ErrorLogger.logNonFatal(
                    IllegalStateException("Activity not found")
                )
            }
        }
    }
}
