/*
 * Builds the supporting-message slot, which is left out only when the message is null or blank and
 * no space is reserved; otherwise a Text is always composed, with a null message shown as empty
 * text so the slot keeps its place.
 */
package braid.fields.internal

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.ThemeTokens
import theme.Typographies.TextXSmallRegular

internal fun message(message: String?, reserveMessageSpace: Boolean): (@Composable () -> Unit)? = if (message.isNullOrBlank() && !reserveMessageSpace) {
    null
} else {
    {
        Text(
            text = message ?: "",
            modifier = Modifier.padding(top = BraidSpacings.xxxSmall),
            style = TextXSmallRegular,
            color = ThemeTokens.ThemeColorSet(LocalContentColor.current)
        )
    }
}
