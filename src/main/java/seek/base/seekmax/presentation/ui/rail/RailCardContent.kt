/*
 * Lays out a card's text, then its category, then a row with its status and bookmark button. A
 * null category or status leaves out that text, and a null toggleBookmark leaves out the button,
 * so a card can show its text alone.
 */
package seek.base.seekmax.presentation.ui.rail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import seek.base.seekmax.presentation.ui.engagement.BookmarkButton

/**
 * A module's rail card: its text, category and status, and its bookmark button when
 * [toggleBookmark] is given. The card is tagged with its rail, type and id.
 */
@Suppress("LongParameterList")
@Composable
fun RailCardContent(
    modifier: Modifier,
    seekMaxUuid: String,
    rowContent: String,
    seekMaxId: String,
    seekMaxType: String,
    railType: String,
    status: String?,
    category: String?,
    isBookmarked: Boolean,
    toggleBookmark: (() -> Unit)?,
) {
    // The test tag joins the rail type, type and id with dashes. For example, rail "recent", type
    // "module" and id "7" give "recent-module-7".
    Column(modifier.testTag("$railType-$seekMaxType-$seekMaxId")) {
        Text(rowContent, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.padding(horizontal = 16.dp))
        category?.let { Text(it, style = MaterialTheme.typography.bodySmall, modifier = Modifier.padding(horizontal = 16.dp)) }
        Row(Modifier.padding(horizontal = 16.dp)) {
            status?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            toggleBookmark?.let { BookmarkButton(bookmarked = isBookmarked, onClick = it) }
        }
    }
}
