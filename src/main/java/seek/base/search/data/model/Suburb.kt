/*
 * Holds a suburb: optional text fields, a required id, a granularity flag and a default distance
 * in kilometres.
 */
package seek.base.search.data.model

data class Suburb(
        val suburbType: String? = null,
        val description: String? = null,
        val suburbParentDescription: String? = null,
        val type: String? = null,
        val whereId: Int,
        val isGranular: Boolean,
        val defaultDistanceKms: Int
)
