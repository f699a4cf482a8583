/*
 * Actions the notification preferences screen sends to its handler: display and refresh, a
 * category's toggle or tap, the settings tap, and dismissing loading, errors and the nudge.
 */
package notificationprefs

import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class NotificationPrefsAction : MviEvent {
    data object Displayed : NotificationPrefsAction()
    data object Refresh : NotificationPrefsAction()
    data class Toggle(val categoryId: String, val isEnabled: Boolean) : NotificationPrefsAction()
    data class CategoryClicked(val categoryCode: String) : NotificationPrefsAction()
    data object SettingsTapped : NotificationPrefsAction()
    data object LoadingDismissed : NotificationPrefsAction()
    data object ErrorDismissed : NotificationPrefsAction()
    data object NudgeViewed : NotificationPrefsAction()
}
