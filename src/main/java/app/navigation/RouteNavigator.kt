/*
 * Declares navigation to a string route on a supplied NavController.
 */
package app.navigation

import androidx.navigation.NavController

interface RouteNavigator {
    fun navigateToRoute(navController: NavController, route: String)
}
