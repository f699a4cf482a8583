package theme

/**
 * Tints by tone.
 */
object Tone {
    object Glyph {
        /** A muted icon, such as a placeholder's. */
        val Muted: ShapeToken = ThemeTokens.TextRoles.TextRoleSubtle
    }
}
