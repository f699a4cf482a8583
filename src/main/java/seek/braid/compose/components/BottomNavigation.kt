/*
 * Draws a bottom navigation bar of three to five tabs, with a divider on top and an optional badge
 * per tab. BottomNavigation checks the tab count, then either reports the container colour or
 * applies it to the system navigation bar. It then hands each tab to DrawNavigationBarTab. That
 * function builds the icon-and-badge slot, the label slot and the item colours, and uses DrawBadge
 * to pick how a badge is drawn. Selection is driven only by selectedIndex: a click reports the
 * tab's index, and the highlight moves only when the caller recomposes with a new index.
 */
package seek.braid.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import navigation.badge.DrawDotBadge as drawDotBadge
import navigation.badge.DrawNumberBadge as drawNumberBadge
import theme.BraidColor
import theme.LocalBraidTheme
import theme.SpaceTokenB
import theme.ThemeTokens
import theme.Typographies
import theme.getColor

@Composable
fun BottomNavigation(
    tabs: List<BottomNavigationTab>,
    selectedIndex: Int,
    onTabClicked: (Int) -> Unit,
    onContainerColor: ((Color, Boolean) -> Unit)? = null,
) {

    // Accepted sizes are 3, 4 and 5; for example, 2 or 6 tabs throw before any colour is reported
    // or anything is drawn.
    if (tabs.size < 3 || tabs.size > 5) {
        throw IllegalArgumentException("Bottom Navigation can only be used for 3 - 5 tabs")
    }

    val isDark = LocalBraidTheme.current.isDarkTheme()

    val containerColor = SpaceTokenB.getColor()
    // Without a callback the system navigation bar is coloured directly.
    if (onContainerColor != null) {
        // This sits in the composable body, so it runs on every recomposition; the callback gets
        // the same colour and flag again each time and must tolerate repeated calls.
        onContainerColor(containerColor, isDark)
    } else {
        with(SystemBarColors) { LocalContext.current.updateNavigationBarColors(containerColor, isDark) }
    }

    Column {
        Divider()
        // The bar uses the same SpaceTokenB colour that was reported above, so the bar and the
        // system navigation bar match.
        NavigationBar(
            modifier = Modifier
                .background(SpaceTokenB.getColor())
                .padding(horizontal = 8.dp),
            containerColor = SpaceTokenB.getColor(),
            contentColor = ThemeTokens.ContainerRoles.ContainerRoleDisabled.getColor(),
            tonalElevation = 0.dp,
            content = {
                tabs.forEachIndexed { index, tab ->
                    DrawNavigationBarTab(
                        this,
                        tab = tab,
                        selected = index == selectedIndex,
                    ) {
                        // Each lambda captures its own loop index, so tapping the third tab
                        // reports 2.
                        onTabClicked(index)
                    }
                }
            },
        )
    }
}

@Composable
private fun DrawNavigationBarTab(
    navBar: RowScope,
    tab: BottomNavigationTab,
    selected: Boolean,
    onClick: () -> Unit,
) {

    val selectedIconColor = ThemeTokens.TextRoles.TextRoleSecondary
    // The indicator uses the same colour as the bar's container, so the selected item's indicator
    // blends into the background.
    val indicatorColor = SpaceTokenB
    val selectedTextColor = ThemeTokens.ContainerRoles.ContainerRoleCritical

    // A null value means there is no badge, and the label's accessibility text is then left
    // unchanged.
    val badgeText = when (tab.badge) {
        is BottomNavigationBadge.Dot -> tab.badge.contentDescription()
        is BottomNavigationBadge.Number -> tab.badge.contentDescription()
        BottomNavigationBadge.None -> null
    }

    val tabModifier = Modifier
        .testTag(tab.testTag)

    val icon = @Composable {
        Box(contentAlignment = Alignment.TopCenter) {
            // The icon has no description of its own; the label's semantics carry the accessible
            // text for the tab.
            Icon(
                icon = if (selected) tab.selectedIcon else tab.unselectedIcon,
                contentDescription = null,
                tint = if (selected) selectedIconColor else ThemeTokens.TextRoles.TextRoleOnSurface
            )
            // It is drawn after the icon in a TopCenter box, so the badge is layered over the top
            // of the icon.
            DrawBadge(badge = tab.badge)
        }
    }

    val label = @Composable {
        val textStyle =
            if (selected) Typographies.textXSmallStrong else Typographies.textXSmallRegular

        Text(
            text = tab.label,
            modifier = Modifier.semantics {
                if (badgeText != null) {
                    // For example, a badge description "3 new" with the label "Jobs" gives "3 new
                    // Jobs".
                    contentDescription = "$badgeText ${tab.label}"
                }
            },
            color = if (selected) selectedTextColor.getColor() else ThemeTokens.ContainerRoles.ContainerRoleOnInverse.getColor(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyle
        )
    }

    // These match the tints set directly on the Icon and Text above, so selected and unselected
    // states look the same by either path.
    val tabColors = NavigationBarItemDefaults.colors(
        indicatorColor = indicatorColor.getColor(),
        selectedIconColor = selectedIconColor.getColor(),
        unselectedIconColor = ThemeTokens.TextRoles.TextRoleOnSurface.getColor(),
        selectedTextColor = selectedTextColor.getColor(),
        unselectedTextColor = ThemeTokens.ContainerRoles.ContainerRoleOnInverse.getColor(),
        disabledIconColor = ThemeTokens.TextRoles.TextRoleOnSurface.getColor(),
        disabledTextColor = ThemeTokens.ContainerRoles.ContainerRoleOnInverse.getColor()
    )
    // Called on the RowScope received from NavigationBar's content, because NavigationBarItem is a
    // RowScope extension.
    navBar.NavigationBarItem(
        selected = selected,
        onClick = onClick,
        icon = icon,
        modifier = tabModifier,
        label = label,
        alwaysShowLabel = true,
        colors = tabColors
    )
}

@Composable
private fun DrawBadge(badge: BottomNavigationBadge) {
    when (badge) {
        is BottomNavigationBadge.None -> {}
        is BottomNavigationBadge.Dot -> drawDotBadge(badge.contentDescription())
        is BottomNavigationBadge.Number -> {
            // The count is passed with a cap of 99; what is shown above the cap is up to
            // drawNumberBadge.
            drawNumberBadge(count = badge.count, maxCount = 99, description = badge.contentDescription())
        }
    }
}
