/*
 * Navigation actions that open either the bookmarks screen or a module screen from a rail card.
 * Each action builds a route from its own arguments. When RenreLin is the current destination, it
 * hands that route to navigateToSeekMax. Otherwise it navigates directly. If the controller
 * rejects the route with IllegalArgumentException, it logs a non-fatal error and falls back to
 * navigateToSeekMax.
 */
package seek.base.seekmax.presentation.module.component.screen.types

import app.renrelin.analytics.AnalyticsScreen
import androidx.navigation.NavController
import seek.base.common.utils.ErrorLogger
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.seekmax.presentation.extensions.navigateToSeekMax
import seek.base.seekmax.presentation.me.bookmarks.screen.BookmarksRouteArgs
import seek.base.seekmax.presentation.me.bookmarks.screen.BookmarksScreen
import seek.base.seekmax.presentation.module.screen.ModuleRouteArgs
import seek.base.seekmax.presentation.module.screen.ModuleScreen
import seek.base.seekmax.presentation.screen.renrelin.RenreLinScreen

sealed class RailCardNavigationAction : NavigationAction {
    data class OpenBookmarks(
        private val currentActionOrigin: String,
    ) : RailCardNavigationAction() {

        override fun navigate(navController: NavController) {
            val route = BookmarksScreen.instance().createRoute(BookmarksRouteArgs(currentActionOrigin))

            // From RenreLin the direct navigate is never tried; the route always goes through
            // SeekMax.
            if (RenreLinScreen.isCurrentDestination(navController)) {
                navController.navigateToSeekMax(route)
            } else {
                // Falls back to the SeekMax navigation if navigating to the route fails.
                try {
                    navController.navigate(route)
                } catch (e: IllegalArgumentException) {
                    ErrorLogger.logNonFatal(e)
                    navController.navigateToSeekMax(route)
                }
            }
        }
    }

    data class OpenModule(
        private val id: String,
        private val actionOrigin: String,
        private val listingPosition: Int,
        private val recommendationModel: String?,
    ) : RailCardNavigationAction() {
        override fun navigate(navController: NavController) {
            val route = ModuleScreen.getRoute().createRoute(
                ModuleRouteArgs(
                    id = id,
                    actionOrigin = actionOrigin,
                    listingPosition = listingPosition,
                    recommendationModel = recommendationModel
                )
            )

            // This is the same RenreLin check as in OpenBookmarks, so from there the module route
            // always goes through navigateToSeekMax.
            if (RenreLinScreen.isCurrentDestination(navController)) {
                navController.navigateToSeekMax(route)
            } else {
                // Falls back to the SeekMax navigation if navigating to the route fails.
                try {
                    // Reads the origin from the arguments of the entry being left, before navigate
                    // changes the back stack; it is null when there is no entry or no such
                    // argument.
                    val currentActionOrigin = navController.currentBackStackEntry?.arguments?.getString("actionOrigin")
                    navController.navigate(route) {
                        // When the current screen was opened from the more-videos-like-this
                        // origin, the new module screen replaces it instead of stacking on top, so
                        // back does not return to it.
                        if (currentActionOrigin == AnalyticsScreen.ModuleMoreVideosLikeThis.trackingValue) {
                            // Inside the options builder the current entry is still the one being
                            // left; with no entry the lambda returns early and navigation proceeds
                            // without popping.
                            val currentBackStackEntry = navController.currentBackStackEntry ?: return@navigate
                            currentBackStackEntry.destination.route?.let { route ->
                                popUpTo(route) { inclusive = true }
                            }
                        }
                    }
                } catch (e: IllegalArgumentException) {
                    ErrorLogger.logNonFatal(e)
                    navController.navigateToSeekMax(route)
                }
            }
        }
    }
}
