/*
 * Models the notifications screen's four parcelable states: loading, no data, data holding a
 * collection state, and an error holding its reason.
 */
package notifications.mvi

import app.notifications.state.NotificationsCollectionState
import kotlinx.parcelize.Parcelize
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.mvi.component.MviComponent2

internal sealed class NotificationsState : MviComponent2 {
  @Parcelize
  data object Loading : NotificationsState()

  @Parcelize
  data object NoData : NotificationsState()

  @Parcelize
  data class Data(val notificationsCollection: NotificationsCollectionState) : NotificationsState()

  @Parcelize
  data class Error(val reason: ErrorReason) : NotificationsState()
}
