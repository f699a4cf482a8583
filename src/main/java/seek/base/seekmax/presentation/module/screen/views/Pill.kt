/*
 * Draws a small tappable tag whose text sits on a themed background with the standard shape, with
 * padding inside that background.
 */
package seek.base.seekmax.presentation.module.screen.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import seek.braid.compose.components.Text
import theme.BlankStyle
import theme.BraidShapes
import theme.BraidSpacings
import theme.ThemeTokens
import theme.Typographies
import theme.getColor

/**
 * A rounded tag showing [text]; a tap calls [onClick].
 */
@Composable
internal fun Pill(text: String, onClick: () -> Unit) {
    // Background and clickable come before padding in the modifier chain, so the tinted area and
    // the touch target both include the padding; placing padding first would shrink both to the
    // bare text.
    Text(
        text = text,
        style = Typographies.TextSmallStrong,
        color = ThemeTokens.ContainerRoles.ContainerRoleCaution,
        modifier = Modifier
            .background(color = BlankStyle.getColor(), shape = BraidShapes.standard)
            .clickable(onClick = onClick)
            .padding(horizontal = BraidSpacings.xSmall, vertical = BraidSpacings.xxxSmall),
    )
}
