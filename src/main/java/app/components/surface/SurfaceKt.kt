/*
 * Two composable overloads paint a shaped background from a color token, then re-provide
 * LocalColorRole so nested content knows the surface it sits on. A token that resolves to
 * transparent keeps the role already in effect. One overload draws a border; the other clips and
 * applies a tint.
 */
package app.components.surface

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import seek.braid.compose.extensions.border
import seek.braid.compose.extensions.tintView
import seek.braid.compose.theme.Border
import theme.BraidColor
import theme.BraidShapes
import theme.LocalColorRole
import theme.SizeToken
import theme.SpaceTokenB
import theme.getBrushOrColor
import theme.getColor

@Composable
fun Surface(
  color: SizeToken = SpaceTokenB,
  border: Border = Border.default(),
  shape: Shape = BraidShapes.none,
  content: @Composable () -> Unit,
) {
  // A transparent surface hands the surrounding color role on to its content.
  val contentToken = if (color.getColor() == Color.Transparent) LocalColorRole.current else color
  // The border receives both roles: the one outside this box as background and the one handed to
  // content as foreground.
  Box(
    modifier =
      Modifier
        .background(color.getBrushOrColor(), shape)
        .border(border, shape, backgroundSurface = LocalColorRole.current, foregroundSurface = contentToken)
  ) {
    // Descendants reading LocalColorRole see contentToken instead of the outer role.
    CompositionLocalProvider(LocalColorRole.provides(contentToken)) {
      content()
    }
  }
}

/**
 * Tints instead of drawing a border; borderWidth is passed on as the outline width.
 */
@Composable
fun Surface(
  color: SizeToken = SpaceTokenB,
  contentTint: BraidColor,
  borderWidth: Dp? = null,
  shape: Shape = BraidShapes.none,
  content: @Composable () -> Unit,
) {
  val surfaceColor = color.getColor()
  val contentToken = if (surfaceColor == Color.Transparent) LocalColorRole.current else color
  // Clipping first confines background, tint and children to the shape; the border overload only
  // shapes its background, so its children are not clipped.
  Box(
    modifier =
      Modifier
        .clip(shape)
        .background(color.getBrushOrColor())
        .tintView(
          tint = contentTint,
          surface = contentToken,
          borderWidth = borderWidth,
          shape = shape
        )
  ) {
    CompositionLocalProvider(LocalColorRole.provides(contentToken)) {
      content()
    }
  }
}
