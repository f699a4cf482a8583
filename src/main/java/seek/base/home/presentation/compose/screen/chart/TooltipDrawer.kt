/*
 * Draws a tooltip card for a chart point. It measures the date and ads-posted labels with the
 * TextMeasurer, sizes a card around them, clamps the card inside the canvas above the touch
 * position, then paints a rounded background and border, the date text, a bullet and the
 * ads-posted text. drawTooltip converts every spacing to pixels once and passes the same values to
 * both sizing and drawing, so the measured card and the drawn content share one layout. The date
 * sits on top, with a row of bullet then ads-posted text below it.
 */
package seek.base.home.presentation.compose.screen.chart

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.dp

class TooltipDrawer(
    private val textMeasurer: TextMeasurer,
    private val config: MarketInsightToolTipConfig
) {
    fun DrawScope.drawTooltip(
        position: Offset,
        chartPoint: MarketInsightChartPoint
    ) {
        // The bullet diameter is fixed at 8dp, not read from the config; at density 2 that gives a
        // radius of 8px.
        val bulletRadius = 8.dp.toPx() / 2
        val bulletSpacing = config.cardHorizontalSpacing.toPx()
        val labelSpacing = config.cardVerticalSpacing.toPx()
        val cardPadding = config.cardAllPadding.toPx()

        val dateLabelResult = textMeasurer.measure(
            text = chartPoint.dateLabel,
            style = config.dateTextStyle,
        )

        val adsPostedLabelResult = textMeasurer.measure(
            text = chartPoint.adsPostedLabel,
            style = config.adsPostedTextStyle,
        )

        val cardSize = measureTooltipSize(
            dateLabelResult = dateLabelResult,
            adsPostedLabelResult = adsPostedLabelResult,
            bulletSize = bulletRadius * 2,
            bulletSpacing = bulletSpacing,
            labelSpacing = labelSpacing,
            cardPadding = cardPadding,
        )

        val cardPosition = clampTooltipOffset(
            position = position,
            tooltipSize = cardSize,
            canvasSize = size,
        )

        drawTooltipBackground(
            drawScope = this,
            position = cardPosition,
            size = cardSize,
        )

        drawTooltipText(
            drawScope = this,
            dateLabelResult = dateLabelResult,
            adsPostedLabelResult = adsPostedLabelResult,
            position = cardPosition,
            cardPadding = cardPadding,
            bulletRadius = bulletRadius,
            bulletSpacing = bulletSpacing,
            labelSpacing = labelSpacing,
        )
    }

    private fun measureTooltipSize(
        dateLabelResult: TextLayoutResult,
        adsPostedLabelResult: TextLayoutResult,
        bulletSize: Float,
        bulletSpacing: Float,
        labelSpacing: Float,
        cardPadding: Float
    ): Size {
        // Height stacks both text lines with labelSpacing between them. Width is the wider of the
        // date line and the bullet row (ads text plus bullet diameter plus bulletSpacing), and
        // padding is added on both sides of each. Example: date 120px, ads 90px, bullet 16px,
        // spacing 8px and padding 12px give max(120, 114) + 24 = 144px wide.
        val contentHeight = dateLabelResult.size.height + labelSpacing +
                adsPostedLabelResult.size.height
        val cardWidth = maxOf(
            dateLabelResult.size.width.toFloat(),
            adsPostedLabelResult.size.width + bulletSize + bulletSpacing
        ) + cardPadding * 2
        return Size(
            width = cardWidth,
            height = contentHeight + cardPadding * 2,
        )
    }

    /**
     * The card's left edge starts at the touch x, so the card extends to the right of the point.
     * It is shifted left only when it would pass the canvas's right edge. Example: canvas width
     * 300, card width 144 and touch x 250 give x 156.
     */
    private fun clampTooltipOffset(
        position: Offset,
        tooltipSize: Size,
        canvasSize: Size
    ): Offset {
        // Keep the card inside the canvas, placed just above the touched point
        val cardX = position.x.coerceIn(0f, canvasSize.width - tooltipSize.width)
        // The card's bottom sits 12px above the touch y and is pinned to the top edge if that
        // would go above it. Example: touch y 50 and card height 60 give -22, which is coerced to
        // 0, so the card may then cover the point.
        val cardY = (position.y - tooltipSize.height - 12f)
            .coerceIn(0f, canvasSize.height - tooltipSize.height)

        return Offset(cardX, cardY)
    }

    private fun drawTooltipBackground(
        drawScope: DrawScope,
        position: Offset,
        size: Size
    ) {
        val cornerRadiusPx = with(drawScope) { config.cardCornerRadius.toPx() }
        drawScope.drawRoundRect(
            color = config.cardBackgroundColor,
            topLeft = position,
            size = size,
            cornerRadius = CornerRadius(cornerRadiusPx)
        )
        // The border is stroked over the same rounded rectangle after the fill. The stroke is
        // centred on the edge, so half its width falls outside the measured card size.
        drawScope.drawRoundRect(
            color = config.cardBorderColor,
            topLeft = position,
            size = size,
            cornerRadius = CornerRadius(cornerRadiusPx),
            style = Stroke(width = with(drawScope) { config.cardBorderWidth.toPx() })
        )
    }

    private fun drawTooltipText(
        drawScope: DrawScope,
        dateLabelResult: TextLayoutResult,
        adsPostedLabelResult: TextLayoutResult,
        position: Offset,
        cardPadding: Float,
        bulletRadius: Float,
        bulletSpacing: Float,
        labelSpacing: Float
    ) {
        drawScope.drawText(
            dateLabelResult,
            topLeft = Offset(
                x = position.x + cardPadding,
                y = position.y + cardPadding,
            ),
            color = config.dateLabelColor,
        )

        // The bullet reuses the chart point's circle colour. Its centre is vertically centred on
        // the ads-posted line: padding, date height and labelSpacing give that line's top, and
        // half its height is added.
        drawScope.drawCircle(
            color = config.circleColor,
            radius = bulletRadius,
            center = Offset(
                x = position.x + cardPadding + bulletRadius,
                y = position.y + cardPadding + dateLabelResult.size.height + labelSpacing +
                        adsPostedLabelResult.size.height / 2,
            ),
        )

        // The ads text starts after the bullet's full diameter plus bulletSpacing, matching the
        // bullet-row width that measureTooltipSize added.
        drawScope.drawText(
            adsPostedLabelResult,
            topLeft = Offset(
                x = position.x + cardPadding + bulletRadius * 2 + bulletSpacing,
                y = position.y + cardPadding + dateLabelResult.size.height + labelSpacing,
            ),
            color = config.adsPostedLabelColor,
        )
    }
}
