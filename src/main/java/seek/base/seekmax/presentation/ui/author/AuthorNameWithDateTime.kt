/*
 * Lays out one row with the author in strong text, then a dot and the date in lighter secondary
 * text.
 */
package seek.base.seekmax.presentation.ui.author

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import seek.braid.compose.components.Text
import theme.ThemeTokens
import theme.Typographies

/**
 * A post's author and, after a dot, when it was posted.
 */
@Composable
fun AuthorNameWithDateTime(authorInfo: String, date: String) {
    Row(horizontalArrangement = Arrangement.Start) {
        Text(text = authorInfo, style = Typographies.TextStandardStrong)
        // The dot separator is part of this text, and the date string is shown exactly as it is
        // passed in.
        Text(text = " · $date", style = Typographies.TextStandardRegular, color = ThemeTokens.TextRoles.TextRoleSecondary)
    }
}
