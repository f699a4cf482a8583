/*
 * Hosts the notification preferences screen and the category details screen in one MVI activity.
 */
package seek.base.notificationpref.presentation.preferences

import seek.base.core.presentation.ui.mvi.MviActivity
import seek.base.notificationpref.presentation.compose.categorydetails.NotificationPrefsDetailsScreen
import seek.base.notificationpref.presentation.compose.screen.NotificationPrefsScreen

/**
 * The notification preferences, on their own screen, and each category's details.
 */
class NotificationPreferencesComposeActivity : MviActivity() {
    /**
     * New screen instances are made for each instance of the activity.
     */
    override val screens = setOf(NotificationPrefsScreen(), NotificationPrefsDetailsScreen())

    override val navigationRoute = NotificationPrefsScreen.destination
}
