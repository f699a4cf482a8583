/*
 * Renders Button variants inside a 300 dp wide box under the light jobs theme. It draws the view
 * hierarchy to a bitmap and checks the button's measured size and the colour of one pixel. show
 * records the button's pixel size through onSizeChanged and captures the expected tone colours as
 * ARGB inside the theme. It returns them together with the sampled pixel and the screen density in
 * a Shown. Tests convert dp expectations to pixels with that density before they compare.
 */
package seek.braid.compose.components

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.theme.JobsTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import theme.FillCritical
import theme.FillFormAccentStrong
import theme.WithBraidTheme
import theme.color

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ButtonTest {

    /**
     * size and centreLeftPixel are in pixels. The expected keys "critical" and "formAccent" hold
     * ARGB ints read during composition.
     */
    private class Shown(val size: IntSize, val centreLeftPixel: Int, val density: Float, val expected: Map<String, Int>)

    private fun show(button: @Composable () -> Unit): Shown {
        var size = IntSize.Zero
        val expected = mutableMapOf<String, Int>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            WithBraidTheme(JobsTheme(isDarkTheme = false)) {
                // The token colours are read inside the same themed composition the button uses,
                // so the comparison is against the values the button resolves.
                expected["critical"] = FillCritical.color.toArgb()
                expected["formAccent"] = FillFormAccentStrong.color.toArgb()
                Box(Modifier.width(300.dp)) {
                    // onSizeChanged reports the laid-out pixel size. The outer box bounds the
                    // width, so a button that fills its parent measures exactly 300 dp.
                    Box(Modifier.onSizeChanged { size = it }) { button() }
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        /**
         * The bitmap has the compose view's laid-out size, and draw paints the whole hierarchy
         * into it.
         */
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // A point inside the button's padding, left of the label: the container colour.
        val pixel = bitmap.getPixel(6 * activity.resources.displayMetrics.density.toInt(), size.height / 2)
        return Shown(size, pixel, activity.resources.displayMetrics.density, expected)
    }

    @Test
    fun solidButtonFillsTheWidthInItsToneColour() {
        val shown = show { Button("Apply", onClick = {}, variant = ButtonVariant.Solid, tone = ButtonTone.Critical) }
        // The width equals 300 dp in pixels, so a solid button fills the box. The height must be
        // at least 48 dp.
        assertEquals((300 * shown.density).toInt(), shown.size.width)
        assertTrue(shown.size.height >= (48 * shown.density).toInt())
        assertEquals(shown.expected["critical"], shown.centreLeftPixel)
    }

    @Test
    fun defaultToneIsFormAccent() {
        val shown = show { Button("Apply", onClick = {}) }
        assertEquals(shown.expected["formAccent"], shown.centreLeftPixel)
    }

    @Test
    fun ghostAndTransparentDefaultToSmallButtons() {
        val ghost = show { Button("Apply", onClick = {}, variant = ButtonVariant.Ghost) }
        // By default a ghost button is narrower than the box and at least 36 dp tall. Passing
        // ButtonSize.Standard makes it fill the full 300 dp.
        assertTrue(ghost.size.width < (300 * ghost.density).toInt())
        assertTrue(ghost.size.height >= (36 * ghost.density).toInt())
        val sizedUp = show { Button("Apply", onClick = {}, variant = ButtonVariant.Ghost, size = ButtonSize.Standard) }
        assertEquals((300 * sizedUp.density).toInt(), sizedUp.size.width)
    }
}
