package seek.base.home.presentation.compose.screen.chart.linechart

import androidx.compose.ui.text.TextLayoutResult

/** Position, edges and layout of an x-axis label */
data class XAxisLabelInfo(
    val x: Float,
    val label: String,
    val leftEdge: Float,
    val rightEdge: Float,
    val textLayoutResult: TextLayoutResult,
)
