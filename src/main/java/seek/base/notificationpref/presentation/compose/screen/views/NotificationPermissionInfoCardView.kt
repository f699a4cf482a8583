package seek.base.notificationpref.presentation.compose.screen.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import seek.base.notificationpref.presentation.R
import seek.braid.compose.components.AlertNotice
import seek.braid.compose.components.ActionableAlertNoticeContent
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
    AlertNotice(tone = AlertNoticeTone.Info) {
        // `it` is the notice's tone passed into this lambda. The button label is shared with the
        // disabled-notifications sheet.
        ActionableAlertNoticeContent(
            tone = it,
            text = stringResource(R.string.notification_prefs_system_disable_description),
            action = stringResource(R.string.notification_prefs_enable_notification),
            onActionClicked = action
        )
    }
}
