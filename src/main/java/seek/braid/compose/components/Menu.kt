/*
 * Renders a dropdown of menu items whose open state and dismissal belong to the caller. Each row's
 * title is looked up as a string resource, and a press hands the item back without closing the
 * menu.
 */
package seek.braid.compose.components

import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import theme.SurfaceToken
import theme.ThemeTokens
import theme.Typographies
import theme.getColor

/**
 * The dropdown list of an [OverflowMenu]: one row per item, with its icon when it has one.
 */
@Composable
fun Menu(
    expanded: Boolean,
    onDismissMenu: () -> Unit,
    menuItems: List<BraidMenuItem>,
    onMenuItemPressed: (BraidMenuItem) -> Unit,
    menuTestTag: String = "braidMenu",
) {
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissMenu,
        modifier = Modifier.testTag(menuTestTag),
        containerColor = getColor(SurfaceToken),
    ) {
        // Rows keep list order. An item without an icon gets no leading slot, and the icons are
        // decorative, with no description.
        menuItems.forEach { item ->
            DropdownMenuItem(
                text = { BraidText(stringResource(item.title), Typographies.TextStandardRegular) },
                onClick = { onMenuItemPressed(item) },
                leadingIcon = item.icon?.let { icon ->
                    { Icon(icon, null, ThemeTokens.TextRoles.TextRoleOnSurface, size = IconSize.Small) }
                },
            )
        }
    }
}
