/*
 * Draws ring shapes on a Compose Canvas: a full ring, or a half ring whose canvas is cut to half
 * the diameter. Each function clamps its inputs, resolves the SizeToken colour with the clamped
 * alpha, and sizes the canvas from padding and the requested size. It then derives stroke width
 * and arc bounds so the stroke's outer edge meets the canvas edge.
 */
package seek.base.core.presentation.ui.shape

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import theme.BorderRole
import theme.SizeToken
import theme.getColor
import kotlin.math.min

object CircleShape {

  @Composable
  fun FullCircle(
    circleSize: Dp,
    circleColor: SizeToken = BorderRole,
    holeRatio: Float = 1f / 3f,
    alpha: Float = 1f,
    padding: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
  ) {
    // The 0.9 cap keeps the stroke at least a tenth of the radius; a ratio of 0 yields a solid
    // disc.
    val safeHoleRatio = holeRatio
        .coerceIn(0f, 0.9f)

    val safeAlpha = alpha
        .coerceIn(0f, 1f)

    val circleColorResolved = circleColor
        .getColor()
        .copy(alpha = safeAlpha)

    val paddedModifier = Modifier
        .padding(padding)
        .requiredSize(circleSize)

    Canvas(paddedModifier) {
      val circleBound = min(size.width, size.height)
      // For a 90px canvas with ratio 1/3: stroke 30, arc box 60 at offset 15, so the ring spans
      // radii 15 to 45, and the hole is a third of the outer radius.
      val strokeW = circleBound / 2f * (1f - safeHoleRatio)
      val arcBound = circleBound - strokeW
      val arcOffset = strokeW / 2f
      drawArc(
        color = circleColorResolved,
        startAngle = 0f,
        sweepAngle = 360f,
        useCenter = false,
        topLeft = Offset(arcOffset, arcOffset),
        size = Size(arcBound, arcBound),
        style = Stroke(width = strokeW)
      )
    }
  }

  @Composable
  fun SemiCircle(
    circleSize: Dp,
    circleColor: SizeToken = BorderRole,
    startQuadrant: Quadrant = Quadrant.TopLeft,
    angleOffset: Float = 0f,
    holeRatio: Float = 1f / 3f,
    alpha: Float = 1f,
    padding: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
  ) {
    // The cap at 180 keeps the sweep below from going negative.
    val safeAngleOffset = angleOffset
        .coerceIn(0f, 180f)

    val safeHoleRatio = holeRatio
        .coerceIn(0f, 0.9f)

    val safeAlpha = alpha
        .coerceIn(0f, 1f)

    val circleColorResolved = circleColor
        .getColor()
        .copy(alpha = safeAlpha)

    // TopRight and BottomLeft get a tall half-width canvas, showing the right or left half; the
    // other two get a wide half-height canvas.
    val dpSize = when (startQuadrant) {
      Quadrant.TopRight, Quadrant.BottomLeft -> DpSize(circleSize / 2, circleSize)
      Quadrant.TopLeft, Quadrant.BottomRight -> DpSize(circleSize, circleSize / 2)
    }

    val paddedModifier = Modifier
        .padding(padding)
        .requiredSize(dpSize)

    Canvas(paddedModifier) {
      // The short side of the half canvas equals the full circle's radius.
      val radiusBound = min(size.width, size.height)
      val strokeW = radiusBound * (1f - safeHoleRatio)
      val arcBound = radiusBound * 2 - strokeW

      // Compose measures angles clockwise from three o'clock, so TopLeft sweeps the upper half,
      // TopRight the right, BottomLeft the left, BottomRight the lower.
      val initialAngle = when (startQuadrant) {
        Quadrant.TopLeft -> 180f
        Quadrant.TopRight -> 270f
        Quadrant.BottomLeft -> 90f
        Quadrant.BottomRight -> 0f
      }

      val arcOffset = strokeW / 2f
      // Shift the full circle's bounds so only the visible half lands inside the canvas
      val topLeftOffset = when (startQuadrant) {
        Quadrant.TopLeft, Quadrant.BottomLeft -> Offset(x = arcOffset, y = arcOffset)
        Quadrant.TopRight -> Offset(x = -radiusBound + arcOffset, y = arcOffset)
        Quadrant.BottomRight -> Offset(x = arcOffset, y = -radiusBound + arcOffset)
      }

      // The offset trims the arc's leading end only; at 180 nothing is drawn.
      drawArc(
        color = circleColorResolved,
        startAngle = initialAngle + safeAngleOffset,
        sweepAngle = 180f - safeAngleOffset,
        useCenter = false,
        topLeft = topLeftOffset,
        size = Size(arcBound, arcBound),
        style = Stroke(width = strokeW)
      )
    }
  }

  enum class Quadrant {
    TopLeft,
    TopRight,
    BottomLeft,
    BottomRight
  }

}
