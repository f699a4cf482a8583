/*
 * Pairs a route setter and a nullable route getter with a navigation call that takes a
 * NavController and a tracking context.
 */
package app.navigation

import androidx.navigation.NavController
import seek.base.core.presentation.tracking.TrackingContext

interface RouteRequestNavigator {
    fun setRoute(route: String)
    fun getRoute(): String?
    fun navigateWithTracking(navController: NavController, trackingContext: TrackingContext)
}
