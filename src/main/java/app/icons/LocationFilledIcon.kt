/*
 * Builds a 24 by 24 magenta vector image once, on the first read of icon, and caches it without a
 * lock. The image is one outer outline with a round hole cut into it.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object LocationFilledIcon {
	private val iconLazy: Lazy<ImageVector> = lazy(LazyThreadSafetyMode.NONE) {
		buildIcon()
	}

	val icon: ImageVector
		get() = iconLazy.value

	private fun buildIcon(): ImageVector =
		ImageVector.Builder(
			name = "LocationFilled",
			defaultWidth = 24.dp,
			defaultHeight = 24.dp,
			viewportWidth = 24f,
			viewportHeight = 24f
		).apply {
			path(
				fill = SolidColor(Color.Magenta),
			) {
				// The outline runs from (21, 10) down to a point near (12, 23), then back up
				// through (3, 10) and (12, 1). Its top is a half circle of radius 9 about (12,
				// 10).
				moveTo(21.0f, 10.0f)
				curveTo(21.0f, 16.95f, 13.482f, 22.399f, 13.162f, 22.627f)
				curveTo(12.823f, 22.869f, 12.417f, 22.999f, 12.0f, 22.999f)
				curveTo(11.583f, 22.999f, 11.177f, 22.869f, 10.838f, 22.627f)
				curveTo(10.518f, 22.4f, 3.0f, 16.95f, 3.0f, 10.0f)
				curveTo(3.0f, 5.037f, 7.037f, 1.0f, 12.0f, 1.0f)
				curveTo(16.963f, 1.0f, 21.0f, 5.037f, 21.0f, 10.0f)
				close()
				// This hole is a circle of radius 2 about (12, 10). It winds opposite the outline,
				// so the default non-zero fill leaves it empty.
				moveTo(12.0f, 8.0f)
				curveTo(11.47f, 8.0f, 10.961f, 8.211f, 10.586f, 8.586f)
				curveTo(10.211f, 8.961f, 10.0f, 9.47f, 10.0f, 10.0f)
				curveTo(10.0f, 10.53f, 10.211f, 11.039f, 10.586f, 11.414f)
				curveTo(10.961f, 11.789f, 11.47f, 12.0f, 12.0f, 12.0f)
				curveTo(12.53f, 12.0f, 13.039f, 11.789f, 13.414f, 11.414f)
				curveTo(13.789f, 11.039f, 14.0f, 10.53f, 14.0f, 10.0f)
				curveTo(14.0f, 9.47f, 13.789f, 8.961f, 13.414f, 8.586f)
				curveTo(13.039f, 8.211f, 12.53f, 8.0f, 12.0f, 8.0f)
				close()
			}
		}.build()
}
