/*
 * Builds a 24 by 24 magenta vector image once, on the first read of icon, and returns that cached
 * instance afterwards. The image is one path of three subpaths, and the lazy holder takes no lock.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object EditIcon {

	private val iconLazy: Lazy<ImageVector> = lazy(LazyThreadSafetyMode.NONE) {
		buildIcon()
	}

	val icon: ImageVector
		get() = iconLazy.value

	private fun buildIcon(): ImageVector =
		ImageVector.Builder(
			name = "Edit",
			defaultWidth = 24.dp,
			defaultHeight = 24.dp,
			viewportWidth = 24f,
			viewportHeight = 24f
		).apply {
			// No fill type is passed, so the default non-zero rule applies. The subpaths starting
			// at (8.5, 18.9) and (19.3, 8.1) wind opposite the outer outline, which makes them
			// holes; reversing their point order would fill them in.
			path(
				fill = SolidColor(Color.Magenta),
			) {
				moveTo(20.7f, 4.1f)
				curveTo(19.3f, 2.7f, 16.7f, 2.7f, 15.3f, 4.1f)
				lineTo(4.3f, 15.1f)
				curveTo(4.2f, 15.2f, 4.1f, 15.4f, 4.0f, 15.6f)
				lineTo(3.0f, 20.6f)
				curveTo(2.9f, 20.9f, 3.0f, 21.3f, 3.3f, 21.5f)
				curveTo(3.5f, 21.7f, 3.7f, 21.8f, 4.0f, 21.8f)
				horizontalLineTo(4.2f)
				lineTo(9.2f, 20.8f)
				curveTo(9.4f, 20.8f, 9.6f, 20.7f, 9.7f, 20.5f)
				lineTo(20.7f, 9.5f)
				curveTo(22.2f, 8.0f, 22.2f, 5.6f, 20.7f, 4.1f)
				close()
				moveTo(8.5f, 18.9f)
				lineTo(5.3f, 19.5f)
				lineTo(5.9f, 16.3f)
				lineTo(14.5f, 7.7f)
				lineTo(17.1f, 10.3f)
				lineTo(8.5f, 18.9f)
				close()
				moveTo(19.3f, 8.1f)
				lineTo(18.5f, 8.9f)
				lineTo(15.9f, 6.3f)
				lineTo(16.7f, 5.5f)
				curveTo(17.4f, 4.8f, 18.6f, 4.8f, 19.3f, 5.5f)
				curveTo(20.0f, 6.2f, 20.0f, 7.4f, 19.3f, 8.1f)
				close()
			}
		}.build()
}
