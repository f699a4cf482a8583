package seek.braid.compose.extensions

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource

/**
 * Painters for the icon set: from a vector built in code or from a drawable resource.
 */
object PainterExtensions {
    @Composable
    fun vectorPainter(image: ImageVector): Painter = rememberVectorPainter(image)

    @Composable
    fun resourcePainter(@DrawableRes id: Int): Painter = painterResource(id)
}
