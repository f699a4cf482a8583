/*
 * Provides a composable, called like a function through its invoke operator, that draws the
 * overflow icon at standard size, tinted with the info text role.
 */
package seek.base.seekmax.presentation.ui.community.comment

import androidx.compose.runtime.Composable
import seek.braid.compose.components.Icon
import seek.braid.compose.components.IconSize
import seek.braid.compose.theme.Icons
import theme.ThemeTokens

/**
 * Overflow icon shown in the comment content.
 */
internal object CommentContentLambda1 {
    @Composable
    operator fun invoke() {
        // The null content description leaves the icon without a spoken label.
        Icon(
            icon = Icons.Overflow,
            contentDescription = null,
            tint = ThemeTokens.TextRoles.TextRoleInfo,
            size = IconSize.Standard
        )
    }
}
