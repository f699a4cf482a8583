/*
 * Installs a theme for a composable subtree. WithBraidTheme converts the theme's colours and
 * typography for MaterialTheme, then themedContent publishes ripple and selection colours, the
 * theme itself and each of its parts through composition locals, and finally runs content, so any
 * .current read inside content finds a provided value.
 */
package theme

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import localisation.DefaultStrings
import localisation.LocalLocalisedStrings
import theme.ThemeTokens.ContainerRoles.ContainerRoleCritical

/**
 * Reading this local outside WithBraidTheme throws, because its default factory calls error
 * instead of returning a fallback.
 */
val LocalBraidTheme = compositionLocalOf<BraidTheme> {
    error("No braid theme set!")
}

@Composable
fun WithBraidTheme(theme: BraidTheme, content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = theme.colors.toMaterialColorScheme(),
        typography = theme.typography.toMaterialTypography()
    ) {
        themedContent(theme, content)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun themedContent(theme: BraidTheme, content: @Composable () -> Unit) {
    // Ripple colour is DefaultBraidColor resolved on SpaceTokenB with alpha forced to 1; that
    // resolved alpha becomes the dragged and pressed ripple alphas, with focus and hover at 0, so
    // a resolved alpha of 0.12 draws pressed ripples at 0.12 and no hover ripple. Selection
    // handles use ContainerRoleCritical, and selection backgrounds use the same colour at 0.4
    // alpha.
    CompositionLocalProvider(
        LocalRippleConfiguration provides RippleConfiguration(
            theme.colors.resolveColor(
                color = DefaultBraidColor,
                onSurface = SpaceTokenB
            ).copy(alpha = 1f), rippleAlpha = RippleAlpha(
                theme.colors.resolveColor(
                    color = DefaultBraidColor,
                    onSurface = SpaceTokenB
                ).alpha,
                0f,
                0f,
                theme.colors.resolveColor(
                    color = DefaultBraidColor,
                    onSurface = SpaceTokenB
                ).alpha
            )
        ),
        LocalBraidTheme provides theme,
        LocalColorSet provides theme.colors,
        LocalTypography provides theme.typography,
        LocalIconSet provides theme.icons,
        LocalSpacingSet provides theme.spacing,
        LocalShapeSet provides theme.shapes,
        LocalLocalisedStrings provides DefaultStrings,
        LocalTextSelectionColors provides TextSelectionColors(
            handleColor = theme.colors.resolveColor(
                color = ContainerRoleCritical,
                onSurface = SpaceTokenB
            ),
            backgroundColor = theme.colors.resolveColor(
                color = ContainerRoleCritical,
                onSurface = SpaceTokenB
            ).copy(alpha = .4f)
        )
    ) {
        themedChildren(content)
    }
}

/**
 * Runs content unchanged, beneath all locals provided in themedContent.
 */
@Composable
private fun themedChildren(content: @Composable () -> Unit) {
    content()
}
