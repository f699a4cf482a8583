package seek.braid.compose.components

import androidx.annotation.DrawableRes

/**
 * Pair of drawables for a theme-sensitive icon.
 *
 * @param lightRes The resource ID of the icon to use in a light background.
 * @param darkRes The resource ID of the icon to use in a dark background.
 */
class ThemedDrawables(
    @param:DrawableRes
    val lightRes: Int,
    @param:DrawableRes
    val darkRes: Int
)
