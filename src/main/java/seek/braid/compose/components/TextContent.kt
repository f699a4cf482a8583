/*
 * Wraps plain text as a component whose label is that text.
 */
package seek.braid.compose.components

/**
 * Plain text content.
 */
data class TextContent(val text: String) : BraidComponent() {
    override val label: String
        get() = text
}
