package seek.braid.compose.components

import android.content.Context
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.activity.ComponentActivity
import app.navigation2.findActivity
import theme.ColorPalette

public object SystemBarColors {
    private val lightNavigationBarArgb: Int = ColorPalette.lightNavigationBar.toArgb()

    private val darkNavigationBarArgb: Int = ColorPalette.darkNavigationBar.toArgb()

    /**
     * Both styles are kept because enableEdgeToEdge always takes the status and navigation bar
     * styles together. Updating one must re-apply the stored other. This state lives in a
     * singleton, so it is shared by every activity.
     */
    private var statusBarStyle: SystemBarStyle = SystemBarStyle.auto(darkNavigationBarArgb, lightNavigationBarArgb)
    private var navigationBarStyle: SystemBarStyle = SystemBarStyle.auto(darkNavigationBarArgb, lightNavigationBarArgb)

    public fun Context.updateNavigationBarColors(navigationBarColor: Color, isDarkNavigationBar: Boolean) {
        // A dark bar gets light icons. A light bar falls back to the palette's light navigation
        // colour as its dark scrim.
        navigationBarStyle = if (isDarkNavigationBar) {
            SystemBarStyle.dark(navigationBarColor.toArgb())
        } else {
            SystemBarStyle.light(navigationBarColor.toArgb(), lightNavigationBarArgb)
        }
        // With no activity the new style is only stored. It takes effect on the next call that
        // finds one.
        val activity = findActivity() as? ComponentActivity
        if (activity != null) {
            activity.enableEdgeToEdge(statusBarStyle, navigationBarStyle)
        }
    }

    /**
     * Update the status bar style
     *
     * e.g. To set the status bar style to light-background style:
     * <br>
     * ```
     * with(SystemBarColors) {
     *     context.setStatusBarStyle(
     *         newStyle = SystemBarStyle.light(
     *             scrim = TRANSPARENT,
     *             darkScrim = DefaultBraidTheme.colors.swatch13.toArgb()
     *         )
     *     )
     * }
     * ```
     * @receiver The context
     * @param newStyle The new status bar style:
     * - [SystemBarStyle.light] can be applied if status bar background is light
     * - [SystemBarStyle.dark] can be applied if status bar background is dark
     * - [SystemBarStyle.auto] can be applied to automatically set the color depending on the system's dark mode
     *
     */
    public fun Context.setStatusBarStyle(newStyle: SystemBarStyle) {
        statusBarStyle = newStyle
        val activity = findActivity() as? ComponentActivity
        if (activity != null) {
            activity.enableEdgeToEdge(newStyle, navigationBarStyle)
        }
    }
}
