package seek.braid.compose.components

/**
 * Where a button draws its icon, before or after the label.
 */
enum class ButtonIconPosition {
    Start, End,
}
