/*
 * Declares two operations keyed by NotificationPromptType: one takes a Context and the other a
 * NavController.
 */
package app.navigation

import android.content.Context
import androidx.navigation.NavController
import seek.base.core.navigation.NotificationPromptType

interface NotificationPromptNavigator {
    fun getNotificationPromptIntent(
        context: Context,
        promptType: NotificationPromptType,
    )

    /**
     * companyName defaults to null, so callers may leave it out.
     */
    fun navigate(
        navController: NavController,
        promptType: NotificationPromptType,
        companyName: String? = null,
    )
}
