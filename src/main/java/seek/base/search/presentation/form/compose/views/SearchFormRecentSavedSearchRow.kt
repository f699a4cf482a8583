/*
 * Renders one tappable row for a recent saved search: a rounded square tile holding the model's
 * leading icon, a column with the title and an optional secondary line, and an optional trailing
 * badge. The public composable lays out the row and hands each region to a private helper. The
 * title column is a RowScope extension, so its weight(1f) takes whatever width is left after the
 * fixed 44 dp tile, the spacer and the badge.
 */
package seek.base.search.presentation.form.compose.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import seek.braid.compose.components.Badge
import seek.braid.compose.components.BadgeTone
import seek.braid.compose.components.Icon
import seek.braid.compose.components.IconSize
import seek.braid.compose.components.Text
import seek.braid.compose.theme.BraidIcon
import theme.BraidSpacings
import theme.ThemeTokens
import theme.Typographies

private val tileSize = 44.dp
private val tileCornerRadius = 8.dp
private val titleSpacing = 4.dp
private const val whiteTileAlpha = 0.078431375f

@Composable
fun SearchFormRecentSavedSearchRow(
    model: RecentSavedSearchRowUiModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // clickable comes before padding, so the tap area also covers the vertical padding.
    Box(
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick)
            .padding(vertical = BraidSpacings.xSmall),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            RecentSavedSearchLeadingIconTile(model.leadingIcon)
            Spacer(modifier = Modifier.width(BraidSpacings.small))
            RecentSavedSearchTitleColumn(model)
            // The badge keeps its natural width. Because the title column is weighted, a long
            // title ellipsizes instead of pushing the badge out of the row.
            RecentSavedSearchTrailingBadge(model.badgeText)
        }
    }
}

@Composable
private fun RecentSavedSearchLeadingIconTile(icon: BraidIcon) {
    // clip runs before background, so the translucent fill follows the rounded corners. In the
    // reverse order the fill would be painted with square corners.
    Box(
        modifier = Modifier.size(tileSize).clip(RoundedCornerShape(tileCornerRadius))
            .background(Color.White.copy(alpha = whiteTileAlpha)),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            icon,
            null,
            tint = ThemeTokens.TextRoles.TextRoleCritical,
            size = IconSize.Standard
        )
    }
}

@Composable
private fun RowScope.RecentSavedSearchTitleColumn(model: RecentSavedSearchRowUiModel) {
    val title = model.title
    // With a secondary line, the title is limited to one line so the pair stays compact. Without
    // one, the title may wrap to two lines before it ellipsizes.
    val maxLines = if (model.secondaryLine != null) 1 else 2
    Column(
        modifier = Modifier.weight(1f).padding(end = BraidSpacings.xSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            style = Typographies.TextStandardRegular,
            modifier = Modifier.fillMaxWidth(),
            color = ThemeTokens.ContainerRoles.ContainerRoleDisabled,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines
        )
        // Read into a local val so the null check smart-casts it to a non-null String for Text.
        val secondaryLine = model.secondaryLine
        if (secondaryLine != null) {
            // The gap is added only together with the second line, so a title-only row has no
            // empty space under it.
            Spacer(modifier = Modifier.height(titleSpacing))
            Text(
                text = secondaryLine,
                style = Typographies.TextSmallRegular,
                modifier = Modifier.fillMaxWidth(),
                color = ThemeTokens.ContainerRoles.ContainerRoleOnInverse,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

@Composable
private fun RecentSavedSearchTrailingBadge(badgeText: String?) {
    // A null badgeText emits nothing, which leaves the weighted title column all of the remaining
    // width.
    badgeText?.let { text ->
        Badge(text = text, tone = BadgeTone.Positive)
    }
}
