package seek.braid.compose.components

/**
 * Where a list item shows its fallback text when that line is blank.
 */
enum class PlaceholderPosition {
    Title,
    Subtitle,
}
