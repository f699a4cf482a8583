/*
 * Fixed dialog defaults: a 312 dp width and a background shape.
 */
package seek.braid.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.BraidShapes

public object BraidDialogDefaults {

    public val dialogWidth: Dp = 312.dp

    /**
     * Shape of the background
     */
    public val shape: Shape
        /**
         * Composable getter, so the shape can only be read inside composition.
         */
        @Composable get() = BraidShapes.large
}
