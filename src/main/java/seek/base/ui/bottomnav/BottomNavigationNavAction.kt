/*
 * Defines bottom-navigation actions run against a NavController. OpenTab tags error reports with
 * the tab's route name, then navigates to the tab's route using shared tab-switch options.
 */
package seek.base.ui.bottomnav

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import seek.base.common.utils.ErrorReporter
import seek.base.core.presentation.ui.mvi.component.NavigationAction

sealed class BottomNavigationNavAction : NavigationAction {

  /**
   * Pops back to the graph's start destination while saving its state, avoids duplicating the top
   * entry, and restores any state saved earlier, so each tab keeps its own stack.
   */
  protected fun NavController.bottomNavOptions(): NavOptionsBuilder.() -> Unit = {
    popUpTo(graph.findStartDestination().id) { saveState = true }
    launchSingleTop = true
    restoreState = true
  }

  data class OpenTab(
    private val tab: SeekBottomNavTab,
    private val extras: Bundle?,
    private val errorLogger: ErrorReporter,
  ) :
    BottomNavigationNavAction() {
    override fun navigate(navController: NavController) {
      errorLogger.setTag(BottomNavRoutes.routeName(tab))
      navController.navigate(BottomNavRoutes.route(tab, extras), navController.bottomNavOptions())
    }
  }
}
