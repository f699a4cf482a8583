/*
 * Draws a rounded, outlined, single-line chip whose tap calls the supplied dismiss callback; a
 * clear icon sits at its trailing edge and carries the given content description for
 * accessibility.
 */
package seek.base.home.presentation.compose.screen.items

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import seek.braid.compose.components.IconSize
import seek.braid.compose.components.Text
import seek.braid.compose.components.Icon
import seek.braid.compose.theme.Icons
import theme.BraidSpacings
import theme.StrokeMarker
import theme.ThemeTokens.TextRoles.TextRoleInfo
import theme.Typographies.TextStandardRegular
import theme.getColor

@Composable
fun DismissibleChip(
    text: String,
    contentDescription: String,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Corners of 36 dp make both ends fully round on any chip up to 72 dp tall, giving a pill
    // shape.
    val filterChipShape = RoundedCornerShape(36.dp)
    // The positional arguments are enabled = true and selected = false, which match the chip's
    // fixed unselected state, so the marker stroke colour and the 2 dp width are the ones drawn.
    val filterChipStroke = FilterChipDefaults.filterChipBorder(
        true,
        false,
        getColor(StrokeMarker),
        borderWidth = 2.dp
    )

    // The chip is never shown as selected, and a click anywhere on it, not only on the trailing
    // icon, triggers onDismiss.
    FilterChip(
        selected = false,
        onClick = onDismiss,
        label = {
            Text(
                text = text,
                style = TextStandardRegular,
                modifier =  Modifier.padding(horizontal = 0.dp, vertical = BraidSpacings.xxSmall),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        },
        modifier = modifier,
        trailingIcon = {
            Icon(
                Icons.Clear,
                contentDescription,
                tint = TextRoleInfo,
                size = IconSize.Small,
                padding = PaddingValues(end = BraidSpacings.xxSmall)
            )
        },
        shape = filterChipShape,
        border = filterChipStroke
    )
}
