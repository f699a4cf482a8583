package seek.braid.compose.components

/**
 * The look of a button: a solid fill, a soft fill, no fill, or an outline.
 */
enum class ButtonVariant {
    Solid, Soft, Transparent, Ghost,
}
