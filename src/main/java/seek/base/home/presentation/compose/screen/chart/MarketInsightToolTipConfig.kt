/*
 * Holds the seventeen styling values for a market-insight chart tooltip: a line, a circle marker,
 * date and ads-posted labels, and a card container. Equality, hashing and toString are written out
 * by hand over every constructor property in declaration order, so two configs built from equal
 * values compare equal; a property added to the constructor has to be added to all three. The
 * companion's default() builds an instance from theme colors, typography and spacing, and since it
 * is composable it can only be called inside a composition.
 */
package seek.base.home.presentation.compose.screen.chart

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import seek.base.home.presentation.compose.screen.chart.linechart.ChartConfig
import theme.BraidSpacings
import theme.ColorRoleOnPrimary
import theme.ColorRoleOutline
import theme.ThemeTokens
import theme.PlainStyle
import theme.SpaceTokenD
import theme.Typographies
import theme.getColor
import theme.textStyle

/**
 * Every property is a read-only val, so an instance never changes after construction and its
 * hashCode stays stable while it sits in hash-based collections.
 */
class MarketInsightToolTipConfig(
    val lineColor: Color,
    val lineThickness: Dp,
    val circleRadius: Dp,
    val circleColor: Color,
    val circleBorderColor: Color,
    val circleBorderWidth: Dp,
    val dateLabelColor: Color,
    val dateTextStyle: TextStyle,
    val adsPostedLabelColor: Color,
    val adsPostedTextStyle: TextStyle,
    val cardBackgroundColor: Color,
    val cardBorderColor: Color,
    val cardBorderWidth: Dp,
    val cardCornerRadius: Dp,
    val cardAllPadding: Dp,
    val cardVerticalSpacing: Dp,
    val cardHorizontalSpacing: Dp,
) {
    /**
     * Identity short-circuits to true and a non-config to false; after that each of the seventeen
     * properties is compared with its own equals, in declaration order, returning false at the
     * first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarketInsightToolTipConfig) return false
        if (lineColor != other.lineColor) return false
        if (lineThickness != other.lineThickness) return false
        if (circleRadius != other.circleRadius) return false
        if (circleColor != other.circleColor) return false
        if (circleBorderColor != other.circleBorderColor) return false
        if (circleBorderWidth != other.circleBorderWidth) return false
        if (dateLabelColor != other.dateLabelColor) return false
        if (dateTextStyle != other.dateTextStyle) return false
        if (adsPostedLabelColor != other.adsPostedLabelColor) return false
        if (adsPostedTextStyle != other.adsPostedTextStyle) return false
        if (cardBackgroundColor != other.cardBackgroundColor) return false
        if (cardBorderColor != other.cardBorderColor) return false
        if (cardBorderWidth != other.cardBorderWidth) return false
        if (cardCornerRadius != other.cardCornerRadius) return false
        if (cardAllPadding != other.cardAllPadding) return false
        if (cardVerticalSpacing != other.cardVerticalSpacing) return false
        if (cardHorizontalSpacing != other.cardHorizontalSpacing) return false
        return true
    }

    /**
     * Folds each property's hash with the multiply-by-31 step in the same order as equals, so
     * equal configs always produce equal hashes; Int arithmetic wraps on overflow instead of
     * failing. With only two properties a and b the result would be 31 * a.hashCode() +
     * b.hashCode().
     */
    override fun hashCode(): Int {
        var result = lineColor.hashCode()
        result = 31 * result + lineThickness.hashCode()
        result = 31 * result + circleRadius.hashCode()
        result = 31 * result + circleColor.hashCode()
        result = 31 * result + circleBorderColor.hashCode()
        result = 31 * result + circleBorderWidth.hashCode()
        result = 31 * result + dateLabelColor.hashCode()
        result = 31 * result + dateTextStyle.hashCode()
        result = 31 * result + adsPostedLabelColor.hashCode()
        result = 31 * result + adsPostedTextStyle.hashCode()
        result = 31 * result + cardBackgroundColor.hashCode()
        result = 31 * result + cardBorderColor.hashCode()
        result = 31 * result + cardBorderWidth.hashCode()
        result = 31 * result + cardCornerRadius.hashCode()
        result = 31 * result + cardAllPadding.hashCode()
        result = 31 * result + cardVerticalSpacing.hashCode()
        result = 31 * result + cardHorizontalSpacing.hashCode()
        return result
    }

    /**
     * Prints every property as name=value inside the class name, in the same form a data class
     * would.
     */
    override fun toString(): String {
        return "MarketInsightToolTipConfig(lineColor=$lineColor, lineThickness=$lineThickness, " +
            "circleRadius=$circleRadius, circleColor=$circleColor, circleBorderColor=$circleBorderColor, " +
            "circleBorderWidth=$circleBorderWidth, dateLabelColor=$dateLabelColor, dateTextStyle=$dateTextStyle, " +
            "adsPostedLabelColor=$adsPostedLabelColor, adsPostedTextStyle=$adsPostedTextStyle, " +
            "cardBackgroundColor=$cardBackgroundColor, cardBorderColor=$cardBorderColor, " +
            "cardBorderWidth=$cardBorderWidth, cardCornerRadius=$cardCornerRadius, " +
            "cardAllPadding=$cardAllPadding, cardVerticalSpacing=$cardVerticalSpacing, " +
            "cardHorizontalSpacing=$cardHorizontalSpacing)"
    }

    /**
     * Because default() is composable, each call reads the theme of the composition it runs in.
     * The line takes the PlainStyle color at half opacity (alpha 0.5f), and the circle reuses
     * ChartConfig.defaultLineColor with a 1.dp border in the on-primary color. Both label colors
     * come from the disabled container role, and the card spacing comes from BraidSpacings.
     */
    companion object {
        /** Tooltip styling taken from the current theme tokens. */
        @Composable
        fun default(): MarketInsightToolTipConfig = MarketInsightToolTipConfig(
            lineColor = getColor(PlainStyle).copy(alpha = 0.5f),
            lineThickness = 1.dp,
            circleRadius = 3.dp,
            circleColor = ChartConfig.defaultLineColor,
            circleBorderColor = getColor(ColorRoleOnPrimary),
            circleBorderWidth = 1.dp,

            dateLabelColor = getColor(ThemeTokens.ContainerRoles.ContainerRoleDisabled),
            dateTextStyle = textStyle(Typographies.TextSmallRegular),

            adsPostedLabelColor = getColor(ThemeTokens.ContainerRoles.ContainerRoleDisabled),
            adsPostedTextStyle = textStyle(Typographies.TextXSmallRegular),

            cardBackgroundColor = getColor(SpaceTokenD),
            cardBorderColor = getColor(ColorRoleOutline),
            cardBorderWidth = 1.dp,
            cardCornerRadius = 6.dp,
            cardAllPadding = BraidSpacings.xSmall,
            cardVerticalSpacing = BraidSpacings.xSmall,
            cardHorizontalSpacing = BraidSpacings.xxxSmall,
        )
    }
}
