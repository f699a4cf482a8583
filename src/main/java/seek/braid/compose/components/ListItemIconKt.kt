package seek.braid.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import seek.braid.compose.theme.BraidIcon
import theme.BraidSpacings
import theme.ThemeTokens
import theme.Typographies

/**
 * A list row's leading icon, with the text read out for it.
 */
data class ListItemIcon(val icon: BraidIcon, val text: String)

/**
 * A list row: [text], an optional [subtitle] below it, an optional leading [item] icon; the whole
 * row is tapped when [onClick] is given.
 */
@Composable
fun ListItem(
    text: String,
    subtitle: String? = null,
    item: ListItemIcon? = null,
    onClick: (() -> Unit)? = null,
) {
    Row(
        modifier = Modifier.fillMaxWidth()
            .let { if (onClick != null) it.clickable(onClick = onClick) else it }
            .padding(vertical = BraidSpacings.small),
        horizontalArrangement = Arrangement.spacedBy(BraidSpacings.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        item?.let { Icon(it.icon, contentDescription = it.text, tint = ThemeTokens.TextRoles.TextRoleOnSurface) }
        Column {
            Text(text, Typographies.TextStandardRegular)
            subtitle?.let { Text(it, Typographies.TextSmallRegular, color = ThemeTokens.ContainerRoles.ContainerRoleOnInverse) }
        }
    }
}
