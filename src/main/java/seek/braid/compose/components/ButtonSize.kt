package seek.braid.compose.components

/**
 * The size of a button: Standard fills the width, Small fits its content.
 */
enum class ButtonSize {
    Small, Standard,
}
