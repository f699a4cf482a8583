/*
 * Draws the job market insight screen from an InsightState and reports taps and display events
 * through emit. Loading and error fill the whole screen. The data state shows the role and
 * location, the description, an optional chart and two buttons. The chart remembers its points and
 * bounds per insight and lets a touch or drag pick a point through its chart state. On each draw
 * it paints the line, the optional gradient area and the picked point's marker and tooltip.
 */
package seek.base.home.presentation.compose.screen.insight

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import app.navigation2.resolve
import seek.base.core.presentation.ui.error.ErrorFullscreen
import seek.base.core.presentation.ui.loading.LoadingFullscreen
import seek.base.core.presentation.ui.toolbar.SeekScaffold
import seek.base.home.domain.model.insight.CareerFeedInsightsData
import seek.base.home.presentation.R
import seek.base.home.presentation.compose.screen.chart.ChartPointDrawer
import seek.base.home.presentation.compose.screen.chart.MarketInsightChartPoint
import seek.base.home.presentation.compose.screen.chart.MarketInsightToolTipConfig
import seek.base.home.presentation.compose.screen.chart.TooltipDrawer
import seek.base.home.presentation.compose.screen.chart.enableChartTouchAndDragGesture
import seek.base.home.presentation.compose.screen.chart.linechart.ChartBounds
import seek.base.home.presentation.compose.screen.chart.linechart.ChartConfig
import seek.base.home.presentation.compose.screen.chart.linechart.ChartMapper
import seek.base.home.presentation.compose.screen.chart.linechart.ChartPathBuilder
import seek.base.home.presentation.compose.screen.chart.rememberMarketInsightState
import seek.braid.compose.components.ButtonData
import seek.braid.compose.components.ButtonFromData
import seek.braid.compose.components.ButtonVariant
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.Typographies

/**
 * The job market of a role in a location: how many more ads were posted, and a chart of the ads
 * posted over time (a point and its tooltip follow the touch); the role and location can be
 * changed, and the jobs searched.
 */
@Composable
fun JobMarketInsightView(state: InsightState, emit: (InsightAction) -> Unit) {
    SeekScaffold(stringResource(R.string.home_insight_personalised_market_update)) {
        when (state) {
            is InsightState.Loading -> LoadingFullscreen {}
            is InsightState.Error -> {
                // Keyed on Unit, so the error is reported once each time the error state enters
                // composition, not on every recomposition.
                LaunchedEffect(Unit) { emit(InsightAction.JobMarketInsightErrored) }
                ErrorFullscreen(errorReason = state.errorReason)
            }
            is InsightState.HasData -> {
                // Keyed on the service token, so the displayed event is sent again only when an
                // insight with another token is shown.
                LaunchedEffect(state.serviceToken) { emit(InsightAction.JobMarketInsightDisplayed) }
                Column(
                    modifier = Modifier.padding(BraidSpacings.medium),
                    verticalArrangement = Arrangement.spacedBy(BraidSpacings.medium),
                ) {
                    Text(text = "${state.roleName}, ${state.location}", style = Typographies.TextLargeStrong)
                    Text(text = state.description.resolve(), style = Typographies.TextStandardRegular)
                    // The chart is left out when there is no insight data or it has no points.
                    state.insightData?.takeIf { it.dataPoints.isNotEmpty() }?.let { MarketInsightChart(it) }
                    // The label is read once and passed with the tap, so the tracked text is the
                    // one shown on the button.
                    val viewJobs = stringResource(R.string.home_insight_view_jobs)
                    ButtonFromData(
                        data = ButtonData(text = viewJobs),
                        onClick = { emit(InsightAction.ViewJobTapped(viewJobs)) },
                    )
                    ButtonFromData(
                        data = ButtonData(text = stringResource(R.string.home_insight_edit_preferences), variant = ButtonVariant.Transparent),
                        onClick = { emit(InsightAction.EditPreferenceTapped) },
                    )
                }
            }
        }
    }
}

/**
 * Maps each data point to a chart point, with the start date as x and the ads posted count as y,
 * keeping both labels. It then draws the curve within the insight's own axis bounds.
 */
@Composable
private fun MarketInsightChart(insight: CareerFeedInsightsData) {
    // Remembered per insight, so points and bounds are rebuilt only when a new insight arrives,
    // not on each recomposition.
    val chartPoints = remember(insight) {
        insight.dataPoints.map { MarketInsightChartPoint(it.startDate, it.adsPostedCount.toDouble(), it.dateLabel, it.adsPostedLabel) }
    }
    val bounds = remember(insight) { ChartBounds(insight.xAxisMin, insight.xAxisMax, insight.yAxisMin, insight.yAxisMax) }
    // Holds the touched point. The gesture below updates it with the touch offset and canvas
    // width, and the draw block reads its selectedPoint.
    val chartState = rememberMarketInsightState(chartPoints, bounds)
    val config = ChartConfig.default()
    val toolTipConfig = MarketInsightToolTipConfig.default()
    val textMeasurer = rememberTextMeasurer()
    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp)
            .enableChartTouchAndDragGesture(chartPoints, bounds) { scope, offset ->
                chartState.updateTouch(offset, scope.size.width)
            },
    ) {
        // Built inside the draw block because canvas positions depend on the current size.
        // calculateX and calculateY turn data values into pixels for the path, the area and the
        // tooltip.
        val mapper = ChartMapper(bounds)
        val calculateX: (Double) -> Float = { mapper.toCanvasX(it, size.width) }
        val calculateY: (Double) -> Float = { mapper.toCanvasY(it, size.height) }
        val pathBuilder = ChartPathBuilder()
        val line = pathBuilder.createCurvePath(chartPoints, config.line.curvature, calculateX, calculateY)
        // The area path is built from the line and the canvas height and drawn before the line, so
        // the stroke is painted over it.
        if (config.gradient.isEnable) {
            drawPath(pathBuilder.createAreaPath(line, size.height, chartPoints, calculateX), config.gradient.brush)
        }
        drawPath(line, config.line.color, style = Stroke(width = config.line.thickness.toPx()))
        // With no touched point only the line and area appear. Otherwise the marker and its
        // tooltip are drawn at the point's canvas position.
        chartState.selectedPoint?.let { point ->
            with(ChartPointDrawer(toolTipConfig)) { drawPoint(point, calculateX, calculateY) }
            with(TooltipDrawer(textMeasurer, toolTipConfig)) {
                drawTooltip(androidx.compose.ui.geometry.Offset(calculateX(point.x), calculateY(point.y)), point)
            }
        }
    }
}
