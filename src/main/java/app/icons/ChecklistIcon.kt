/*
 * Builds a 24 by 24 checklist glyph once and returns that same ImageVector to every caller.
 * getIcon reads a lazy delegate whose initializer calls buildIcon. buildIcon feeds one
 * PathBuilder's nodes into a single magenta-filled path and builds the vector. The drawing is four
 * closed subpaths: two rounded bars on the right and two check marks on the left, with the lower
 * pair being the upper pair moved 8 units down. The cached vector is the only state, and nothing
 * has to be called before getIcon.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * Checklist Icon
 * This is a static object that lazily constructs and holds
 * the "Checklist" icon by constructing it from its vector paths.
 */
object ChecklistIcon {

    /** Lazy-initializes the ImageVector on first access. */
    private val iconLazy: Lazy<ImageVector> = lazy(
        mode = LazyThreadSafetyMode.NONE,
        initializer = { buildIcon() }
    )

    /**
     * Constructs the ImageVector for the icon.
     * This method is private and is only called once by the lazy delegate.
     */
    private fun buildIcon(): ImageVector {
        // 1. Create a builder for a base ImageVector
        val baseImageVectorBuilder = ImageVector.Builder(
            name = "Checklist",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        )

        // 2. Define path for the checklist icon.
        val checklist = PathBuilder().apply {
            // Upper bar: straight edges run from x 13 to 20 along y 9 and y 7, and each end is
            // capped by four cubic segments around (20, 8) and (13, 8). The finished bar therefore
            // spans x 12 to 21 and is 2 units tall.
            moveTo(13f, 9f)
            horizontalLineTo(20f)
            // Each cap segment covers an eighth of a radius-1 circle. For example, it runs from
            // (20, 9) to (20.707, 8.707), which is the 45-degree point, and then on to (21, 8).
            curveTo(20.265f, 9f, 20.52f, 8.895f, 20.707f, 8.707f)
            curveTo(20.895f, 8.52f, 21f, 8.265f, 21f, 8f)
            curveTo(21f, 7.735f, 20.895f, 7.481f, 20.707f, 7.293f)
            curveTo(20.52f, 7.105f, 20.265f, 7f, 20f, 7f)
            horizontalLineTo(13f)
            curveTo(12.735f, 7f, 12.481f, 7.105f, 12.293f, 7.293f)
            curveTo(12.105f, 7.481f, 12f, 7.735f, 12f, 8f)
            curveTo(12f, 8.265f, 12.105f, 8.52f, 12.293f, 8.707f)
            curveTo(12.481f, 8.895f, 12.735f, 9f, 13f, 9f)

            close()
            // Lower bar: the same shape moved down 8 units to y 15 to 17. It is only started from
            // its top-right corner instead of its bottom-left one.
            moveTo(20f, 15f)
            horizontalLineTo(13f)
            curveTo(12.735f, 15f, 12.481f, 15.105f, 12.293f, 15.293f)
            curveTo(12.105f, 15.481f, 12f, 15.735f, 12f, 16f)
            curveTo(12f, 16.265f, 12.105f, 16.52f, 12.293f, 16.707f)
            curveTo(12.481f, 16.895f, 12.735f, 17f, 13f, 17f)
            horizontalLineTo(20f)
            curveTo(20.265f, 17f, 20.52f, 16.895f, 20.707f, 16.707f)
            curveTo(20.895f, 16.52f, 21f, 16.265f, 21f, 16f)
            curveTo(21f, 15.735f, 20.895f, 15.481f, 20.707f, 15.293f)
            curveTo(20.52f, 15.105f, 20.265f, 15f, 20f, 15f)
            close()
            // Upper check mark, drawn as the outline of a 2-unit-wide stroke. It runs down-left to
            // the inner corner (6, 8.586) and then up-left to (4.707, 7.293). It rounds the short
            // arm's end around (4, 8), drops to (5.293, 10.707) and rounds the tip around (6, 10).
            // It then climbs to (10.707, 6.707) and rounds the long arm's end around (10, 6).
            moveTo(9.293f, 5.293f)
            lineTo(6f, 8.586f)
            lineTo(4.707f, 7.293f)
            curveTo(4.615f, 7.198f, 4.504f, 7.121f, 4.382f, 7.069f)
            curveTo(4.26f, 7.017f, 4.129f, 6.989f, 3.996f, 6.988f)
            curveTo(3.864f, 6.987f, 3.732f, 7.012f, 3.609f, 7.062f)
            curveTo(3.486f, 7.113f, 3.375f, 7.187f, 3.281f, 7.281f)
            curveTo(3.187f, 7.375f, 3.113f, 7.486f, 3.062f, 7.609f)
            curveTo(3.012f, 7.732f, 2.987f, 7.864f, 2.988f, 7.996f)
            curveTo(2.989f, 8.129f, 3.017f, 8.26f, 3.069f, 8.382f)
            curveTo(3.121f, 8.504f, 3.198f, 8.615f, 3.293f, 8.707f)
            lineTo(5.293f, 10.707f)
            curveTo(5.386f, 10.8f, 5.496f, 10.874f, 5.617f, 10.925f)
            curveTo(5.739f, 10.975f, 5.869f, 11.001f, 6f, 11.001f)
            curveTo(6.131f, 11.001f, 6.262f, 10.975f, 6.383f, 10.925f)
            curveTo(6.504f, 10.874f, 6.614f, 10.8f, 6.707f, 10.707f)
            lineTo(10.707f, 6.707f)
            curveTo(10.803f, 6.615f, 10.879f, 6.504f, 10.931f, 6.382f)
            curveTo(10.984f, 6.26f, 11.011f, 6.129f, 11.012f, 5.996f)
            curveTo(11.014f, 5.864f, 10.988f, 5.732f, 10.938f, 5.609f)
            curveTo(10.888f, 5.486f, 10.813f, 5.375f, 10.719f, 5.281f)
            curveTo(10.626f, 5.187f, 10.514f, 5.113f, 10.391f, 5.062f)
            curveTo(10.268f, 5.012f, 10.137f, 4.987f, 10.004f, 4.988f)
            curveTo(9.871f, 4.989f, 9.74f, 5.017f, 9.618f, 5.069f)
            curveTo(9.496f, 5.121f, 9.385f, 5.198f, 9.293f, 5.293f)
            close()
            // Lower check mark: every y value is the upper one plus 8. For example, the inner
            // corner 8.586 becomes 16.586 and the tip near y 11 lands near y 19, so the two marks
            // must be edited together to stay matching.
            moveTo(9.293f, 13.293f)
            lineTo(6f, 16.586f)
            lineTo(4.707f, 15.293f)
            curveTo(4.615f, 15.198f, 4.504f, 15.121f, 4.382f, 15.069f)
            curveTo(4.26f, 15.017f, 4.129f, 14.989f, 3.996f, 14.988f)
            curveTo(3.864f, 14.987f, 3.732f, 15.012f, 3.609f, 15.062f)
            curveTo(3.486f, 15.113f, 3.375f, 15.187f, 3.281f, 15.281f)
            curveTo(3.187f, 15.375f, 3.113f, 15.486f, 3.062f, 15.609f)
            curveTo(3.012f, 15.732f, 2.987f, 15.864f, 2.988f, 15.997f)
            curveTo(2.989f, 16.129f, 3.017f, 16.26f, 3.069f, 16.382f)
            curveTo(3.121f, 16.504f, 3.198f, 16.615f, 3.293f, 16.707f)
            lineTo(5.293f, 18.707f)
            curveTo(5.386f, 18.8f, 5.496f, 18.874f, 5.617f, 18.925f)
            curveTo(5.739f, 18.975f, 5.869f, 19.001f, 6f, 19.001f)
            curveTo(6.131f, 19.001f, 6.262f, 18.975f, 6.383f, 18.925f)
            curveTo(6.504f, 18.874f, 6.614f, 18.8f, 6.707f, 18.707f)
            lineTo(10.707f, 14.707f)
            curveTo(10.803f, 14.615f, 10.879f, 14.505f, 10.931f, 14.382f)
            curveTo(10.984f, 14.26f, 11.011f, 14.129f, 11.012f, 13.997f)
            curveTo(11.014f, 13.864f, 10.988f, 13.732f, 10.938f, 13.609f)
            curveTo(10.888f, 13.486f, 10.813f, 13.375f, 10.719f, 13.281f)
            curveTo(10.626f, 13.187f, 10.514f, 13.113f, 10.391f, 13.062f)
            curveTo(10.268f, 13.012f, 10.137f, 12.987f, 10.004f, 12.988f)
            curveTo(9.871f, 12.989f, 9.74f, 13.017f, 9.618f, 13.069f)
            curveTo(9.496f, 13.121f, 9.385f, 13.198f, 9.293f, 13.293f)
            close()

        }

        // 3. Add the path to the ImageVector builder
        baseImageVectorBuilder.addPath(
            pathData = checklist.nodes,
            fill = SolidColor(Color.Magenta),
            fillAlpha = 1f,
            strokeAlpha = 1f,
            pathFillType = PathFillType.NonZero
        )


        // 4. Build and cache the complete ImageVector
        return baseImageVectorBuilder.build()
    }

    /**
     * Returns the cached ImageVector for the icon.
     */
    fun getIcon(): ImageVector {
        // The delegate uses LazyThreadSafetyMode.NONE, which adds no locking. The first call runs
        // buildIcon and stores its result, and later calls return that same instance. The
        // build-once behaviour holds only when the first read happens on a single thread.
        return iconLazy.value
    }
}
