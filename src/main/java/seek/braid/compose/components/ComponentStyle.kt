package seek.braid.compose.components

/**
 * The look a component is drawn in; the design system's default one.
 */
enum class ComponentStyle {
    Default,
}
