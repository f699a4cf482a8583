/*
 * Declares one back-navigation operation on a supplied NavController.
 */
package app.navigation

import androidx.navigation.NavController

interface PopNavigator {
    fun navigateBack(navController: NavController)
}
