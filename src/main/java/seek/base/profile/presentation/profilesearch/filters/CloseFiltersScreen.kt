/*
 * Navigation action that leaves the filters screen by navigating back, with no filter result
 * passed to the previous screen.
 */
package seek.base.profile.presentation.profilesearch.filters

import androidx.navigation.NavController
import app.navigation2.navigateBack
import seek.base.core.presentation.ui.mvi.component.NavigationAction

data object CloseFiltersScreen : NavigationAction {
  override fun navigate(navController: NavController) {
    navController.navigateBack()
  }
}
