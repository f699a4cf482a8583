package theme

/**
 * Colours of text and icons by purpose.
 */
object ThemeColors {
    /** Secondary text, such as counts and dates. */
    fun secondaryText() = ThemeTokens.TextRoles.TextRoleSecondary
}
