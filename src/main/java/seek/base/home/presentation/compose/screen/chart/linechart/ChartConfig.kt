/*
 * Groups every styling value the line chart needs into one immutable tree of nested data classes,
 * with a composable factory that fills it from theme tokens. Callers can start from default() and
 * change one branch with copy(), such as the line colour, while the rest keeps its defaults. The
 * bottom border is nullable so a chart can go without it.
 */
package seek.base.home.presentation.compose.screen.chart.linechart

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.BraidSpacings
import theme.ThemeTokens
import theme.StrokeMarker
import theme.Typographies
import theme.getColor
import theme.textStyle

data class ChartConfig(
    val line: LineStyle,
    val gradient: GradientStyle,
    val xAxis: XAxisStyle,
    val yAxis: YAxisStyle,
    val bottomBorder: BorderStyle?
) {
    companion object {
        /**
         * Used for both the line and the gradient's top stop at half alpha, so changing line.color
         * through copy() alone leaves the fill in this colour.
         */
        val defaultLineColor = Color(0xFF4CAF50)
        val defaultGridLineColor = Color(0xFFE5E5E5)

        /**
         * Marked composable because colours and text styles come from theme lookups, so it can
         * only be called during composition.
         */
        @Composable
        fun default(): ChartConfig {
            return ChartConfig(
                line = LineStyle(
                    color = defaultLineColor,
                    thickness = 3.dp,
                    curvature = 0.33f,
                ),
                gradient = GradientStyle(
                    brush = Brush.verticalGradient(
                        listOf(
                            defaultLineColor.copy(alpha = 0.5f),
                            Color.Transparent
                        )
                    ),
                    isEnable = true
                ),
                xAxis = XAxisStyle(
                    label = AxisLabelStyle(
                        color = getColor(ThemeTokens.ContainerRoles.ContainerRoleDisabled),
                        textStyle = textStyle(Typographies.TextXSmallStrong),
                        minSpacing = BraidSpacings.xxxxSmall,
                        topPadding = BraidSpacings.xxSmall,
                        rightPadding = BraidSpacings.none
                    ),
                    gridLine = GridLineStyle(
                        color = defaultGridLineColor,
                        thickness = 1.dp,
                        dashLength = BraidSpacings.xxxSmall,
                        dashGap = BraidSpacings.xxxSmall
                    )
                ),
                yAxis = YAxisStyle(
                    label = AxisLabelStyle(
                        color = getColor(ThemeTokens.ContainerRoles.ContainerRoleDisabled),
                        textStyle = textStyle(Typographies.TextXSmallStrong),
                        minSpacing = BraidSpacings.xxxxSmall,
                        topPadding = BraidSpacings.none,
                        rightPadding = BraidSpacings.xxSmall
                    )
                ),
                bottomBorder = BorderStyle(
                    color = getColor(StrokeMarker),
                    thickness = 1.dp,
                    padding = BraidSpacings.xxxxSmall
                )
            )
        }
    }

    data class LineStyle(
        val color: Color,
        val thickness: Dp,
        val curvature: Float
    )

    /**
     * isEnable switches the fill off without removing the brush; the default brush fades downwards
     * to transparent.
     */
    data class GradientStyle(
        val brush: Brush,
        val isEnable: Boolean
    )

    /**
     * Only the x axis has grid line styling.
     */
    data class XAxisStyle(
        val label: AxisLabelStyle,
        val gridLine: GridLineStyle
    )

    data class YAxisStyle(
        val label: AxisLabelStyle,
    )

    data class BorderStyle(
        val color: Color,
        val thickness: Dp,
        val padding: Dp
    )

    /**
     * Shared by both axes; the defaults pad x labels only above and y labels only to the right.
     */
    data class AxisLabelStyle(
        val color: Color,
        val textStyle: TextStyle,
        val minSpacing: Dp,
        val topPadding: Dp,
        val rightPadding: Dp
    )

    /**
     * Dash length and gap default to the same token, giving equal dashes and spaces.
     */
    data class GridLineStyle(
        val color: Color,
        val thickness: Dp,
        val dashLength: Dp,
        val dashGap: Dp
    )
}
