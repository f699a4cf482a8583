/*
 * Builds a 24 by 24 magenta vector image once, on the first read of icon, and returns the cached
 * instance without locking. Its single path mixes absolute and relative commands.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object ProfileIcon {

	private val iconLazy: Lazy<ImageVector> = lazy(LazyThreadSafetyMode.NONE) {
		buildIcon()
	}

	val icon: ImageVector
		get() = iconLazy.value

	private fun buildIcon(): ImageVector =
		ImageVector.Builder(
			name = "Profile",
			defaultWidth = 24.dp,
			defaultHeight = 24.dp,
			viewportWidth = 24f,
			viewportHeight = 24f
		).apply {
			path(
				fill = SolidColor(Color.Magenta),
			) {
				moveTo(14.0f, 17.0f)
				arcToRelative(4.007f, 4.007f, 0.0f, false, true, 3.873f, 3.0f)
				horizontalLineTo(6.127f)
				arcTo(4.007f, 4.007f, 0.0f, false, true, 10.0f, 17.0f)
				horizontalLineToRelative(4.0f)
				// Relative commands are measured from the current point, so this move goes from
				// (14, 17) to (14, 15). Adding or removing any command above shifts every later
				// relative step.
				moveToRelative(0.0f, -2.0f)
				horizontalLineToRelative(-4.0f)
				arcToRelative(6.0f, 6.0f, 0.0f, false, false, -6.0f, 6.0f)
				arcToRelative(1.0f, 1.0f, 0.0f, false, false, 1.0f, 1.0f)
				horizontalLineToRelative(14.0f)
				arcToRelative(1.0f, 1.0f, 0.0f, false, false, 1.0f, -1.0f)
				arcToRelative(6.0f, 6.0f, 0.0f, false, false, -6.0f, -6.0f)
				close()
				moveTo(12.0f, 4.0f)
				curveToRelative(2.206f, 0.0f, 4.0f, 1.794f, 4.0f, 4.0f)
				reflectiveCurveToRelative(-1.794f, 4.0f, -4.0f, 4.0f)
				reflectiveCurveToRelative(-4.0f, -1.794f, -4.0f, -4.0f)
				reflectiveCurveToRelative(1.794f, -4.0f, 4.0f, -4.0f)
				// This moves from (12, 4) to (12, 2). The two radius 6 arcs then reach (12, 14)
				// and come back. They wind opposite the radius 4 loop above, so the fill leaves a
				// ring 2 units thick.
				moveToRelative(0.0f, -2.0f)
				arcToRelative(6.0f, 6.0f, 0.0f, true, false, 0.0f, 12.0f)
				arcToRelative(6.0f, 6.0f, 0.0f, false, false, 0.0f, -12.0f)
				close()
			}
		}.build()
}
