/*
 * One location-search radius choice, with two display labels and its numeric value.
 */
package seek.base.search.domain.model.searchtaxonomies

data class SearchLocationRadiusOption(
    val shortLabel: String,
    val longLabel: String,
    val value: Float
)
