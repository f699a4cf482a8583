package units

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * This many pixels in dp at the current density, as a plain number.
 */
@Composable
fun Int.pxToDp(): Float = LocalDensity.current.run { this@pxToDp.toDp() }.value

/**
 * Pixels to dp at the current density.
 */
object PxToDpConverter {
    @Composable
    fun toDp(px: Int): Dp = LocalDensity.current.run { px.toDp() }
}
