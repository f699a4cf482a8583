package theme

/**
 * Sealed and extending BraidColor, so colour tokens are accepted as BraidColor.
 */
sealed interface ColorToken : BraidColor {
    /** Text colours by role. */
    object Text {
        val Primary = ThemeTokens.TextRoles.TextRoleOnSurface
        val Accent = ThemeTokens.TextRoles.TextRoleLink
    }

    /** Icon tints by role. */
    object Icon {
        val Secondary = ThemeTokens.TextRoles.TextRoleSecondary
    }
}
