/*
 * Declares navigation to a string route on a supplied NavController.
 */
package app.navigation

import androidx.navigation.NavController

interface DeepLinkNavigator {
    fun navigateToDeepLink(navController: NavController, route: String)
}
