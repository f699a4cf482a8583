/*
 * Navigation actions for the category feature, each implementing NavigationAction.navigate against
 * a NavController. The first two encode typed route arguments into a route string and open it with
 * navigateToSeekMax. OpenSignIn instead hands an Activity to the AuthNavigator it carries, so it
 * depends on the NavController's context being an Activity.
 */
package app.seekmax.category2

import android.app.Activity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavController
import app.navigation.AuthNavigator
import seek.base.common.utils.ErrorLogger
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.seekmax.presentation.category.list.screen.CategoryGroupListRouteArgs
import seek.base.seekmax.presentation.category.list.screen.CategoryGroupListScreen
import seek.base.seekmax.presentation.category.main.screen.CategoryMainRouteArgs
import seek.base.seekmax.presentation.category.main.screen.CategoryMainScreen
import seek.base.seekmax.presentation.extensions.navigateToSeekMax
import seek.base.seekmax.presentation.model.RenreLinTabs
import seek.base.seekmax.presentation.model.category.CategoryTabs

@StabilityInferred(parameters = 1)
sealed class CategoryNavigation : NavigationAction {
    @StabilityInferred(parameters = 1)
    data class OpenCategoryGroupList(val selectedTab: RenreLinTabs) : CategoryNavigation() {
        /**
         * The selected tab goes into the route through CategoryGroupListRouteArgs, so the list
         * screen receives it as a route argument.
         */
        override fun navigate(navController: NavController) {
            navController.navigateToSeekMax(
                route = CategoryGroupListScreen.getRoute().createRoute(CategoryGroupListRouteArgs(selectedTab))
            )
        }
    }

    @StabilityInferred(parameters = 1)
    data class OpenCategoryGroup(val groupId: String, val selectedTab: CategoryTabs) :
        CategoryNavigation() {
        /**
         * Both the group id and the selected tab are encoded into the route, so the destination
         * can open that group on that tab.
         */
        override fun navigate(navController: NavController) {
            navController.navigateToSeekMax(
                route = CategoryMainScreen.getRoute().createRoute(
                    CategoryMainRouteArgs(groupId, selectedTab)
                )
            )
        }
    }

    @StabilityInferred(parameters = 0)
    data class OpenSignIn(val authComposeDestinations: AuthNavigator) : CategoryNavigation() {
        override fun navigate(navController: NavController) {
            // The safe cast as? returns null when the context is not an Activity, instead of
            // throwing ClassCastException.
            val activity = navController.context as? Activity
            if (activity != null) {
                authComposeDestinations.openSignIn(activity)
            } else {
                // When no Activity is found, sign-in is not opened. A non-fatal
                // IllegalStateException is logged instead, and navigate returns normally.
                ErrorLogger.logNonFatal(IllegalStateException("Activity not found"))
            }
        }
    }
}
