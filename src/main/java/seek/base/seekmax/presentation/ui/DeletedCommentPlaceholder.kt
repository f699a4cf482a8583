/*
 * Shows one fixed line of standard text in the secondary colour where a deleted comment was; it
 * takes no input, so every deleted comment looks the same.
 */
package seek.base.seekmax.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import seek.base.seekmax.presentation.R
import seek.braid.compose.components.Text
import theme.ThemeTokens
import theme.Typographies

/**
 * What stands in place of a deleted comment.
 */
@Composable
fun DeletedCommentPlaceholder() {
    Text(
        text = stringResource(R.string.seekmax_thread_comment_deleted),
        style = Typographies.TextStandardRegular,
        color = ThemeTokens.TextRoles.TextRoleSecondary,
    )
}
