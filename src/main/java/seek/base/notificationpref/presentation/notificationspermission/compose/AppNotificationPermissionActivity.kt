/*
 * Hosts the notification permission screen in an activity. createBundle writes the prompt type and
 * optional company name into a Bundle through the screen's route, and the activity starts at that
 * same route, so the arguments line up.
 */
package seek.base.notificationpref.presentation.notificationspermission.compose

import android.os.Bundle
import seek.base.core.presentation.ui.mvi.MviActivity

class AppNotificationPermissionActivity : MviActivity() {

    companion object ArgsBundleFactory {
        fun createBundle(
            promptType: NotificationPromptType,
            companyName: String? = null,
        ): Bundle {
            val bundle = Bundle()
            AppNotificationPermissionScreen.getRoute().putArgs(
                AppNotificationPermissionRouteArgs(promptType, companyName),
                bundle
            )
            return bundle
        }
    }

    override val screens = setOf(
        AppNotificationPermissionScreen()
    )

    override val navigationRoute = AppNotificationPermissionScreen.getRoute()
}
