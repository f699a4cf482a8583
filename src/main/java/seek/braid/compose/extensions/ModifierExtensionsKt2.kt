/*
 * Border and tint modifiers built from theme colors. The two border overloads defer, inside
 * composed, to private composable helpers that turn a theme color into a brush or color and add a
 * standard border only when the width is positive. tintView clips to the shape and renders
 * offscreen. It then draws the content, an optional outline in the state color, and a tint that
 * only covers pixels already drawn.
 */
package seek.braid.compose.extensions

import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import seek.braid.compose.theme.Border
import theme.BraidColor
import theme.SizeToken
import theme.StateMarker
import theme.getBrushOrColor
import theme.getColor
import theme.retrieveBrushOrColor

fun Modifier.border(border: Border, shape: Shape): Modifier = composed {
    solidBorder(border, shape)
}

/**
 * The border color is resolved against foregroundSurface through retrieveBrushOrColor.
 */
fun Modifier.border(border: Border, shape: Shape, backgroundSurface: SizeToken, foregroundSurface: SizeToken): Modifier = composed {
    surfaceBorder(border, foregroundSurface, shape)
}

@Composable
private fun Modifier.solidBorder(border: Border, shape: Shape): Modifier {
    // A zero or negative width returns the modifier unchanged, so no border node is added.
    return if(border.width > 0.dp) {
        this.border(border.width, getBrushOrColor(border.color), shape)
    } else {
        this
    }
}

@Composable
private fun Modifier.surfaceBorder(border: Border, surface: SizeToken, shape: Shape): Modifier {
    return if(border.width > 0.dp) {
        this.border(border.width, retrieveBrushOrColor(border.color, surface), shape)
    } else {
        this
    }
}

@Composable
fun Modifier.tintView(tint: BraidColor, surface: SizeToken, borderWidth: Dp?, shape: Shape): Modifier {
    val tintBrush = getBrushOrColor(tint)
    val layerDirection = LocalLayoutDirection.current
    val layerDensity = LocalDensity.current
    val stateColor = getColor(StateMarker)
    // Converted to pixels once during composition; a null width skips the outline entirely.
    val borderWidthPx = borderWidth?.let { with(layerDensity) { it.toPx() } }
    return this
        .clip(shape)
        .graphicsLayer {
            // Offscreen compositing gives the layer its own buffer, so the SrcAtop tint below
            // blends only with this view's pixels, not with whatever lies behind it.
            this.compositingStrategy = CompositingStrategy.Offscreen
        }
        .drawWithContent {
            this.drawContent()
            borderWidthPx?.let {
                // The clip hides the outer half of the stroke, so the width is doubled.
                this.drawOutline(
                    outline = shape.createOutline(this.size, layerDirection, layerDensity),
                    color = stateColor,
                    style = Stroke(borderWidthPx * 2)
                )
            }
            // SrcAtop paints the tint only where the content or outline already has alpha, and
            // leaves transparent areas untouched.
            this.drawRect(
                brush = tintBrush,
                size = this.size,
                blendMode = BlendMode.SrcAtop
            )
        }
}
