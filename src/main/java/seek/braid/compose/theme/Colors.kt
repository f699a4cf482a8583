package seek.braid.compose.theme

import theme.ColorToken
import theme.ThemeTokens

/**
 * Text colours by purpose.
 */
object Colors {
    val secondaryText: ColorToken = ThemeTokens.TextRoles.TextRoleSecondary
}
