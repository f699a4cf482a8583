package seek.base.seekmax.presentation.ui.toolbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import seek.base.seekmax.presentation.R
import seek.braid.compose.components.TopNavigationAction

/**
 * The toolbar's learning profile action, shown for a signed-in viewer ([learningProfile], their
 * avatar): it opens their messages (recent activity).
 */
@Composable
fun learningProfileToolbarActions(learningProfile: String?, onClick: () -> Unit): TopNavigationAction? =
    learningProfile?.let {
        TopNavigationAction.WithText(text = stringResource(R.string.seekmax_recent_activity_title), testTag = "TEST_TAG_LEARNING_PROFILE", onClick = onClick)
    }
