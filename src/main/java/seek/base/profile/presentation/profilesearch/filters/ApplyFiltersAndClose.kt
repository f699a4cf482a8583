/*
 * Navigation action that passes the filter result to the previous destination through
 * setPreviousResult, keyed by ProfileSearchFiltersResult, and then navigates back, so the result
 * is set before this screen is left.
 */
package seek.base.profile.presentation.profilesearch.filters

import androidx.navigation.NavController
import app.navigation2.navigateBack
import navresult.setPreviousResult
import seek.base.core.presentation.ui.mvi.component.NavigationAction

internal data class ApplyFiltersAndClose(private val result: ProfileSearchFiltersResult) : NavigationAction {
  override fun navigate(navController: NavController) {
    navController.setPreviousResult(result, ProfileSearchFiltersResult::class)
    navController.navigateBack()
  }
}
