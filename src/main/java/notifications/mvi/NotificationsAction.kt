/*
 * Lists the events the notifications screen sends into its MVI flow: which screen variant was
 * shown, a notification being pressed, a request for the next page and a back press.
 */
package notifications.mvi

import app.notifications.state.NotificationState
import seek.base.core.presentation.ui.mvi.component.MviEvent

internal sealed class NotificationsAction : MviEvent {
  data object OnDataScreenDisplayed : NotificationsAction()
  data object OnNoDataScreenDisplayed : NotificationsAction()
  data class OnNotificationPressed(val notification: NotificationState) : NotificationsAction()
  data object OnLoadNextPage : NotificationsAction()
  data object BackButtonPressed : NotificationsAction()
}
