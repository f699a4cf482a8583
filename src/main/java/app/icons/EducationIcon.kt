/*
 * Builds a 24 by 24 magenta vector image once, on the first read of icon, and returns the cached
 * instance afterwards. The lazy holder takes no lock.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object EducationIcon {
	private val iconLazy: Lazy<ImageVector> = lazy(LazyThreadSafetyMode.NONE) {
		buildIcon()
	}

	val icon: ImageVector
		get() = iconLazy.value

	private fun buildIcon(): ImageVector =
		ImageVector.Builder(
			name = "Education",
			defaultWidth = 24.dp,
			defaultHeight = 24.dp,
			viewportWidth = 24f,
			viewportHeight = 24f
		).apply {
			path(
				fill = SolidColor(Color.Magenta),
			) {
				moveTo(19.0f, 2.0f)
				horizontalLineTo(7.0f)
				curveTo(5.3f, 2.0f, 4.0f, 3.3f, 4.0f, 5.0f)
				verticalLineTo(19.0f)
				curveTo(4.0f, 20.7f, 5.3f, 22.0f, 7.0f, 22.0f)
				horizontalLineTo(19.0f)
				curveTo(19.6f, 22.0f, 20.0f, 21.6f, 20.0f, 21.0f)
				verticalLineTo(3.0f)
				curveTo(20.0f, 2.4f, 19.6f, 2.0f, 19.0f, 2.0f)
				close()
				// This cut-out spans x 6 to 18 and y 4 to 16, which is 12 by 12 units. It is a
				// hole under the default non-zero fill only because it winds opposite the outer
				// outline; the next subpath does the same.
				moveTo(7.0f, 4.0f)
				horizontalLineTo(18.0f)
				verticalLineTo(16.0f)
				horizontalLineTo(7.0f)
				curveTo(6.6f, 16.0f, 6.3f, 16.1f, 6.0f, 16.2f)
				verticalLineTo(5.0f)
				curveTo(6.0f, 4.4f, 6.4f, 4.0f, 7.0f, 4.0f)
				close()
				// This strip runs from x 7 to 18 and y 18 to 20, 11 by 2 units, and is left empty
				// above the outline's bottom edge.
				moveTo(18.0f, 20.0f)
				horizontalLineTo(7.0f)
				curveTo(6.4f, 20.0f, 6.0f, 19.6f, 6.0f, 19.0f)
				curveTo(6.0f, 18.4f, 6.4f, 18.0f, 7.0f, 18.0f)
				horizontalLineTo(18.0f)
				verticalLineTo(20.0f)
				close()
			}
		}.build()
}
