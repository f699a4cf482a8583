/*
 * Wraps a single key-value cache that holds lists of licences.
 */
package suggestions.cache

import seek.base.core.data.cache.KeyValueCache
import seek.base.ontology.domain.model.Licence

data class LicenceSuggestionsCache(
    val licenceCache: KeyValueCache<List<Licence>>,
) {
    companion object
}
