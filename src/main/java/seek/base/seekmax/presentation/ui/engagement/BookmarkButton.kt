/*
 * Renders a save or unsave engagement button whose label, icon and tint follow the bookmarked
 * flag, and passes the click straight to the caller.
 */
package seek.base.seekmax.presentation.ui.engagement

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import seek.base.seekmax.presentation.R
import seek.braid.compose.theme.Icons
import theme.BookmarkedIconColor
import theme.Tone
import theme.colorOf

@Composable
internal fun BookmarkButton(
    bookmarked: Boolean,
    onClick: () -> Unit,
) {
    // When bookmarked, this picks the unsave label and the custom bookmark colour; otherwise it
    // picks the save label and the inactive tone. The middle value always equals bookmarked and
    // goes to Icons.Bookmark.
    var (tag, icon, iconColor) = when (bookmarked) {
        true -> Triple(R.string.seekmax_btn_unsave, true, Tone.Custom(colorOf(BookmarkedIconColor)))
        false -> Triple(R.string.seekmax_btn_save, false, Tone.Glyph.Inactive)
    }

    // The content description stays the same in both states; only the visible label changes.
    EngagementIconWithText(
        text = stringResource(tag),
        icon = Icons.Bookmark(icon),
        iconTint = iconColor,
        contentDescription = stringResource(id = R.string.seekmax_bookmarks),
        textColor = Tone.Label.Muted,
        onClick = onClick,
    )
}
