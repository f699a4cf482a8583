package seek.braid.compose.components

/**
 * The background of an icon button.
 */
enum class IconButtonVariant {
    Transparent, Soft,
}
