/*
 * Gives composables light and dark versions of the current Braid theme via withDarkTheme, and
 * resolves a BraidColor against SpaceTokenB using the dark version's colors.
 */
package app.navigation2

import theme.BraidColor
import theme.BraidTheme
import theme.ColorToken
import theme.SpaceTokenB
import theme.ThemeTokens

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
private fun BraidColor.colorForDarkSurface(): Color =
    BraidTheme.inDarkMode.colors.resolveColor(this, SpaceTokenB)

val BraidTheme.Companion.inDarkMode: BraidTheme
    @Composable
    get() = current.withDarkTheme(true)

val BraidTheme.Companion.inLightMode: BraidTheme
    @Composable
    get() = current.withDarkTheme(false)

/**
 * The receiver is used as the BraidColor for colorForDarkSurface, so the result is this token
 * resolved with dark-mode colors.
 */
@Composable
fun ColorToken.onCustomDarkSurface(): ColorToken =
    ThemeTokens.ThemeColorSet(colorForDarkSurface())
