package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

/**
 * A complete theme: its colour set, typography, icons, spacing and shapes. Provided to a tree by
 * WithBraidTheme.
 */
interface BraidTheme {
    val colors: StyleProvider
    val typography: TypographySet
    val icons: IconSet
    val spacing: SpaceSet
    val shapes: ShapeSet

    @Composable
    fun isDarkTheme(): Boolean

    /**
     * The same theme fixed to dark (true) or light (false), or following the system (null).
     */
    fun withDarkTheme(isDarkTheme: Boolean?): BraidTheme

    companion object {
        val current: BraidTheme
            @Composable
            get() = LocalBraidTheme.current
    }
}

/**
 * Dark when the theme's colour set says so, else when the system is in dark mode.
 */
@Composable
fun isDarkTheme(theme: BraidTheme): Boolean = theme.colors.isDark() ?: isSystemInDarkTheme()
