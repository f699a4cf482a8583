package seek.braid.compose.components

/**
 * How much of a rating is shown: stars and text, stars only, or a minimal form.
 */
enum class RatingVariant {
    Full, StarsOnly, Minimal,
}
