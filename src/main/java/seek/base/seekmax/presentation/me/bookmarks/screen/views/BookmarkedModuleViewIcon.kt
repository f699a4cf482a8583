/*
 * Draws the Braid bookmark icon, tinted with the BookmarkedIconColor theme color. The null content
 * description marks it as decorative for accessibility.
 */
package seek.base.seekmax.presentation.me.bookmarks.screen.views

import androidx.compose.runtime.Composable
import seek.braid.compose.components.BraidIcon
import seek.braid.compose.theme.Icons
import theme.BookmarkedIconColor
import theme.ThemeTokens
import theme.colorOf

@Composable
internal fun BookmarkedModuleViewIcon() {
    BraidIcon(
        icon = Icons.Bookmark(true),
        tint = ThemeTokens.ThemeColorSet(colorOf(BookmarkedIconColor)),
        contentDescription = null,
    )
}
