/*
 * Holds one chart point: the x and y required by ChartPoint, plus the two text labels the tooltip
 * draws.
 */
package seek.base.home.presentation.compose.screen.chart

import seek.base.home.presentation.compose.screen.chart.linechart.ChartPoint

data class MarketInsightChartPoint(
    override val x: Double,
    override val y: Double,
    val dateLabel: String,
    val adsPostedLabel: String,
) : ChartPoint
