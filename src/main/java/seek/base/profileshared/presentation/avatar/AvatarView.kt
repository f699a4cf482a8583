/*
 * Draws a clipped circle of the given size and colour and fills it according to the avatar state:
 * a loaded photo, the initials of a name, or nothing.
 */
package seek.base.profileshared.presentation.avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import coil3.compose.AsyncImage
import seek.braid.compose.components.Text
import theme.ColorToken
import theme.ThemeTokens
import theme.Typographies
import theme.getColor

/**
 * A round avatar: the photo of a Success state, else the initials of the name on [colours]; an
 * upload placeholder or a broken photo shows no initials. [onClick] makes it tappable.
 */
@Composable
fun AvatarView(
    state: AvatarState,
    type: AvatarType,
    colours: ColorToken = ThemeTokens.ContainerRoles.ContainerRoleOnInverse,
    showEditBadge: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    // clip comes before background and clickable, so both the fill and the press ripple stay
    // round. Without onClick the box takes no presses.
    Box(
        modifier = Modifier.size(type.size).clip(CircleShape).background(getColor(colours))
            .let { if (onClick != null) it.clickable(onClick = onClick) else it }
            .testTag("avatar"),
        contentAlignment = Alignment.Center,
    ) {
        when (state) {
            is AvatarState.Success -> AsyncImage(model = state.image512Url, contentDescription = null, modifier = Modifier.size(type.size))
            is AvatarState.PlaceholderInitial -> Text(state.name.initials(), Typographies.TextLargeStrong)
            // An upload placeholder or a broken photo leaves only the coloured circle.
            AvatarState.PlaceholderUpload, AvatarState.Broken -> Unit
        }
    }
}

/**
 * Takes the first letters of at most two space-separated words. Example: "ada  lovelace king"
 * splits into ada, an empty part, lovelace and king; the empty part is dropped, giving "AL". A
 * null or blank name gives an empty string.
 */
private fun String?.initials(): String =
    orEmpty().split(' ').filter { it.isNotBlank() }.take(2).joinToString("") { it.first().uppercase() }
