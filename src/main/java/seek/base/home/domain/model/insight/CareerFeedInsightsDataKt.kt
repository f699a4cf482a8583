/*
 * Builds one fixed CareerFeedInsightsData as a top-level property, and the JvmName sets its Java
 * class name to CareerFeedInsightsDataKt.
 */
@file:JvmName("CareerFeedInsightsDataKt")

package seek.base.home.domain.model.insight

import java.util.UUID

/**
 * The sample's numbers agree with each other. yAxisMax 62 equals the largest adsPostedCount, and
 * the y ticks split 0 to 62 into four steps of 15.5, with rounded labels ("16" for 15.5, "47" for
 * 46.5). xAxisMin equals the first point's startDate, xAxisMax equals the last point's endDate,
 * and each x tick value equals a point's startDate. adVolumeShiftCount 40 matches the last point's
 * count. serviceToken is a random UUID made once, when the property initialises, so it changes
 * between runs.
 */
val mockCareerFeedInsightsData = CareerFeedInsightsData(
    id = "project-manager:1002",
    serviceToken = UUID.randomUUID().toString(),
    adVolumeShiftCount = 40,
    adVolumeShiftDayRange = 7,
    yAxisMin = 0.0,
    yAxisMax = 62.0,
    yAxisTicks = listOf(
        InsightAxisTick(label = "0", value = 0.0),
        InsightAxisTick(label = "16", value = 15.5),
        InsightAxisTick(label = "31", value = 31.0),
        InsightAxisTick(label = "47", value = 46.5),
        InsightAxisTick(label = "62", value = 62.0)
    ),
    xAxisMin = 1757376000000.0,
    xAxisMax = 1759708800000.0,
    xAxisTicks = listOf(
        InsightAxisTick(label = "9 Sep 2025", value = 1757376000000.0),
        InsightAxisTick(label = "16 Sep 2025", value = 1757980800000.0),
        InsightAxisTick(label = "23 Sep 2025", value = 1758585600000.0),
        InsightAxisTick(label = "30 Sep 2025", value = 1759190400000.0)
    ),
    dataPoints = listOf(
        InsightDataPoint(
            startDate = 1757376000000.0,
            endDate = 1757894400000.0,
            adsPostedCount = 51,
            adsPostedLabel = "51",
            startDateLabel = "9 Sep 2025",
            endDateLabel = "15 Sep 2025"
        ),
        InsightDataPoint(
            startDate = 1757980800000.0,
            endDate = 1758499200000.0,
            adsPostedCount = 44,
            adsPostedLabel = "44",
            startDateLabel = "16 Sep 2025",
            endDateLabel = "22 Sep 2025"
        ),
        InsightDataPoint(
            startDate = 1758585600000.0,
            endDate = 1759104000000.0,
            adsPostedCount = 62,
            adsPostedLabel = "62",
            startDateLabel = "23 Sep 2025",
            endDateLabel = "29 Sep 2025"
        ),
        InsightDataPoint(
            startDate = 1759190400000.0,
            endDate = 1759708800000.0,
            adsPostedCount = 40,
            adsPostedLabel = "40",
            startDateLabel = "30 Sep 2025",
            endDateLabel = "6 Oct 2025"
        )
    ),
    chartLegend = "Ads posted in the last month"
)
