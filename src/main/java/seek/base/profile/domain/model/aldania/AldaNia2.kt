/*
 * Holds two nullable counts and an activity list that defaults to empty.
 */
package seek.base.profile.domain.model.aldania

data class AldaNia2(
    val searchImpressionCount: Int?,
    val viewCount: Int?,
    val activities: List<AldaNiaActivity2> = emptyList()
)
