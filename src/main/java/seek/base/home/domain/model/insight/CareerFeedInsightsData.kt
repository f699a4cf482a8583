/*
 * Holds the data for one ad-volume chart: bounds and ticks for both axes, the plotted points, a
 * legend and ad-volume shift figures.
 */
package seek.base.home.domain.model.insight

data class CareerFeedInsightsData(
    val id: String,
    val serviceToken: String,
    val adVolumeShiftCount: Int,
    val adVolumeShiftDayRange: Int,
    val yAxisMin: Double,
    val yAxisMax: Double,
    val yAxisTicks: List<InsightAxisTick>,
    val xAxisMin: Double,
    val xAxisMax: Double,
    val xAxisTicks: List<InsightAxisTick>,
    val dataPoints: List<InsightDataPoint>,
    val chartLegend: String
)
