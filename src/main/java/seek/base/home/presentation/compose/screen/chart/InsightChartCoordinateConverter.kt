package seek.base.home.presentation.compose.screen.chart

import kotlin.math.abs
import seek.base.home.presentation.compose.screen.chart.linechart.ChartBounds
import seek.base.home.presentation.compose.screen.chart.linechart.ChartMapper

/**
 * Turns a touch on the chart's canvas into the chart point it is over: the point whose x lies
 * nearest to the touch's x on a canvas of the given width.
 */
class InsightChartCoordinateConverter(
    private val chartPoints: List<MarketInsightChartPoint>,
    chartBounds: ChartBounds,
) {
    private val mapper = ChartMapper(chartBounds)

    /** The point nearest to [x] across the canvas, or null when the chart has no points. */
    fun findNearestPoint(x: Float, canvasWidth: Int): MarketInsightChartPoint? =
        chartPoints.minByOrNull { abs(mapper.toCanvasX(it.x, canvasWidth.toFloat()) - x) }
}
