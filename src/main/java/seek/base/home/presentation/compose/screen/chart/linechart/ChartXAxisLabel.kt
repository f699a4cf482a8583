/*
 * Pairs label text with the x data value it marks.
 */
package seek.base.home.presentation.compose.screen.chart.linechart

data class ChartXAxisLabel(
    val x: Double,
    val label: String
)
