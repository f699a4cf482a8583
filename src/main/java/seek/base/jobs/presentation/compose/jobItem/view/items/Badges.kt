/*
 * Lays out badge items in a wrapping row, resolving each item's text and passing its tone through
 * to a Badge.
 */
package seek.base.jobs.presentation.compose.jobItem.view.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.navigation2.resolve
import jobs.badge.BadgeItem
import seek.braid.compose.components.Badge
import theme.BraidSpacings

@Composable
internal fun Badges(
    badges: List<BadgeItem> = emptyList()
) {
    // Badges wrap onto new lines when the row is full, and xxSmall spacing applies both between
    // badges and between wrapped lines; an empty list still emits an empty FlowRow.
    FlowRow(
        modifier = Modifier.padding(bottom = BraidSpacings.none),
        horizontalArrangement = Arrangement.spacedBy(BraidSpacings.xxSmall),
        verticalArrangement = Arrangement.spacedBy(BraidSpacings.xxSmall),
    ) {
        badges.forEach {
            Badge(
                text = it.text.resolve(),
                tone = it.tone,
            )
        }
    }
}
