package seek.braid.compose.components

/**
 * One tab of a [TabRow] or [Tabs]: its position, its title and an optional badge after the title.
 */
data class Tab(
    val index: Int,
    val text: String,
    val badgeText: String? = null,
    val badgeTone: BadgeTone = BadgeTone.Info,
)
