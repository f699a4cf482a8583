/*
 * Describes what a top navigation bar action can be: an icon with an optional badge, a pair of
 * light and dark illustrations drawn at a given size, or a text label.
 */
package seek.braid.compose.components

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.DpSize
import seek.braid.compose.theme.BraidIcon

sealed class TopNavigationAction {

    data class WithIcon(
        val icon: BraidIcon,
        val contentDescription: String? = null,
        val testTag: String = "braidTopNavigationAction",
        val onClick: (() -> Unit)? = null,
        val badge: TopNavigationBadge = TopNavigationBadge.None,
    ) : TopNavigationAction()

    data class WithIllustration(
        val illustrationLightMode: Painter,
        val illustrationDarkMode: Painter,
        val size: DpSize,
        val contentDescription: String?,
        val testTag: String,
        val onClick: (() -> Unit)?,
    ) : TopNavigationAction()

    /**
     * Text actions must have a click handler, while the icon and illustration variants may leave
     * it null.
     */
    data class WithText(
        val text: String,
        val testTag: String = "braidTopNavigationAction",
        val onClick: () -> Unit,
    ) : TopNavigationAction()
}
