/*
 * Measures axis label text, places each box at its mapped canvas position, and keeps labels
 * greedily in input order, dropping any whose box comes within minSpacing of one already kept, so
 * earlier labels win. measureAxisLabelSizes returns the x-label height and the widest y label so
 * callers can reserve room around the plot.
 */
package seek.base.home.presentation.compose.screen.chart.linechart

import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle

class AxisLabelLayouter {
    fun layoutXAxisLabels(
        chartXAxisLabels: List<ChartXAxisLabel>,
        calculateX: (Double) -> Float,
        textStyle: TextStyle,
        textMeasurer: TextMeasurer,
        minSpacing: Float
    ): List<XAxisLabelInfo> {
        val xAxisLabelsInfo = chartXAxisLabels
            .map { xAxisLabel ->
                val x = calculateX(xAxisLabel.x)
                val labelSize = textMeasurer.measure(xAxisLabel.label, textStyle)
                // labels start a small gap to the right of their x position
                val leftEdge = x + 6
                // For example, x = 100 and a 30-wide label give edges 106 and 136.
                XAxisLabelInfo(
                    x = x,
                    label = xAxisLabel.label,
                    leftEdge = leftEdge,
                    rightEdge = leftEdge + labelSize.size.width,
                    textLayoutResult = labelSize
                )
            }

        return mutableListOf<XAxisLabelInfo>().apply {
            // A label survives only if, against every kept box, it ends more than minSpacing
            // before it or starts more than minSpacing after it: with minSpacing 4 and a kept box
            // 10..40, a box starting at 44 is dropped and one starting at 45 is kept.
            xAxisLabelsInfo.forEach { label ->
                val hasOverlap = any { other ->
                    !(label.rightEdge + minSpacing < other.leftEdge ||
                            label.leftEdge > other.rightEdge + minSpacing)
                }

                if (!hasOverlap) {
                    add(label)
                }
            }
        }.toList()
    }

    fun layoutYAxisLabels(
        chartYAxisLabels: List<ChartYAxisLabel>,
        calculateY: (Double) -> Float,
        textStyle: TextStyle,
        textMeasurer: TextMeasurer,
        minSpacing: Float
    ): List<YAxisLabelInfo> {
        val yAxisLabelsInfo = chartYAxisLabels
            .map { yAxisLabel ->
                val y = calculateY(yAxisLabel.y)
                val labelSize = textMeasurer.measure(yAxisLabel.label, textStyle)
                // Boxes are centred on y, so a 20-high label at y = 100 spans 90 to 110.
                val halfHeight = labelSize.size.height / 2f
                YAxisLabelInfo(
                    y = y,
                    label = yAxisLabel.label,
                    topEdge = y - halfHeight,
                    bottomEdge = y + halfHeight,
                    textLayoutResult = labelSize
                )
            }

        return mutableListOf<YAxisLabelInfo>().apply {
            // Same greedy test vertically; the first label is always kept because nothing precedes
            // it.
            yAxisLabelsInfo.forEach { label ->
                val hasOverlap = any { other ->
                    !(label.bottomEdge + minSpacing < other.topEdge ||
                            label.topEdge > other.bottomEdge + minSpacing)
                }

                if (!hasOverlap) {
                    add(label)
                }
            }
        }.toList()
    }

    fun measureAxisLabelSizes(
        xAxisLabelTextStyle: TextStyle,
        yAxisLabelTextStyle: TextStyle,
        yLabels: List<ChartYAxisLabel>,
        textMeasurer: TextMeasurer
    ): LabelSizes {
        val xLabelHeight = textMeasurer.measure("X", xAxisLabelTextStyle).size.height
        // The label with the most characters, first on ties, is measured as the width sample.
        val longestYLabel = yLabels.maxByOrNull { it.label.length }?.label ?: ""
        val yLabelWidth = textMeasurer.measure(longestYLabel, yAxisLabelTextStyle).size.width

        return LabelSizes(xLabelHeight, yLabelWidth)
    }
}
