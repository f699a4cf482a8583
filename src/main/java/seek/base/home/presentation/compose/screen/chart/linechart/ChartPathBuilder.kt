package seek.base.home.presentation.compose.screen.chart.linechart

import androidx.compose.ui.graphics.Path

class ChartPathBuilder {
    /** Function to create the curved path (Bezier curve) */
    fun createCurvePath(
        chartPoints: List<ChartPoint>,
        curvature: Float,
        calculateX: (Double) -> Float,
        calculateY: (Double) -> Float,
    ): Path {
        val path = Path()
        if (chartPoints.isNotEmpty()) {
            val firstPoint = chartPoints.first()
            // With a single point the path holds only a move, so nothing is drawn.
            path.moveTo(calculateX(firstPoint.x), calculateY(firstPoint.y))

            for (i in 1 until chartPoints.size) {
                val point = chartPoints[i]
                val prevPoint = chartPoints[i - 1]

                val x = calculateX(point.x)
                val y = calculateY(point.y)
                val prevX = calculateX(prevPoint.x)
                val prevY = calculateY(prevPoint.y)

                // Control points cho cubic Bezier curve
                val controlPoint1X = prevX + (x - prevX) * curvature
                // Control point 1 keeps prevY and control point 2 keeps y, so each segment leaves
                // and enters its points flat. With prevX 0, x 100 and curvature 0.3, the control
                // points sit at x 30 and 70.
                val controlPoint1Y = prevY
                val controlPoint2X = x - (x - prevX) * curvature
                val controlPoint2Y = y

                path.cubicTo(controlPoint1X, controlPoint1Y, controlPoint2X, controlPoint2Y, x, y)
            }
        }
        return path
    }

    /** Function to create the filled area path */
    fun createAreaPath(
        mainPath: Path,
        canvasHeight: Float,
        chartPoints: List<ChartPoint>,
        calculateX: (Double) -> Float,
    ): Path {
        val path = Path()
        if (chartPoints.isNotEmpty()) {
            val firstPoint = chartPoints.first()
            val lastPoint = chartPoints.last()

            // Add the main curve
            path.addPath(mainPath)

            // Line from the last point to the bottom of the chart
            path.lineTo(calculateX(lastPoint.x), canvasHeight)
            // Line along the bottom of the chart to below the first point
            path.lineTo(calculateX(firstPoint.x), canvasHeight)
            // Closing joins back to the start so the region under the curve can be filled.
            path.close()
        }
        return path
    }

    /** Utility function to create a dashed line */
    fun createDashedLine(x: Float, canvasHeight: Float, dashLength: Float, dashGapLength: Float): Path {
        val path = Path()
        var currentY = 0f
        // dashLength plus dashGapLength must be above zero, or currentY never grows and the loop
        // never ends.
        while (currentY < canvasHeight) {
            path.moveTo(x, currentY)
            // The last dash is cut at canvasHeight so it stays inside the canvas.
            path.lineTo(x, (currentY + dashLength).coerceAtMost(canvasHeight))
            currentY += dashLength + dashGapLength
        }
        return path
    }
}
