package theme

import androidx.compose.ui.graphics.Color

/**
 * The icon colours of icon buttons, as the colour tokens the colour resolver already knows: a
 * given colour, a theme colour set, or the default icon colour on a surface.
 */
@Suppress("FunctionName")
object ButtonIconColors {

    fun Colored(color: Color): ButtonIconColor = ThemeTokens.Custom(color)

    fun ThemeColorSet(color: Color): ButtonIconColor = ThemeTokens.ThemeColorSet(color)

    object Preset {
        val Default: ButtonIconColor = ThemeTokens.TextRoles.TextRoleOnSurface
    }
}
