/*
 * Draws one inline error row in the critical text role, with a small critical icon ahead of the
 * message. The icon has no content description, so only the message text is there for
 * accessibility services.
 */
package seek.base.apply.presentation.shared.views

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import seek.braid.compose.components.Icon
import seek.braid.compose.components.IconSize
import seek.braid.compose.components.Text
import seek.braid.compose.theme.Icons
import theme.BraidSpacings
import theme.ThemeTokens
import theme.Typographies

/**
 * A step's error under its content: the critical icon, then [text] in the critical colour; the row
 * carries [tag] as its test tag.
 */
@Composable
fun InlineErrorWithLeadingIcon(text: String, tag: String) {
    // A small top padding separates the error from the content above, and centring aligns the icon
    // with the text.
    Row(
        modifier = Modifier.testTag(tag).padding(top = BraidSpacings.xSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null description marks the icon as decorative, so only the message is read.
        Icon(icon = Icons.Critical, contentDescription = null, tint = ThemeTokens.TextRoles.TextRoleCritical, size = IconSize.Small)
        // Puts a small gap between the icon and the message.
        Spacer(modifier = Modifier.width(BraidSpacings.xxSmall))
        Text(text, Typographies.TextStandardRegular, color = ThemeTokens.TextRoles.TextRoleCritical)
    }
}
