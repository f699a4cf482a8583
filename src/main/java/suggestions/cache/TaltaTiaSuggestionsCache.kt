/*
 * Bundles three key-value caches into one data class value so they can be passed around together:
 * one for role titles, one for role title seniorities and one for organisations.
 */
package suggestions.cache

import seek.base.core.data.cache.KeyValueCache
import seek.base.ontology.data.model.Organisation
import seek.base.ontology.data.model.RoleTitle
import seek.base.ontology.data.model.RoleTitleSeniority

data class TaltaTiaSuggestionsCache(
    val roleTitleCache: KeyValueCache<List<RoleTitle>>,
    val roleTitleSeniorityCache: KeyValueCache<List<RoleTitleSeniority>>,
    val organisationCache: KeyValueCache<List<Organisation>>,
) {
    /**
     * Empty companion exists so extension functions can be declared on
     * TaltaTiaSuggestionsCache.Companion.
     */
    companion object
}
