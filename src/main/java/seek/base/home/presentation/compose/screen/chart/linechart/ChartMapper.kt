/*
 * Linearly maps data values inside the bounds to canvas pixels, flipping y so minYAxis sits at the
 * bottom: bounds 0..10, height 200, value 10 gives 0.
 */
package seek.base.home.presentation.compose.screen.chart.linechart

class ChartMapper(private val bounds: ChartBounds) {
    private val xRange = bounds.maxXAxis - bounds.minXAxis
    private val yRange = bounds.maxYAxis - bounds.minYAxis

    fun toCanvasX(value: Double, canvasWidth: Float): Float {
        return ((value - bounds.minXAxis) / xRange * canvasWidth).toFloat()
    }

    fun toCanvasY(value: Double, canvasHeight: Float): Float {
        return (canvasHeight - ((value - bounds.minYAxis) / yRange * canvasHeight)).toFloat()
    }
}
