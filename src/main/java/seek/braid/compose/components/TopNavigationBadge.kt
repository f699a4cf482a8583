package seek.braid.compose.components

/**
 * The badge of a top navigation action: none, a dot, or a count capped at [Number.limit].
 */
sealed class TopNavigationBadge {
    data object None : TopNavigationBadge()

    data class Dot(val label: String) : TopNavigationBadge()

    data class Number(val count: Int, val limit: Int, val label: String) : TopNavigationBadge()
}
