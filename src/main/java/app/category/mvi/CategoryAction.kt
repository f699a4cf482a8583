/*
 * Defines the navigation actions the category screen can emit, each implementing
 * NavigationAction.navigate against a NavController: going back, opening the category main route,
 * or starting sign-in through an AuthNavigator.
 */
package app.category.mvi

import android.app.Activity
import androidx.navigation.NavController
import app.navigation.AuthNavigator
import app.navigation2.navigateBack
import seek.base.common.utils.ErrorLogger
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.seekmax.presentation.category.main.screen.CategoryMainRouteArgs
import seek.base.seekmax.presentation.category.main.screen.CategoryMainScreen
import seek.base.seekmax.presentation.extensions.navigateToSeekMax
import seek.base.seekmax.presentation.model.category.CategoryTabs

sealed class CategoryAction : NavigationAction {

    data object CloseScreen : CategoryAction() {
        override fun navigate(navController: NavController) {
            navController.navigateBack()
        }
    }

    data class OpenCategoryGroup(val groupId: String) : CategoryAction() {
        override fun navigate(navController: NavController) {
            // Builds the category main route for this group with the THREADS tab preselected, then
            // navigates through the SeekMax navigation extension.
            navController.navigateToSeekMax(
                CategoryMainScreen.getRoute().createRoute(
                    CategoryMainRouteArgs(
                        groupId,
                        CategoryTabs.THREADS
                    )
                )
            )
        }
    }

    data class OpenSignIn(val authComposeDestinations: AuthNavigator) : CategoryAction() {
        override fun navigate(navController: NavController) {
            // Sign-in needs an Activity, so if the controller's context is not one, a non-fatal
            // error is logged and navigation is skipped.
            val activity = navController.context as? Activity ?: run {
                ErrorLogger.logNonFatal(IllegalStateException("Activity not found"))
                return
            }
            authComposeDestinations.openSignIn(activity)
        }
    }
}
