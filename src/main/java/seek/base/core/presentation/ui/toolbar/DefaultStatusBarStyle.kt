/*
 * Builds a status bar style from the app's light and dark scrim colors, and SystemBarStyle.auto
 * picks one by night mode.
 */
package seek.base.core.presentation.ui.toolbar

import android.content.Context
import androidx.activity.SystemBarStyle
import colors.getColorCompat
import seek.base.core.presentation.R

fun Context.defaultStatusBarStyle(): SystemBarStyle {
    return SystemBarStyle.auto(
        lightScrim = this.getColorCompat(R.color.status_bar_primary_light_mode),
        darkScrim= this.getColorCompat(R.color.status_bar_primary_dark_mode),
    )
}
