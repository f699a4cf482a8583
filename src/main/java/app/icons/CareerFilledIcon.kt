/*
 * Builds a 24 by 24 vector image from two solid, unstroked fills and exposes it through a
 * read-only property. The private lazy property assembles the image on first read, and the public
 * property returns that same instance afterwards. The first fill is a small dot at the centre. The
 * second is a disc with a slanted, two-pointed shape cut out of it, and the dot sits inside that
 * cut-out.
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
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

public object CareerFilledIcon {

    /**
     * LazyThreadSafetyMode.NONE runs the builder without locking on the first read of icon, then
     * keeps and reuses the built image.
     */
    private val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) {
        // The default size equals the viewport, so one path unit maps to one dp when the image is
        // shown at 24 dp.
        ImageVector.Builder(
            name = "CareerFilled",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // Stroke is null, so there is no outline and the stroke width, cap, join and miter
            // settings have no visible effect.
            path(
                fill = SolidColor(Color.Magenta),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Closed cubic loop spanning about 11 to 13 on both axes, i.e. a dot of radius 1
                // centred on (12, 12).
                moveTo(12.923f, 12.382f)
                curveTo(12.973f, 12.262f, 13.0f, 12.133f, 13.0f, 12.002f)
                verticalLineTo(12.0f)
                curveTo(13.0f, 11.869f, 12.974f, 11.739f, 12.923f, 11.617f)
                curveTo(12.876f, 11.51f, 12.81f, 11.411f, 12.729f, 11.326f)
                curveTo(12.633f, 11.219f, 12.515f, 11.134f, 12.383f, 11.077f)
                curveTo(12.262f, 11.027f, 12.131f, 11.0f, 12.0f, 11.0f)
                curveTo(11.868f, 11.0f, 11.738f, 11.027f, 11.617f, 11.077f)
                curveTo(11.512f, 11.12f, 11.417f, 11.189f, 11.327f, 11.27f)
                curveTo(11.22f, 11.366f, 11.134f, 11.485f, 11.077f, 11.617f)
                curveTo(11.029f, 11.734f, 11.002f, 11.86f, 11.002f, 11.994f)
                verticalLineTo(12.009f)
                curveTo(11.003f, 12.137f, 11.028f, 12.264f, 11.077f, 12.382f)
                curveTo(11.125f, 12.494f, 11.193f, 12.595f, 11.277f, 12.682f)
                curveTo(11.372f, 12.786f, 11.488f, 12.868f, 11.617f, 12.923f)
                curveTo(11.795f, 12.997f, 11.99f, 13.017f, 12.18f, 12.981f)
                curveTo(12.369f, 12.946f, 12.544f, 12.856f, 12.683f, 12.723f)
                curveTo(12.786f, 12.628f, 12.868f, 12.512f, 12.923f, 12.382f)
                close()
            }
            path(
                fill = SolidColor(Color.Magenta),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Four cubic arcs through (12, 1), (23, 12) and (12, 23) approximate a circle of
                // centre (12, 12) and radius 23 - 12 = 11.
                moveTo(1.0f, 12.0f)
                curveTo(1.0f, 5.935f, 5.935f, 1.0f, 12.0f, 1.0f)
                curveTo(18.065f, 1.0f, 23.0f, 5.935f, 23.0f, 12.0f)
                curveTo(23.0f, 18.065f, 18.065f, 23.0f, 12.0f, 23.0f)
                curveTo(5.935f, 23.0f, 1.0f, 18.065f, 1.0f, 12.0f)
                close()
                // Slanted quadrilateral with rounded tips near (17.3, 6.7) and (6.7, 17.3); under
                // EvenOdd its inside is crossed twice and left unfilled, so it is cut out of the
                // disc and the earlier dot shows through it.
                moveTo(14.449f, 14.188f)
                lineTo(17.459f, 7.198f)
                curveTo(17.498f, 7.106f, 17.508f, 7.005f, 17.489f, 6.907f)
                curveTo(17.47f, 6.809f, 17.422f, 6.719f, 17.351f, 6.648f)
                curveTo(17.281f, 6.578f, 17.19f, 6.53f, 17.092f, 6.511f)
                curveTo(16.994f, 6.492f, 16.893f, 6.503f, 16.801f, 6.542f)
                lineTo(9.835f, 9.576f)
                curveTo(9.719f, 9.626f, 9.626f, 9.719f, 9.576f, 9.835f)
                lineTo(6.542f, 16.801f)
                curveTo(6.502f, 16.893f, 6.49f, 16.995f, 6.509f, 17.093f)
                curveTo(6.527f, 17.192f, 6.575f, 17.283f, 6.646f, 17.354f)
                curveTo(6.716f, 17.425f, 6.807f, 17.473f, 6.906f, 17.492f)
                curveTo(7.004f, 17.51f, 7.106f, 17.499f, 7.198f, 17.459f)
                lineTo(14.188f, 14.448f)
                curveTo(14.305f, 14.398f, 14.398f, 14.305f, 14.449f, 14.188f)
                close()
            }
        }.build()
    }

    /**
     * Public accessor; every read returns the single instance held by icon.
     */
    public val CareerFilledIcon: ImageVector
        get() = icon
}
