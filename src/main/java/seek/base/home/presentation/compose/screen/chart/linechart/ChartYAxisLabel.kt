/*
 * Pairs label text with the y data value it marks.
 */
package seek.base.home.presentation.compose.screen.chart.linechart

data class ChartYAxisLabel(
    val y: Double,
    val label: String
)
