/*
 * One plotted point spanning startDate to endDate, with its ad count and display labels.
 */
package seek.base.home.domain.model.insight

data class InsightDataPoint(
    val startDate: Double,
    val endDate: Double,
    val adsPostedCount: Int,
    val adsPostedLabel: String,
    val startDateLabel: String,
    val endDateLabel: String
) {
    /**
     * Declared in the body, so equals ignores it; a blank endDateLabel gives startDateLabel alone.
     */
    val dateLabel: String = if (endDateLabel.isNotBlank()) {
        "$startDateLabel - $endDateLabel"
    } else {
        startDateLabel
    }
}
