/*
 * Describes a 24 by 24 dp globe glyph as one filled vector path and hands out a single cached
 * ImageVector for it. The lazy delegate is the only state: getGlobeIcon reads its value, which
 * runs the builder block on the first call and returns the stored result afterwards. The path is
 * one outer loop followed by twelve inner loops, all under the nonzero rule, so the inner loops
 * appear as gaps only because each winds the opposite way to the outer loop.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

object GlobeIcon {

    /**
     * LazyThreadSafetyMode.NONE adds no locking, so the first read of value should come from one
     * thread at a time; two threads reading it first together could each run the builder and get
     * different instances.
     */
    private val globeIcon = lazy(LazyThreadSafetyMode.NONE) {
        ImageVector.Builder(
            name = "Globe",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).addPath(
            pathData = PathBuilder().apply {
                // The outer loop's curves pass through (23, 12), (12, 1), (1, 12) and (12, 23):
                // close to a circle of radius 11 centred at (12, 12), leaving a 1 unit margin in
                // the 24 unit viewport.
                moveTo(20.784f, 18.593f)
                curveTo(22.222f, 16.695f, 23f, 14.38f, 23f, 12f)
                curveTo(23f, 9.619f, 22.222f, 7.304f, 20.784f, 5.407f)
                curveTo(20.756f, 5.362f, 20.725f, 5.32f, 20.69f, 5.281f)
                curveTo(19.667f, 3.949f, 18.351f, 2.87f, 16.844f, 2.128f)
                curveTo(15.337f, 1.386f, 13.68f, 1f, 12f, 1f)
                curveTo(10.321f, 1f, 8.663f, 1.386f, 7.156f, 2.128f)
                curveTo(5.65f, 2.87f, 4.334f, 3.949f, 3.31f, 5.281f)
                curveTo(3.276f, 5.32f, 3.244f, 5.362f, 3.216f, 5.407f)
                curveTo(1.779f, 7.304f, 1f, 9.619f, 1f, 12f)
                curveTo(1f, 14.38f, 1.779f, 16.695f, 3.216f, 18.593f)
                curveTo(3.244f, 18.637f, 3.276f, 18.679f, 3.31f, 18.719f)
                curveTo(4.334f, 20.051f, 5.65f, 21.129f, 7.156f, 21.872f)
                curveTo(8.663f, 22.614f, 10.321f, 23f, 12f, 23f)
                curveTo(13.68f, 23f, 15.337f, 22.614f, 16.844f, 21.872f)
                curveTo(18.351f, 21.129f, 19.667f, 20.051f, 20.69f, 18.719f)
                curveTo(20.725f, 18.679f, 20.756f, 18.637f, 20.784f, 18.593f)
                close()

                // Each inner loop opens with moveTo and ends with close, so it is its own subpath.
                // On screen this one runs right along y = 7, down to y = 11, left, then up, the
                // opposite turn to the outer loop; the winding counts cancel to 0 under NonZero,
                // so it stays unpainted. Reversing the point order of any inner loop would fill it
                // in.
                moveTo(4.522f, 7f)
                horizontalLineTo(7.444f)
                curveTo(6.961f, 8.285f, 6.657f, 9.631f, 6.542f, 11f)
                horizontalLineTo(3.06f)
                curveTo(3.219f, 9.568f, 3.719f, 8.196f, 4.522f, 7f)
                close()

                moveTo(17.458f, 11f)
                curveTo(17.343f, 9.631f, 17.039f, 8.285f, 16.556f, 7f)
                horizontalLineTo(19.478f)
                curveTo(20.281f, 8.196f, 20.783f, 9.568f, 20.941f, 11f)
                horizontalLineTo(17.458f)
                close()

                moveTo(4.522f, 17f)
                curveTo(3.719f, 15.804f, 3.218f, 14.432f, 3.059f, 13f)
                horizontalLineTo(6.542f)
                curveTo(6.657f, 14.368f, 6.961f, 15.714f, 7.444f, 17f)
                horizontalLineTo(4.522f)
                close()

                // This loop spans y = 13 to 17 and the next one y = 7 to 11; with the side loops
                // they leave the strip from y = 11 to 13 painted from rim to rim.
                moveTo(8.55f, 13f)
                horizontalLineTo(15.45f)
                curveTo(15.306f, 14.38f, 14.949f, 15.729f, 14.392f, 17f)
                horizontalLineTo(9.608f)
                curveTo(9.051f, 15.729f, 8.694f, 14.38f, 8.55f, 13f)
                close()

                moveTo(8.55f, 11f)
                curveTo(8.694f, 9.62f, 9.051f, 8.271f, 9.608f, 7f)
                horizontalLineTo(14.392f)
                curveTo(14.949f, 8.271f, 15.306f, 9.62f, 15.45f, 11f)
                horizontalLineTo(8.55f)
                close()

                moveTo(15.67f, 5f)
                curveTo(15.399f, 4.469f, 15.105f, 3.951f, 14.788f, 3.447f)
                curveTo(15.827f, 3.786f, 16.795f, 4.313f, 17.645f, 5f)
                horizontalLineTo(15.67f)
                close()

                // This top cap and its mirror spanning y = 19 to 21 meet the line x = 12 through
                // 0.028 unit lineTo steps, putting their tips exactly on (12, 3) and (12, 21).
                moveTo(12f, 3f)
                lineTo(12.028f, 3.001f)
                curveTo(12.524f, 3.636f, 12.976f, 4.304f, 13.382f, 5f)
                horizontalLineTo(10.618f)
                curveTo(11.024f, 4.304f, 11.476f, 3.636f, 11.972f, 3.001f)
                lineTo(12f, 3f)
                close()

                moveTo(8.33f, 5f)
                horizontalLineTo(6.355f)
                curveTo(7.205f, 4.313f, 8.173f, 3.786f, 9.212f, 3.447f)
                curveTo(8.925f, 3.903f, 8.625f, 4.424f, 8.33f, 5f)
                close()

                moveTo(8.33f, 19f)
                curveTo(8.625f, 19.576f, 8.925f, 20.097f, 9.212f, 20.553f)
                curveTo(8.173f, 20.213f, 7.205f, 19.687f, 6.355f, 19f)
                horizontalLineTo(8.33f)
                close()

                moveTo(12f, 21f)
                lineTo(11.972f, 20.999f)
                curveTo(11.476f, 20.364f, 11.024f, 19.696f, 10.618f, 19f)
                horizontalLineTo(13.382f)
                curveTo(12.976f, 19.696f, 12.524f, 20.364f, 12.028f, 20.999f)
                lineTo(12f, 21f)
                close()

                moveTo(15.67f, 19f)
                horizontalLineTo(17.645f)
                curveTo(16.795f, 19.687f, 15.827f, 20.213f, 14.788f, 20.553f)
                curveTo(15.075f, 20.097f, 15.375f, 19.576f, 15.67f, 19f)
                close()

                moveTo(16.556f, 17f)
                curveTo(17.039f, 15.714f, 17.343f, 14.368f, 17.458f, 13f)
                horizontalLineTo(20.941f)
                curveTo(20.783f, 14.432f, 20.281f, 15.804f, 19.478f, 17f)
                horizontalLineTo(16.556f)
                close()

            }.nodes,

            pathFillType = PathFillType.NonZero,
            fill = SolidColor(Color.Magenta),
            stroke = null
        ).build()
    }

    /**
     * Every call returns the same shared instance; only the first call pays for building the path
     * nodes.
     */
    fun getGlobeIcon(): ImageVector = globeIcon.value
}
