package seek.braid.compose.components

/**
 * The size of an icon button.
 */
enum class IconButtonSize {
    Small, Standard,
}
