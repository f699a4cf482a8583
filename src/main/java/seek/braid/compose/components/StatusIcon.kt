package seek.braid.compose.components

import androidx.compose.runtime.Composable
import seek.braid.compose.theme.BraidIcon

/** An icon that tells a status. */
typealias IconSpec = BraidIcon

/** How a status icon is drawn. */
enum class IconStyles {
    Standard,
}

/**
 * The icon of a status, in the theme's standard icon size and tint.
 */
@Composable
fun StatusIcon(icon: IconSpec, style: IconStyles) {
    when (style) {
        IconStyles.Standard -> Icon(icon, contentDescription = null)
    }
}
