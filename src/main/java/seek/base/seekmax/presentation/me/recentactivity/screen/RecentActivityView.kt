/*
 * Renders the recent activity page from a NotificationsState and sends taps back as
 * NotificationsAction values. Back and the title always show. Loading then shows a spinner, Error
 * the full-screen error for its reason, NoData an empty message, and Data the unread total above a
 * lazy list of notifications. Each notification becomes a NotificationRow, a private composable
 * that lays out the avatar initial, title, subtitle, age and unread mark and reports a tap
 * anywhere on the row.
 */
package seek.base.seekmax.presentation.me.recentactivity.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.notifications.state.AvatarContent
import app.notifications.state.NotificationState
import notifications.mvi.NotificationsAction
import notifications.mvi.NotificationsState
import seek.base.core.presentation.ui.error.ErrorFullscreen
import androidx.compose.material3.CircularProgressIndicator
import seek.base.seekmax.presentation.R

/**
 * The recent activity page: its unread total, then each notification (its sender's initial, title,
 * text and age, marked while unread).
 */
@Composable
internal fun RecentActivityView(state: NotificationsState, emit: (NotificationsAction) -> Unit) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton(onClick = { emit(NotificationsAction.BackButtonPressed) }) { Text(stringResource(R.string.seekmax_btn_back)) }
        Text(stringResource(R.string.seekmax_recent_activity_title), style = MaterialTheme.typography.titleLarge)
        when (state) {
            is NotificationsState.Loading -> CircularProgressIndicator()
            is NotificationsState.Error -> ErrorFullscreen(state.reason)
            is NotificationsState.NoData -> Text(stringResource(R.string.seekmax_recent_activity_empty))
            is NotificationsState.Data -> {
                // The unread total is read from the collection as given; it is not counted from
                // the rows here.
                Text(stringResource(R.string.seekmax_recent_activity_unread, state.notificationsCollection.totalUnreadCount))
                LazyColumn(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    // Rows are keyed by notification id. The whole NotificationState is passed
                    // with the press, so the view model gets the notification itself rather than
                    // an id to look up.
                    items(state.notificationsCollection.notifications, key = { it.id }) { notification ->
                        NotificationRow(notification) { emit(NotificationsAction.OnNotificationPressed(notification)) }
                    }
                }
            }
        }
    }
}

@Composable
private fun NotificationRow(notification: NotificationState, onClick: () -> Unit) {
    // Only an Avatar icon shows its initial. Any other icon kind shows nothing in that spot, and
    // the text column starts the row.
    Row(Modifier.clickable(onClick = onClick), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        (notification.icon as? AvatarContent.Avatar)?.let { Text(it.value.initial) }
        Column {
            Text(notification.title, style = MaterialTheme.typography.titleMedium)
            Text(notification.subtitle)
            Text(notification.timestampShortLabel)
            // The new mark shows while isRead is false. It goes away once a state arrives with the
            // notification marked read.
            if (!notification.isRead) Text(stringResource(R.string.seekmax_recent_activity_new))
        }
    }
}
