package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * The colour tokens components use for text, icons and containers. Each resolves, through the theme's colour set, to a colour
 * role for the surface it is drawn on (see ColorResolver).
 */
object ThemeTokens {

    object ContainerRoles {
        data object ContainerRoleOnSurface : ColorToken, ShapeToken
        data object ContainerRoleDisabled : ColorToken, ShapeToken
        data object ContainerRoleInverse : ColorToken, ShapeToken
        data object ContainerRoleOnInverse : ColorToken, ShapeToken
        data object ContainerRoleOnBrand : ColorToken, ShapeToken
        data object ContainerRoleCritical : ColorToken, ShapeToken
        data object ContainerRoleCaution : ColorToken, ShapeToken
        data object ContainerRoleSecondary : ColorToken, ShapeToken
        data object ContainerRolePositive : ColorToken, ShapeToken
        data object ContainerRoleLink : ColorToken, ShapeToken
        data object ContainerRoleCompound : ColorToken, ShapeToken
    }

    object TextRoles {
        data object TextRoleOnSurface : ColorToken, ShapeToken
        data object TextRoleSecondary : ColorToken, ShapeToken
        data object TextRoleSubtle : ColorToken, ShapeToken
        data object TextRoleNeutral : ColorToken, ShapeToken
        data object TextRoleInfo : ColorToken, ShapeToken
        data object TextRoleCaution : ColorToken, ShapeToken
        data object TextRolePositive : ColorToken, ShapeToken
        data object TextRoleCritical : ColorToken, ShapeToken
        data object TextRolePromote : ColorToken, ShapeToken
        data object TextRoleOnBrand : ColorToken, ShapeToken
        data object TextRoleOnInverse : ColorToken, ShapeToken
        data object TextRoleLink : ColorToken, ShapeToken
    }

    /**
     * A fixed colour, the same on every surface and in both modes.
     */
    data class ThemeColorSet(val color: Color) : ColorToken, ShapeToken, SizeToken

    /**
     * A brush, such as a gradient, for light and for dark mode; [isDarkSurface] tells that content
     * drawn on it should take the colours of a dark surface.
     */
    data class ThemeBrushSet(
        val lightModeBrush: @Composable () -> Brush,
        val darkModeBrush: @Composable () -> Brush,
        val isDarkSurface: Boolean,
    ) : ColorToken, ShapeToken

    /**
     * A fixed colour given by the caller.
     */
    data class Custom(val color: Color) : ColorToken, ShapeToken
}
