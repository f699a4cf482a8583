/*
 * Shared Compose pieces for the search form's suggestion lists. One is a LazyListScope extension
 * that adds a group's title as its own list item; the other is a row that shows one suggestion.
 * The location screen calls the title function once per group before adding that group's rows.
 * Rows take highlights as inclusive IntRanges and pass them, with the text, to toSimpleHtmlString.
 */
package seek.base.search.presentation.form.shared

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import seek.base.core.presentation.extension.toSimpleHtmlString
import seek.braid.compose.components.Icon
import seek.braid.compose.components.Text
import seek.braid.compose.theme.BraidIcon
import theme.BraidSpacings
import theme.ThemeTokens
import theme.Typographies

/**
 * A group's title (when it has one), as the suggestion lists show it.
 */
fun LazyListScope.suggestionGroupTitle(title: String) {
    // A blank title adds no item, so an untitled group shows only its rows.
    if (title.isBlank()) return
    // Keyed by title, so titles must be distinct within one list, since lazy list keys have to be
    // unique.
    item(key = "title-$title") {
        Text(
            title,
            Typographies.TextSmallStrong,
            Modifier.padding(top = BraidSpacings.medium, bottom = BraidSpacings.xSmall),
            color = ThemeTokens.TextRoles.TextRoleSecondary,
        )
    }
}

/**
 * One suggestion: its icon and its text with the highlighted ranges (inclusive) in bold.
 */
@Composable
fun SuggestionRow(icon: BraidIcon, text: String, highlights: List<IntRange>, onClick: () -> Unit) {
    // clickable comes before padding, so the touch area includes the vertical padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = BraidSpacings.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null content description leaves the row's text as the only thing accessibility
        // services read.
        Icon(icon, contentDescription = null, tint = autoSuggestIconTone())
        Spacer(Modifier.width(BraidSpacings.small))
        Text(toSimpleHtmlString(text, highlights), Typographies.TextStandardRegular)
    }
}
