/*
 * Wraps an Android Context, kept private, as a NotificationPermissionStarter.
 */
package app.notification.navigation

import android.content.Context
import app.navigation.NotificationPermissionStarter

class NotificationPermissionContext(
    private val context: Context,
) : NotificationPermissionStarter
