/*
 * Lists the user and lifecycle events the notification-permission MVI component handles. Only
 * TurnOnNotification and MaybeLater carry data, which is a linkText string.
 */
package app.notification

import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class PermissionEvent : MviEvent {
    data object RejectNotification : PermissionEvent()

    data object OnCreate : PermissionEvent()

    data object AllowNotification : PermissionEvent()

    data object AllowNotificationInSettings : PermissionEvent()

    data object PermanentlyDeclined : PermissionEvent()

    data class TurnOnNotification(val linkText: String) : PermissionEvent()

    data class MaybeLater(val linkText: String) : PermissionEvent()

    data object Close : PermissionEvent()
}
