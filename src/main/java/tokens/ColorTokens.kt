package tokens

import theme.ColorToken
import theme.ThemeTokens

/**
 * Text colours of the apply pages, on the theme's roles.
 */
object ColorTokens {
    object TextColor {
        val Heading: ColorToken = ThemeTokens.TextRoles.TextRoleOnSurface
    }

    object Foreground {
        val Caution: ColorToken = ThemeTokens.TextRoles.TextRoleCaution
    }
}
