/*
 * Lists the user and lifecycle signals the notification preferences screen sends to its MVI
 * handler; the data objects carry nothing, while the data classes carry a deep-link path or a
 * subscription before and after a change.
 */
package app.notifications.preferences

import seek.base.core.presentation.ui.mvi.component.MviEvent

internal sealed class NotificationPreferencesEvent : MviEvent {
    /**
     * Holds both the current and the requested subscription, so a handler has the prior state
     * alongside the new one.
     */
    data class ToggleSwitched(
        val currentSubscription: NotificationSubscription,
        val newSubscription: NotificationSubscription
    ) : NotificationPreferencesEvent()

    data class FrequencyUpdated(
        val currentSubscription: NotificationSubscription,
        val newSubscription: NotificationSubscription
    ) : NotificationPreferencesEvent()

    data class ProductActionClicked(val path: String) : NotificationPreferencesEvent()

    data object NudgeViewed : NotificationPreferencesEvent()

    data object ToastDismissed : NotificationPreferencesEvent()

    data object EnableNotificationClicked : NotificationPreferencesEvent()

    data object NotificationsDisabledBottomSheetDismissed : NotificationPreferencesEvent()

    data object OnResume : NotificationPreferencesEvent()

    data object ScreenDisplayed : NotificationPreferencesEvent()
}
