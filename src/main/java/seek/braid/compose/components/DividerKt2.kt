/*
 * Draws themed horizontal dividers: styledDivider turns a DividerStyle into equal start and end
 * spacing tokens and passes them to insetDivider, which resolves the tokens to dp and the theme
 * color reference to a color for a HorizontalDivider.
 */
package seek.braid.compose.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.sizing.SpaceToken
import seek.braid.compose.theme.Border
import theme.BraidSpacings
import theme.StateMarker
import theme.ThemeModeRef
import theme.getColor
import theme.getDp
import theme.gutter

@Composable
fun insetDivider(
    startInset: SpaceToken,
    endInset: SpaceToken,
    color: ThemeModeRef
) {
    // The padding shortens the line from each side, and the thickness always follows the default
    // border width.
    HorizontalDivider(
        Modifier.padding(
            start = getDp(startInset),
            end = getDp(endInset)
        ),
        thickness = Border.Companion.defaults().width,
        color = getColor(color)
    )
}

@Composable
fun styledDivider(
    style: DividerStyle = DividerStyle.FullWidth,
    color: ThemeModeRef = StateMarker
) {
    when (style) {
        // Emits nothing, so no space is taken.
        DividerStyle.None -> {}
        DividerStyle.FullWidth -> insetDivider(
            startInset = BraidSpacings.noneToken,
            endInset = BraidSpacings.noneToken,
            color = color
        )

        // Indents both ends by the gutter, unlike FullWidth's zero insets.
        DividerStyle.ContentWidth -> insetDivider(
            startInset = BraidSpacings.gutter,
            endInset = BraidSpacings.gutter,
            color = color
        )
    }
}
