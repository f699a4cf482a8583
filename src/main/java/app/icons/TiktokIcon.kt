/*
 * Builds a 24 by 24 magenta vector image once, on the first read of icon, and returns the cached
 * instance without locking. The image is one path with no holes.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object TiktokIcon {
	private val iconLazy: Lazy<ImageVector> = lazy(LazyThreadSafetyMode.NONE) {
		buildIcon()
	}

	val icon: ImageVector
		get() = iconLazy.value

	private fun buildIcon(): ImageVector =
		ImageVector.Builder(
			name = "SocialTiktok",
			defaultWidth = 24.dp,
			defaultHeight = 24.dp,
			viewportWidth = 24f,
			viewportHeight = 24f
		).apply {
			path(
				fill = SolidColor(Color.Magenta),
			) {
				// This subpath has no close(), so the fill closes it implicitly. The final curveTo
				// already ends back at (9.578, 22), so no straight closing segment is added.
				// Relative steps chain from the current point; for example, the horizontal step of
				// -3.197 from x 15.664 reaches 12.467.
				moveTo(9.578f, 22.0f)
				curveToRelative(3.13f, 0.0f, 6.446f, -2.302f, 6.446f, -6.64f)
				verticalLineTo(8.293f)
				curveToRelative(1.381f, 1.381f, 3.056f, 1.815f, 4.858f, 1.815f)
				verticalLineTo(6.925f)
				curveTo(18.667f, 6.77f, 16.218f, 5.317f, 15.664f, 2.0f)
				horizontalLineToRelative(-3.197f)
				verticalLineToRelative(13.587f)
				curveToRelative(0.0f, 1.782f, -1.281f, 2.923f, -2.836f, 2.923f)
				reflectiveCurveToRelative(-2.936f, -1.148f, -2.936f, -2.923f)
				curveToRelative(0.0f, -2.055f, 1.608f, -3.143f, 3.75f, -2.916f)
				verticalLineTo(9.227f)
				arcToRelative(5.3f, 5.3f, 0.0f, false, false, -0.88f, -0.066f)
				curveToRelative(-3.51f, 0.0f, -6.447f, 2.816f, -6.447f, 6.306f)
				curveTo(3.11f, 19.164f, 6.014f, 22.0f, 9.578f, 22.0f)
			}
		}.build()
}
