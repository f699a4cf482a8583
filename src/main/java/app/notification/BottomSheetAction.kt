/*
 * Defines the two navigation actions a notification bottom sheet can emit. One finishes the
 * hosting activity. The other starts the intent from notificationSettingsIntent, built from the
 * controller's context.
 */
package app.notification

import androidx.navigation.NavController
import app.navigation2.finishActivity
import app.navigation2.startActivity
import intents.AppSettingsIntents
import seek.base.core.presentation.ui.mvi.component.NavigationAction

sealed class BottomSheetAction : NavigationAction {
    data object DismissBottomSheet : BottomSheetAction() {
        override fun navigate(navController: NavController) {
            navController.finishActivity(true)
        }
    }

    data object OpenNotificationSettings : BottomSheetAction() {
        override fun navigate(navController: NavController) {
            navController.startActivity(AppSettingsIntents.notificationSettingsIntent(navController.context))
        }
    }

}
