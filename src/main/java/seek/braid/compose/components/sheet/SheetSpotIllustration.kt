/*
 * Holds light and dark painters for a sheet illustration, with optional accessibility text.
 */
package seek.braid.compose.components.sheet

import androidx.compose.ui.graphics.painter.Painter

data class SheetSpotIllustration(
    val lightPainter: Painter,
    val darkPainter: Painter,
    val contentDescription: String? = null,
)
