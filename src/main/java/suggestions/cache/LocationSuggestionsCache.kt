/*
 * Wraps a single key-value cache that holds lists of locations.
 */
package suggestions.cache

import seek.base.core.data.cache.KeyValueCache
import seek.base.ontology.domain.model.Location

data class LocationSuggestionsCache(
    val locationCache: KeyValueCache<List<Location>>,
) {
    companion object
}
