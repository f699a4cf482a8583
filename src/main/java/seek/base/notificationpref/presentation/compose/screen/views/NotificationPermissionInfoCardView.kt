package seek.base.notificationpref.presentation.compose.screen.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import seek.base.notificationpref.presentation.R
import seek.braid.compose.components.AlertNotice
import seek.braid.compose.components.AlertNoticeContent
import seek.braid.compose.components.AlertNoticeTone

/**
 * Information card indicating that notifications have been disabled in the system settings,
 * with a button that invokes [action].
 */
@Composable
internal fun NotificationPermissionInfoCardView(
    action: () -> Unit,
) {
    // Info tone, matching the informational card described in the KDoc.
    AlertNotice(alertNoticeStyle = AlertNoticeTone.Info) {
        // `it` is the notice passed into this lambda. The button label is shared with the
        // disabled-notifications sheet.
        AlertNoticeContent(
            alertNotice = it,
            title = stringResource(R.string.notification_prefs_system_disable_description),
            buttonText = stringResource(R.string.notification_prefs_enable_notification),
            buttonAction = action
        )
    }
}
