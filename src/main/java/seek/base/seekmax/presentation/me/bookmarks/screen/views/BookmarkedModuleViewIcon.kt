package seek.base.seekmax.presentation.me.bookmarks.screen.views

import androidx.compose.runtime.Composable
import braid.ColorTokens
import braid.IconButtonConfig
import seek.braid.compose.components.BraidIcon
import seek.braid.compose.components.IconState

@Composable
internal fun BookmarkedModuleViewIcon() {
    // A null content description marks the icon as decorative, so accessibility services skip it.
    BraidIcon(
        config = IconButtonConfig(IconState.Active),
        iconColor = ColorTokens.current,
        contentDescription = null,
    )
}
