package seek.base.home.presentation.compose.screen.chart.linechart

import androidx.compose.ui.text.TextLayoutResult

// Position, edges and layout of a y-axis label
data class YAxisLabelInfo(
    val y: Float,
    val label: String,
    val topEdge: Float,
    val bottomEdge: Float,
    val textLayoutResult: TextLayoutResult,
)
