package designcomponents

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import app.components.surface.Surface
import theme.BraidShapes
import theme.SizeToken

/**
 * A surface of the theme in [color] and [shape] around [content].
 */
@Composable
fun ThemedSurface(color: SizeToken, shape: Shape = BraidShapes.none, content: @Composable () -> Unit) =
    Surface(color = color, shape = shape, content = content)
