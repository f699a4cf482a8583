/*
 * Converts between pixels and dp with the composition's LocalDensity; toPx rounds to a whole
 * pixel.
 */
package app.navigation2

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@Composable
fun pxToDp(px: Int): Dp {
    return LocalDensity.current.run { px.toDp() }
}

@Composable
fun toPx(dp: Dp): Int {
    return LocalDensity.current.run { dp.roundToPx() }
}
