/*
 * Declares one return-navigation operation on a supplied NavController.
 */
package app.navigation

import androidx.navigation.NavController

interface ReturnNavigator {
    fun navigateToReturn(navController: NavController)
}
