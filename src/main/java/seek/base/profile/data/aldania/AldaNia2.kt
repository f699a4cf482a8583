/*
 * Holds two counts, for search impressions and views, plus a list of activities.
 */
package seek.base.profile.data.aldania

import androidx.annotation.Keep

@Keep
data class AldaNia2(
    val searchImpressionCount: Int,
    val viewCount: Int,
    val activities: List<AldaNiaActivity2>,
)
