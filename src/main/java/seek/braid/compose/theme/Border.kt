package seek.braid.compose.theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.BraidColor
import theme.ColorRoleOutline
import theme.brushOrColor

/**
 * A border of a width and a theme colour. A zero width draws no border.
 */
data class Border(val width: Dp, val color: BraidColor) {

    @Composable
    fun toBorderStroke(): BorderStroke =
        if (width == 0.dp) BorderStroke(width, SolidColor(Color.Transparent)) else BorderStroke(width, color.brushOrColor)

    companion object {
        /**
         * No border.
         */
        fun default(): Border = Border(0.dp, ColorRoleOutline)

        /**
         * The thin outline of cards and dividers.
         */
        fun standard(): Border = Border(1.dp, ColorRoleOutline)

        fun defaults(): Border = standard()
    }
}
