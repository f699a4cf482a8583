/*
 * Names the apply pages' text, icon and caution colours by purpose, each read from one theme role.
 */
package tokens

import theme.ColorToken
import theme.ShapeToken
import theme.ThemeTokens

/**
 * Text colours of the apply pages, on the theme's roles.
 */
object ColorTokens {
    object TextColor {
        /**
         * Heading and Default both read the on-surface role, so they look alike until one is
         * repointed.
         */
        val Heading: ColorToken = ThemeTokens.TextRoles.TextRoleOnSurface
        val Default: ColorToken = ThemeTokens.TextRoles.TextRoleOnSurface
        val Secondary: ColorToken = ThemeTokens.TextRoles.TextRoleSecondary
        val Active: ColorToken = ThemeTokens.ContainerRoles.ContainerRoleLink
    }
    object IconColor {
        val Accent: ShapeToken = ThemeTokens.ContainerRoles.ContainerRoleCritical
    }

    object Foreground {
        val Caution: ColorToken = ThemeTokens.TextRoles.TextRoleCaution
    }
}
