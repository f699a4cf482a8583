/*
 * Closed set of onboarding navigation outcomes; each variant applies its own move to the
 * NavController that the caller passes in.
 */
package onboarding.presentation.mvi

import androidx.navigation.NavController
import app.navigation2.finishActivity
import app.navigation2.navigateBack
import seek.base.core.presentation.ui.mvi.component.NavigationAction

sealed class NavigationEffect : NavigationAction {
    /**
     * The route goes to navigate unchanged, so it must match a destination in the current
     * navigation graph.
     */
    data class NavigateToNextStep(val route: String) : NavigationEffect() {
        override fun navigate(navController: NavController) {
            navController.navigate(route)
        }
    }

    data object CompleteOnboarding : NavigationEffect() {
        override fun navigate(navController: NavController) {
            navController.finishActivity()
        }
    }

    data object Close : NavigationEffect() {
        override fun navigate(navController: NavController) {
            navController.navigateBack()
        }
    }
}
