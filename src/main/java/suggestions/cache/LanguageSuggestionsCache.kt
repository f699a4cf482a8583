/*
 * Wraps a single key-value cache that holds lists of languages.
 */
package suggestions.cache

import seek.base.core.data.cache.KeyValueCache
import seek.base.ontology.data.model.Language

data class LanguageSuggestionsCache(
    val languageCache: KeyValueCache<List<Language>>,
) {
    companion object
}
