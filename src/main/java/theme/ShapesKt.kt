/*
 * Resolves a ShapeSizeKey to a Shape through the ShapeSet in LocalShapeSet; reading it with no
 * ShapeSet provided throws IllegalStateException.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Shape
import shape.ShapeSizeKey

val LocalShapeSet: ProvidableCompositionLocal<ShapeSet> =
    compositionLocalOf<ShapeSet> { error("No shapes set!") }

val ShapeSizeKey.shape: Shape
    @Composable
    get() = LocalShapeSet.current.retrieve(this)
