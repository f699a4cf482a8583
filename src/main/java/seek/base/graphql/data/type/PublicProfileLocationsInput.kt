/*
 * Wraps the list of location values that PublicProfileSearchInput requires for a search.
 */
package seek.base.graphql.data.type

data class PublicProfileLocationsInput(
    val values: List<String>
)
