package seek.base.seekmax.presentation.ui.toolbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import seek.base.seekmax.domain.model.community.careerhub.SeekMaxUnreadNotificationsCount
import seek.base.seekmax.presentation.R
import seek.braid.compose.components.TopNavigationAction
import seek.braid.compose.components.TopNavigationBadge
import seek.braid.compose.theme.Icons

/**
 * The toolbar's learning profile action, shown for a signed-in viewer ([learningProfile], their
 * avatar) with the count of their unread notifications: it opens their messages (recent activity).
 */
@Composable
fun learningProfileToolbarActions(
    learningProfile: String?,
    unreadNotificationsCount: SeekMaxUnreadNotificationsCount?,
    onClick: () -> Unit,
): TopNavigationAction? =
    learningProfile?.let {
        TopNavigationAction.WithIcon(
            Icons.Profile(),
            contentDescription = stringResource(R.string.seekmax_recent_activity_title),
            testTag = "TEST_TAG_LEARNING_PROFILE",
            onClick = onClick,
            badge = unreadNotificationsCount?.let { TopNavigationBadge.Number(it.count, UNREAD_COUNT_LIMIT, it.label) }
                ?: TopNavigationBadge.None,
        )
    }

private const val UNREAD_COUNT_LIMIT = 99
