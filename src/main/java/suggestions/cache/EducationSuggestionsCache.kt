/*
 * Groups two key-value caches into one value, one holding lists of qualifications and one holding
 * lists of education providers.
 */
package suggestions.cache

import seek.base.core.data.cache.KeyValueCache
import seek.base.ontology.data.model.EducationProvider
import seek.base.ontology.data.model.Qualification

data class EducationSuggestionsCache(
    val qualificationsCache: KeyValueCache<List<Qualification>>,
    val educationProvidersCache: KeyValueCache<List<EducationProvider>>,
) {
    companion object
}
