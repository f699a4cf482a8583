package notificationprefs

import seek.base.core.presentation.ui.mvi.component.MviEvent

/**
 * Events of a notification category's details screen.
 */
sealed class NotificationPrefsEvent : MviEvent {
    data object RefreshPermission : NotificationPrefsEvent()
    data class SubscriptionChanged(
        val current: NotificationPrefsSubscription,
        val updated: NotificationPrefsSubscription,
    ) : NotificationPrefsEvent()
    data class ToggleChanged(
        val current: NotificationPrefsSubscription,
        val updated: NotificationPrefsSubscription,
    ) : NotificationPrefsEvent()
    data object NudgePressed : NotificationPrefsEvent()
    data object ResetSaving : NotificationPrefsEvent()
    data object ClearError : NotificationPrefsEvent()
    data class OpenUrl(val path: String) : NotificationPrefsEvent()
    data object SettingsSectionDisplayed : NotificationPrefsEvent()
    data object NudgeViewed : NotificationPrefsEvent()
}

/**
 * One channel of a product as shown (current) or as asked for (updated); frequency is null where
 * the channel has no choice of frequency.
 */
data class NotificationPrefsSubscription(
    val productId: String,
    val itemId: String,
    val channel: String,
    val isEnabled: Boolean,
    val frequency: String?,
)
