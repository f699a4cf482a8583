/*
 * Draws the marker for a selected chart point: a vertical guide line spanning the full canvas
 * height at the point's x, then a filled circle with a stroked border. drawPoint turns data
 * coordinates into pixels only through the caller's calculateX and calculateY lambdas, so the
 * drawer keeps no scale state. Colours and dp sizes come from the shared tooltip config and are
 * converted with the current scope's density.
 */
package seek.base.home.presentation.compose.screen.chart

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class ChartPointDrawer(private val config: MarketInsightToolTipConfig) {
    fun DrawScope.drawPoint(
        chartPoint: MarketInsightChartPoint,
        calculateX: (Double) -> Float,
        calculateY: (Double) -> Float
    ) {
        val pointPosition = Offset(calculateX(chartPoint.x), calculateY(chartPoint.y))

        // The guide line is drawn before the circle so the circle paints over it where they cross.
        drawGuideLine(this, pointPosition.x)
        drawPointCircle(this, pointPosition)
    }

    private fun drawPointCircle(drawScope: DrawScope, center: Offset) {
        drawScope.drawCircle(
            color = config.circleColor,
            radius = with(drawScope) { config.circleRadius.toPx() },
            center = center,
        )
        drawScope.drawCircle(
            color = config.circleBorderColor,
            radius = with(drawScope) { config.circleRadius.toPx() },
            center = center,
            style = Stroke(width = with(drawScope) { config.circleBorderWidth.toPx() }),
        )
    }

    private fun drawGuideLine(drawScope: DrawScope, x: Float) {
        drawScope.drawLine(
            color = config.lineColor,
            start = Offset(x = x, y = 0f),
            end = Offset(x = x, y = drawScope.size.height),
            strokeWidth = with(drawScope) { config.lineThickness.toPx() },
            cap = StrokeCap.Round,
        )
    }
}
