package seek.braid.compose.components

/**
 * The tone of a badge, which sets its colours.
 */
enum class BadgeTone {
    Info, Promote, Positive, Caution, Critical, Neutral,
}
