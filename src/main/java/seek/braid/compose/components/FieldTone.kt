package seek.braid.compose.components

/**
 * The state a form field shows through its message and border.
 */
enum class FieldTone {
    Neutral, Critical, Positive,
}
