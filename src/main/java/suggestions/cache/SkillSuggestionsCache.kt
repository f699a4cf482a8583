/*
 * Wraps a single key-value cache that holds lists of skills.
 */
package suggestions.cache

import seek.base.core.data.cache.KeyValueCache
import seek.base.ontology.data.model.Skill

data class SkillSuggestionsCache(
    val skillCache: KeyValueCache<List<Skill>>,
) {
    companion object
}
