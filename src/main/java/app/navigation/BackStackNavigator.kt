/*
 * Declares a single back-stack operation on a caller-supplied NavController.
 */
package app.navigation

import androidx.navigation.NavController

interface BackStackNavigator {
    fun navigateToLastScreen(navController: NavController)
}
