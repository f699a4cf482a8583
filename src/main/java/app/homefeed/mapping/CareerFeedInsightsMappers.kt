/*
 * Maps the insights query into chart-ready domain data: axis bounds and ticks, ad-count data
 * points and the ad volume shift figures. If insights or its adVolumeData is missing, it returns
 * an empty chart. The service token is still kept whenever insights exists. Local extension
 * functions turn each generated tick and data point type into domain models, and date labels use
 * their short absolute form.
 */
package app.homefeed.mapping

import seek.base.home.data.graphql.CareerFeedInsightsQuery
import seek.base.home.domain.model.insight.CareerFeedInsightsData
import seek.base.home.domain.model.insight.InsightAxisTick
import seek.base.home.domain.model.insight.InsightDataPoint

fun CareerFeedInsightsQuery.Data.toCareerFeedInsightsData(
): CareerFeedInsightsData {
    val insight = careerFeedInsights
    val adVolumeData = insight?.adVolumeData

    if (insight == null || adVolumeData == null) {
        return CareerFeedInsightsData(
            id = "",
            serviceToken = insight?.serviceToken ?: "",
            adVolumeShiftCount = 0,
            adVolumeShiftDayRange = 0,
            yAxisMin = 0.0,
            yAxisMax = 0.0,
            yAxisTicks = emptyList(),
            xAxisMin = 0.0,
            xAxisMax = 0.0,
            xAxisTicks = emptyList(),
            dataPoints = emptyList(),
            chartLegend = ""
        )
    }

    // These local helpers are declared after the early return. They exist only inside this
    // function.
    fun CareerFeedInsightsQuery.Tick.toYAxisTick() = InsightAxisTick(
        label = label,
        value = value
    )

    // X-axis tick labels are date label objects reduced to shortAbsoluteLabel, while Y-axis tick
    // labels are passed through unchanged.
    fun CareerFeedInsightsQuery.Tick1.toXAxisTick() = InsightAxisTick(
        label = label.shortAbsoluteLabel,
        value = value
    )

    // An open-ended point with no end date gets endDate 0.0 and an empty endDateLabel instead of
    // null.
    fun CareerFeedInsightsQuery.DataPoint.toInsightDataPoint() = InsightDataPoint(
        startDate = startDate,
        endDate = endDate ?: 0.0,
        adsPostedCount = adsPostedCount,
        adsPostedLabel = adsPostedLabel,
        startDateLabel = startDateLabel.shortAbsoluteLabel,
        endDateLabel = endDateLabel?.shortAbsoluteLabel ?: ""
    )

    return CareerFeedInsightsData(
        id = insight.id,
        serviceToken = insight.serviceToken,
        adVolumeShiftCount = insight.adVolumeShift?.count ?: 0,
        adVolumeShiftDayRange = insight.adVolumeShift?.dayRange ?: 0,
        yAxisMin = adVolumeData.yAxis.min,
        yAxisMax = adVolumeData.yAxis.max,
        yAxisTicks = adVolumeData.yAxis.ticks.map { it.toYAxisTick() },
        xAxisMin = adVolumeData.xAxis.min,
        xAxisMax = adVolumeData.xAxis.max,
        xAxisTicks = adVolumeData.xAxis.ticks.map { it.toXAxisTick() },
        dataPoints = adVolumeData.dataPoints.map { it.toInsightDataPoint() },
        chartLegend = adVolumeData.chartLegend ?: ""
    )
}
