/*
 * Navigation actions for the soft upgrade flow. The single OpenPlaystore case passes the Play
 * Store intent from AppSettingsIntents to the startActivity extension on NavController.
 */
package seek.base.configuration.presentation.softUpgrade

import androidx.navigation.NavController
import intents.AppSettingsIntents
import app.navigation2.startActivity
import seek.base.core.presentation.ui.mvi.component.NavigationAction

sealed class SoftUpgradeNavigation : NavigationAction {
    data object OpenPlaystore : SoftUpgradeNavigation() {
        override fun navigate(navController: NavController) {
            navController.startActivity(AppSettingsIntents.playStoreIntent())
        }
    }
}
