package seek.braid.compose.components

import seek.braid.compose.theme.BraidIcon

/**
 * One tab of [BottomNavigation]: its label, its icon when selected and when not, its test tag and
 * its badge.
 */
data class BottomNavigationTab(
    val label: String,
    val selectedIcon: BraidIcon,
    val unselectedIcon: BraidIcon,
    val testTag: String,
    val badge: BottomNavigationBadge = BottomNavigationBadge.None,
)
