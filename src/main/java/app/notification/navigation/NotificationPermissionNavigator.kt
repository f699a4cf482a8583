/*
 * Opens AppNotificationPermissionActivity for a prompt type, either through a NavController or
 * from a bare Context. Both paths convert NotificationPromptType to the activity's own enum by
 * constant name, then place the activity's bundle into the launching Intent.
 */
package app.notification.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import app.navigation.NotificationPromptNavigator
import app.navigation2.startActivityWithOptions
import seek.base.core.navigation.NotificationPromptType
import seek.base.notificationpref.presentation.notificationspermission.compose.AppNotificationPermissionActivity
import seek.base.notificationpref.presentation.notificationspermission.compose.NotificationPromptType as AppNotificationPromptType

class NotificationPermissionNavigator : NotificationPromptNavigator {
    override fun navigate(navController: NavController, promptType: NotificationPromptType, companyName: String?) {
        // valueOf throws IllegalArgumentException if the activity's enum lacks a constant with the
        // same name, so both enums must keep matching names. If createBundle returns null, a plain
        // Intent with no extras still opens the activity. The trailing null fills the second
        // parameter of startActivityWithOptions.
        navController.startActivityWithOptions(
            AppNotificationPermissionActivity
                .createBundle(promptType = AppNotificationPromptType.valueOf(promptType.name), companyName = companyName)
                ?.let { bundle: Bundle ->
                    Intent(navController.context, AppNotificationPermissionActivity::class.java).apply {
                        putExtras(bundle)
                    }
                } ?: Intent(navController.context, AppNotificationPermissionActivity::class.java),
            null,
        )
    }

    /**
     * This launches the activity directly and returns nothing. No company name is passed on this
     * path.
     */
    override fun getNotificationPromptIntent(context: Context, promptType: NotificationPromptType) {
        Intent(context, AppNotificationPermissionActivity::class.java).apply {
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtras(AppNotificationPermissionActivity.createBundle(promptType = AppNotificationPromptType.valueOf(promptType.name)))
        }
            .also {
                context.startActivity(it)
            }
    }
}
