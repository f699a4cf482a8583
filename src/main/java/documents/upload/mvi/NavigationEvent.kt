/*
 * Defines the upload screen's navigation actions; the single Close action reacts to a
 * NavController by calling navigateBack on it.
 */
package documents.upload.mvi

import androidx.navigation.NavController
import app.navigation2.navigateBack
import seek.base.core.presentation.ui.mvi.component.NavigationAction

sealed class NavigationEvent : NavigationAction {
    data object Close : NavigationEvent() {
        override fun navigate(navController: NavController) {
            navController.navigateBack()
        }
    }
}
