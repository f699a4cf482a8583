/*
 * Any data point exposing x and y as doubles for plotting.
 */
package seek.base.home.presentation.compose.screen.chart.linechart

interface ChartPoint {
    val x: Double
    val y: Double
}
