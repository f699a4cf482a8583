package seek.braid.compose.components

/**
 * Sealed, so every subclass must sit in this package and module.
 */
sealed class BraidComponent {
    /**
     * Acts as a free-text identifier for a component.
     */
    abstract val label: String
}
