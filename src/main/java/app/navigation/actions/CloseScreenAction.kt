/*
 * Navigation action that closes the current screen by calling navigateBack on the controller.
 */
package app.navigation.actions

import androidx.navigation.NavController
import app.navigation2.navigateBack
import seek.base.core.presentation.ui.mvi.component.NavigationAction

data object Close : NavigationAction {
  override fun navigate(navController: NavController) = navController.navigateBack()
}
