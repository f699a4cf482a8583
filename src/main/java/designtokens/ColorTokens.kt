package designtokens

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.ShapeToken
import theme.ThemeTokens
import theme.getColor

/**
 * Colours of screen layouts.
 */
object ColorTokens {
    /** The tint of a row's trailing icon. */
    fun iconColor(): ShapeToken = ThemeTokens.TextRoles.TextRoleSecondary

    /** The colour of text and cards that set no colour of their own. */
    @Composable
    fun defaultColor(): Color = getColor(ThemeTokens.TextRoles.TextRoleOnSurface)
}
