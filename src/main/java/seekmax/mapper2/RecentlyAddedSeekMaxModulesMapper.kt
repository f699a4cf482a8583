/*
 * Maps recently added modules to summaries in list order, returning an empty list when the query
 * field is null.
 */
package seekmax.mapper2

import seek.base.seekmax.data.graphql.RecentlyAddedSeekMaxModulesV2Query
import seek.base.seekmax.domain.model.common.ModuleSummary

fun RecentlyAddedSeekMaxModulesV2Query.Data.toRecentlyAddedModuleSummaries(): List<ModuleSummary> {
    return recentlyAddedSeekMaxModulesV2?.map {
        it.moduleSummaryFragment.toModuleSummary()
    }.orEmpty()
}
