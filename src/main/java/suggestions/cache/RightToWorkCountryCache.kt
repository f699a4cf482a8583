/*
 * Wraps a single key-value cache that holds lists of right-to-work countries.
 */
package suggestions.cache

import seek.base.core.data.cache.KeyValueCache
import seek.base.ontology.domain.model.RightToWorkCountry

data class RightToWorkCountryCache(
    val rightToWorkCache: KeyValueCache<List<RightToWorkCountry>>,
) {
    companion object
}
