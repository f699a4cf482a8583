/*
 * Draws one full-width tappable row for a collapsible list entry: title, optional subtitle,
 * leading icon and trailing content on the left, a chevron on the right, then a divider
 * underneath. The whole column takes the click, so nothing inside it needs its own handler. Only
 * the chevron's direction depends on `expanded`. Showing or hiding any child content is left to
 * the caller, which usually flips `expanded` in `onClick`.
 */
package seek.braid.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import seek.braid.compose.theme.Icons
import theme.ShapeToken
import theme.SpaceTokenB
import theme.ThemeTokens
import theme.getColor

@Composable
public fun ExpandableListItem(
    expanded: Boolean,
    title: String,
    subtitle: String?,
    leadingIcon: IconData? = null,
    iconColor: ShapeToken = ThemeTokens.TextRoles.TextRoleInfo,
    style: DividerStyle = DividerStyle.None,
    onClick: () -> Unit,
    trailingContent: @Composable (() -> Unit)? = null,
    testTag: String = "braidExpandableListItem",
    indentationLevel: Int = 0,
) {
    // `IntrinsicSize.Min` gives the column a definite height taken from its children. The weighted
    // row below needs that bounded height to fill.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .background(getColor(SpaceTokenB))
            .clickable(onClick = onClick)
            .testTag(testTag),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The row's weight takes whatever height the divider leaves, so the divider always sits at
        // the bottom.
        Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
            // The text box's weight pushes the chevron to the end edge, however short the title
            // is.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                // The inner item draws no divider; the divider is drawn below the whole row.
                ListItemCore(
                    title = TextContent(title),
                    subtitle = subtitle?.let { TextContent(it) },
                    style = DividerStyle.None,
                    icon = leadingIcon,
                    iconColor = iconColor,
                    indentationLevel = indentationLevel,
                    content = trailingContent,
                    onClick = null
                )
            }
            // The chevron points up when expanded and down when collapsed. It has no content
            // description and a fixed 16dp end inset.
            Icon(
                if (expanded) Icons.Chevron(Icons.Chevron.ChevronDirection.Up) else Icons.Chevron(Icons.Chevron.ChevronDirection.Down),
                contentDescription = null,
                tint = ThemeTokens.TextRoles.TextRoleOnSurface,
                padding = PaddingValues(start = 0.dp, top = 0.dp, end = 16.dp, bottom = 0.dp)
            )
        }
        // Only the divider uses the caller's `style` and `indentationLevel`, and it spans the
        // width under both the text and the chevron.
        ListItemDivider(style, indentationLevel)
    }
}
