/*
 * Turns a category modules query result into a module collection; a missing category or fragment
 * gives the empty collection.
 */
package seekmax.mapper2

import seek.base.seekmax.data.graphql.CategorySeekMaxModulesQuery
import seek.base.seekmax.domain.model.skills.module.ModuleSummariesCollection

fun CategorySeekMaxModulesQuery.Data.toModuleSummariesCollection(): ModuleSummariesCollection {
    return categorySeekMaxModules?.moduleSummariesCollectionFragment.toModuleSummariesCollection()
}
