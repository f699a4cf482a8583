/*
 * Defines navigation effects that each carry out their own move on a NavController: going back, or
 * opening a SeekMax route.
 */
package notifications.mvi

import androidx.navigation.NavController
import app.navigation2.navigateBack
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.seekmax.presentation.extensions.navigateToSeekMax

sealed class NavigationEffect : NavigationAction {
  data object CloseRecentActivity : NavigationEffect() {
    override fun navigate(navController: NavController) {
      navController.navigateBack()
    }
  }

  /**
   * route is passed unchanged to navigateToSeekMax.
   */
  data class OpenScreen(val route: String) : NavigationEffect() {
    override fun navigate(navController: NavController) {
      navController.navigateToSeekMax(route)
    }
  }
}
