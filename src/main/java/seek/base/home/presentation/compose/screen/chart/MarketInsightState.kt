/*
 * Holds the chart's touch selection in Compose snapshot state, so composables or draw code that
 * read it update when it changes. updateTouch stores the raw offset and asks the converter for the
 * nearest point using only the touch x. selectPoint sets a point directly.
 */
package seek.base.home.presentation.compose.screen.chart

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import seek.base.home.presentation.compose.screen.chart.linechart.ChartBounds

class MarketInsightState(
    private val coordinateConverter: InsightChartCoordinateConverter
) {
    var selectedPoint by mutableStateOf<MarketInsightChartPoint?>(null)
        private set
    var touchOffset by mutableStateOf(Offset.Zero)
        private set

    fun updateTouch(offset: Offset, canvasWidth: Int) {
        touchOffset = offset
        selectedPoint = coordinateConverter.findNearestPoint(offset.x, canvasWidth)
    }

    fun selectPoint(chartPoint: MarketInsightChartPoint) {
        selectedPoint = chartPoint
    }
}

@Composable
fun rememberMarketInsightState(
    chartPoints : List<MarketInsightChartPoint>,
    chartBounds: ChartBounds,
): MarketInsightState {
    val converter = remember(chartPoints, chartBounds) {
        InsightChartCoordinateConverter(chartPoints = chartPoints, chartBounds = chartBounds)
    }

    // A new converter, made whenever chartPoints or chartBounds change, yields a fresh state, so
    // the selection resets to null and the touch offset to zero.
    return remember(converter) {
        MarketInsightState(converter)
    }
}
