/*
 * Renders a one-line chip that is always unselected and removes itself when tapped. Its styling
 * comes from design tokens: a 36dp rounded outline, tokenised colours, spacing and typography, and
 * a small clear icon at the end.
 */
package seek.base.home.presentation.compose.screen.components

import tokens.BorderColor
import tokens.DesignTokens
import tokens.ColorProvider
import tokens.SpacingTokens
import tokens.TypographyTokens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import seek.braid.compose.components.BraidIcon
import seek.braid.compose.components.IconSize
import seek.braid.compose.components.Text
import seek.braid.compose.theme.Icons

@Composable
fun DismissibleChip(
    text: String,
    contentDescription: String,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The whole chip sends its click to onDismiss, so tapping the label also dismisses it. The
    // trailing icon gets no click handler of its own, and its contentDescription is how
    // accessibility services announce the action.
    FilterChip(
        modifier = modifier,
        onClick = onDismiss,
        shape = RoundedCornerShape(36.dp),
        border = FilterChipDefaults.filterChipBorder(
            enabled = true,
            selected = false,
            borderColor = ColorProvider.resolve(BorderColor),
            borderWidth = 2.dp
        ),
        label = {
            Text(
                text = text,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier.padding(vertical = SpacingTokens.small()),
                style = TypographyTokens.Standard
            )
        },
        selected = false,
        trailingIcon = {
            BraidIcon(
                icon = Icons.Clear,
                size = IconSize.Small,
                contentDescription = contentDescription,
                tint = DesignTokens.Icon.Neutral,
                padding = PaddingValues(end = SpacingTokens.small()),
            )
        }
    )
}
