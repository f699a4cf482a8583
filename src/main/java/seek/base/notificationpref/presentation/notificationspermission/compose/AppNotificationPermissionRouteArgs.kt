/*
 * Route arguments for the permission screen; companyName may be null.
 */
package seek.base.notificationpref.presentation.notificationspermission.compose

import navigation.template.RouteArgs

data class AppNotificationPermissionRouteArgs(
    val promptType: NotificationPromptType,
    val companyName: String? = null,
) : RouteArgs
