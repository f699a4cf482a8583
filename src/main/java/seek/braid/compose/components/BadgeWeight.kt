package seek.braid.compose.components

/**
 * The weight of a badge: a soft or a strong fill.
 */
enum class BadgeWeight {
    Regular, Strong,
}
