package seek.braid.compose.components

/**
 * The badge of a bottom navigation tab: none, a dot, or a count; [contentDescription] gives what a
 * screen reader announces before the tab's label.
 */
sealed class BottomNavigationBadge {
    data object None : BottomNavigationBadge()

    data class Dot(val contentDescription: () -> String) : BottomNavigationBadge()

    data class Number(val count: Int, val contentDescription: () -> String) : BottomNavigationBadge()
}
