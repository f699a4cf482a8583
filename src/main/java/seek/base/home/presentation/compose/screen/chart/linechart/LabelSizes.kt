/*
 * Carries the measured x-label height and y-label width as integers.
 */
package seek.base.home.presentation.compose.screen.chart.linechart

data class LabelSizes(val xLabelHeight: Int, val yLabelWidth: Int)
