/*
 * Maps each component colour purpose to a theme colour token and returns that token's color. The
 * colour is read during composition, so every member can only be used from composable code and
 * follows the theme active there. Some purposes share a token: defaultAccent and formAccent both
 * read FillFormAccentStrong, and neutralSoft and divider both read FillNeutralWeakestToken, so
 * changing one of those tokens restyles both purposes.
 */
package seek.braid.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.BorderFormAccentToken
import theme.FillBrandAccent
import theme.FillBrandAccentWeakest
import theme.FillCritical
import theme.FillCriticalWeakest
import theme.FillFormAccentStrong
import theme.FillFormAccentWeakest
import theme.FillNeutralStrongToken
import theme.FillNeutralWeakestToken
import theme.IconInteractive
import theme.SurfacePrimary
import theme.TextBrandAccent
import theme.TextCritical
import theme.TextFormAccent
import theme.TextOnNeutralStrongToken
import theme.TextOnToneStrongToken
import theme.TextPrimaryToken
import theme.TextSecondary
import theme.color

/**
 * Colours of the components, by purpose, resolved through the current theme.
 */
object ColorTokens {
    /**
     * Reads the same token as formAccent, so the two give the same colour under any theme.
     */
    @Composable fun defaultAccent(): Color = FillFormAccentStrong.color
    @Composable fun defaultAccentSoft(): Color = FillFormAccentWeakest.color
    @Composable fun defaultAccentForeground(): Color = TextFormAccent.color
    @Composable fun brandAccent(): Color = FillBrandAccent.color
    @Composable fun brandAccentSoft(): Color = FillBrandAccentWeakest.color
    @Composable fun brandAccentForeground(): Color = TextBrandAccent.color
    @Composable fun critical(): Color = FillCritical.color
    @Composable fun criticalSoft(): Color = FillCriticalWeakest.color
    @Composable fun criticalForeground(): Color = TextCritical.color
    @Composable fun neutral(): Color = FillNeutralStrongToken.color
    @Composable fun neutralSoft(): Color = FillNeutralWeakestToken.color
    @Composable fun textOnAccent(): Color = TextOnToneStrongToken.color
    @Composable fun textOnNeutral(): Color = TextOnNeutralStrongToken.color
    @Composable fun formAccent(): Color = FillFormAccentStrong.color
    @Composable fun formBorder(): Color = BorderFormAccentToken.color
    @Composable fun iconTint(): Color = IconInteractive.color
    @Composable fun surface(): Color = SurfacePrimary.color
    @Composable fun textColor(): Color = TextPrimaryToken.color

    /**
     * Unlike the functions above, secondary and divider are properties with composable getters, so
     * callers read them without parentheses but still only inside composition.
     */
    val secondary: Color
        @Composable get() = TextSecondary.color

    /** The thin line between sections. */
    val divider: Color
        /**
         * Reads the same token as neutralSoft, so the divider matches the soft neutral fill.
         */
        @Composable get() = FillNeutralWeakestToken.color
}
