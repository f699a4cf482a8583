/*
 * Onboarding navigation actions, each applied to the NavController it is given: push a route,
 * finish the host activity, or go back one step.
 */
package app.onboarding2

import androidx.navigation.NavController
import app.navigation2.finishActivity
import app.navigation2.navigateBack
import seek.base.core.presentation.ui.mvi.component.NavigationAction

internal sealed class NavigationEvent : NavigationAction {

  internal data class NavigateToNextStep(val route: String) : NavigationEvent() {
    override fun navigate(navController: NavController) {
      // The route must match a destination in the navigation graph, or NavController throws.
      navController.navigate(route)
    }
  }

  internal data object CompleteOnboarding : NavigationEvent() {
    override fun navigate(navController: NavController) {
      navController.finishActivity()
    }
  }

  internal data object Close : NavigationEvent() {
    override fun navigate(navController: NavController) {
      navController.navigateBack()
    }
  }
}
