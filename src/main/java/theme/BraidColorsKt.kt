/*
 * Resolves color tokens into Compose Color and Brush values through the StyleProvider in
 * LocalColorSet, and builds a Material ColorScheme from that provider. Each getter reads the
 * provider when called, together with either the surface in LocalColorRole or one passed in. A
 * StyleProvider must be provided above any caller.
 */
package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import theme.ThemeTokens.ContainerRoles.ContainerRoleCritical
import theme.ThemeTokens.ContainerRoles.ContainerRoleDisabled
import theme.ThemeTokens.ContainerRoles.ContainerRoleOnBrand

// Surface against which colors are resolved when none is passed explicitly.
val LocalColorRole: ProvidableCompositionLocal<ButtonBackgroundColor> =
    compositionLocalOf<ButtonBackgroundColor> { ColorRoleOnPrimary }

/**
 * Has no usable default: reading it with no provider above throws IllegalStateException.
 */
val LocalColorSet: ProvidableCompositionLocal<StyleProvider> =
    compositionLocalOf<StyleProvider> { error("No colors set!") }

/**
 * Null for any token that is not a ThemeTokens.ThemeBrushSet, and null again if the provider
 * returns no brush.
 */
val BraidColor.brush: Brush?
    @Composable
    get() = if (this is ThemeTokens.ThemeBrushSet) {
        LocalColorSet.current.resolveBrush(this, LocalColorRole.current)
    } else null

/**
 * Prefers brush and otherwise wraps the resolved color in a SolidColor.
 */
val BraidColor.brushOrColor: Brush
    @Composable
    get() = brush ?: SolidColor(color)

val BraidColor.color: Color
    @Composable
    get() = LocalColorSet.current.resolveColor(this, LocalColorRole.current)

/**
 * Same as color, but resolves against the given surface instead of LocalColorRole.
 */
@Composable
fun BraidColor.retrieve(onSurface: ButtonBackgroundColor): Color {
    return LocalColorSet.current.resolveColor(this, onSurface)
}

/**
 * Unlike brush, this asks the provider for a brush for any token, not only ThemeBrushSet ones.
 */
@Composable
fun BraidColor.retrieveBrushOrColor(onSurface: ButtonBackgroundColor): Brush {
    return LocalColorSet.current.resolveBrush(this, onSurface)
        ?: SolidColor(LocalColorSet.current.resolveColor(this, onSurface))
}

@Composable
fun StyleProvider.toMaterialColorScheme(): ColorScheme {
    // A null from isDark() defers to the system setting; for example, null on a device in dark
    // mode picks darkColorScheme.
    val dark = isDark() ?: isSystemInDarkTheme()
    val scheme = if (dark) darkColorScheme() else lightColorScheme()
    // Only these ten slots are overridden, and the rest keep Material defaults. Most resolve
    // against ColorRoleOnPrimary, but onSecondary uses SpaceTokenB and onError uses
    // ColorRoleError.
    return scheme.copy(
        primary = resolveColor(ContainerRoleCritical, ColorRoleOnPrimary),
        secondary = resolveColor(SpaceTokenB, ColorRoleOnPrimary),
        background = resolveColor(ColorRoleOnPrimary, ColorRoleOnPrimary),
        surface = resolveColor(SurfaceToken, ColorRoleOnPrimary),
        error = resolveColor(ContainerRoleOnBrand, ColorRoleOnPrimary),
        onPrimary = resolveColor(ContainerRoleDisabled, ColorRoleOnPrimary),
        onSecondary = resolveColor(ContainerRoleDisabled, SpaceTokenB),
        onBackground = resolveColor(ContainerRoleDisabled, ColorRoleOnPrimary),
        onSurface = resolveColor(ContainerRoleDisabled, ColorRoleOnPrimary),
        onError = resolveColor(ContainerRoleDisabled, ColorRoleError),
    )
}
