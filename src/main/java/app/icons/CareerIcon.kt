/*
 * Builds a 24 by 24 vector image on the first read of icon and returns that same instance on every
 * later read. buildIcon makes two magenta paths, both filled with the even-odd rule: a four-sided
 * shape with a small round hole at its centre, and a ring around it.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object CareerIcon {
	/**
	 * NONE mode takes no lock, so icon should not be read for the first time from two threads at
	 * once.
	 */
	private val iconLazy: Lazy<ImageVector> = lazy(LazyThreadSafetyMode.NONE) {
		buildIcon()
	}

	val icon: ImageVector
		get() = iconLazy.value

	private fun buildIcon(): ImageVector =
		ImageVector.Builder(
			name = "Career",
			defaultWidth = 24.dp,
			defaultHeight = 24.dp,
			viewportWidth = 24f,
			viewportHeight = 24f
		).apply {
			// EvenOdd leaves any area covered by both subpaths empty, whichever way they wind. For
			// example, (12, 12) lies inside the four-sided outline and inside the loop below, so
			// it is covered twice and stays unpainted.
			path(
				fill = SolidColor(Color.Magenta),
				fillAlpha = 1f,
				stroke = null,
				strokeAlpha = 1f,
				strokeLineWidth = 0f,
				strokeLineCap = StrokeCap.Butt,
				strokeLineJoin = StrokeJoin.Miter,
				strokeLineMiter = 4f,
				pathFillType = PathFillType.EvenOdd,
			) {
				moveTo(9.836f, 9.576f)
				lineTo(16.8f, 6.542f)
				horizontalLineTo(16.802f)
				curveTo(16.894f, 6.502f, 16.996f, 6.491f, 17.094f, 6.51f)
				curveTo(17.192f, 6.528f, 17.283f, 6.576f, 17.354f, 6.647f)
				curveTo(17.424f, 6.718f, 17.472f, 6.808f, 17.491f, 6.906f)
				curveTo(17.51f, 7.004f, 17.5f, 7.106f, 17.46f, 7.198f)
				lineTo(14.449f, 14.188f)
				curveTo(14.399f, 14.305f, 14.306f, 14.398f, 14.189f, 14.449f)
				lineTo(7.199f, 17.459f)
				curveTo(7.107f, 17.499f, 7.005f, 17.509f, 6.907f, 17.49f)
				curveTo(6.809f, 17.472f, 6.719f, 17.423f, 6.648f, 17.353f)
				curveTo(6.577f, 17.282f, 6.529f, 17.191f, 6.511f, 17.093f)
				curveTo(6.492f, 16.995f, 6.503f, 16.893f, 6.543f, 16.801f)
				lineTo(9.577f, 9.835f)
				curveTo(9.627f, 9.719f, 9.72f, 9.626f, 9.836f, 9.576f)
				close()
				// This loop has a radius of about 1 around (12, 12), running from (13, 12) round
				// and back.
				moveTo(12.923f, 12.382f)
				curveTo(12.973f, 12.262f, 13.0f, 12.133f, 13.0f, 12.002f)
				verticalLineTo(12.0f)
				curveTo(13.0f, 11.869f, 12.974f, 11.738f, 12.923f, 11.617f)
				curveTo(12.876f, 11.509f, 12.81f, 11.411f, 12.729f, 11.326f)
				curveTo(12.633f, 11.219f, 12.515f, 11.134f, 12.383f, 11.077f)
				curveTo(12.262f, 11.026f, 12.132f, 11.0f, 12.0f, 11.0f)
				curveTo(11.868f, 11.0f, 11.738f, 11.026f, 11.617f, 11.077f)
				curveTo(11.512f, 11.12f, 11.417f, 11.189f, 11.327f, 11.27f)
				curveTo(11.22f, 11.366f, 11.134f, 11.485f, 11.077f, 11.617f)
				curveTo(11.029f, 11.734f, 11.002f, 11.86f, 11.002f, 11.994f)
				verticalLineTo(12.009f)
				curveTo(11.003f, 12.137f, 11.028f, 12.264f, 11.077f, 12.382f)
				curveTo(11.125f, 12.493f, 11.193f, 12.595f, 11.277f, 12.682f)
				curveTo(11.372f, 12.785f, 11.488f, 12.868f, 11.617f, 12.923f)
				curveTo(11.795f, 12.997f, 11.991f, 13.017f, 12.18f, 12.981f)
				curveTo(12.369f, 12.946f, 12.544f, 12.856f, 12.683f, 12.723f)
				curveTo(12.786f, 12.628f, 12.868f, 12.511f, 12.923f, 12.382f)
				close()
			}
			path(
				fill = SolidColor(Color.Magenta),
				fillAlpha = 1f,
				stroke = null,
				strokeAlpha = 1f,
				strokeLineWidth = 0f,
				strokeLineCap = StrokeCap.Butt,
				strokeLineJoin = StrokeJoin.Miter,
				strokeLineMiter = 4f,
				pathFillType = PathFillType.EvenOdd
			) {
				// Four cubic curves through (1, 12), (12, 1), (23, 12) and (12, 23) approximate a
				// circle of radius 11 about the centre.
				moveTo(1.0f, 12.0f)
				curveTo(1.0f, 5.935f, 5.935f, 1.0f, 12.0f, 1.0f)
				curveTo(18.065f, 1.0f, 23.0f, 5.935f, 23.0f, 12.0f)
				curveTo(23.0f, 18.065f, 18.065f, 23.0f, 12.0f, 23.0f)
				curveTo(5.935f, 23.0f, 1.0f, 18.065f, 1.0f, 12.0f)
				close()
				// The inner loop has radius 9 on the same centre. Only points between 9 and 11
				// units out are covered once, so the ring is 2 units thick.
				moveTo(3.0f, 12.0f)
				curveTo(3.0f, 16.963f, 7.037f, 21.0f, 12.0f, 21.0f)
				curveTo(16.963f, 21.0f, 21.0f, 16.963f, 21.0f, 12.0f)
				curveTo(21.0f, 7.037f, 16.963f, 3.0f, 12.0f, 3.0f)
				curveTo(7.037f, 3.0f, 3.0f, 7.037f, 3.0f, 12.0f)
				close()
			}
		}.build()
}
