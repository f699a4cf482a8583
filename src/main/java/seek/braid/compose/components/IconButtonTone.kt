package seek.braid.compose.components

/**
 * The colour of an icon button's icon.
 */
enum class IconButtonTone {
    Primary, Secondary,
}
