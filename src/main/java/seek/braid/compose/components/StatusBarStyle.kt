/*
 * Groups an onSurface colour, a light-icon flag and a SystemBarStyle into one status bar style.
 */
package seek.braid.compose.components

import androidx.activity.SystemBarStyle
import androidx.compose.ui.graphics.Color

public data class StatusBarStyle(
    val onSurface: Color,
    val isUsingLightIcons: Boolean,
    val systemBarStyle: SystemBarStyle,
)
