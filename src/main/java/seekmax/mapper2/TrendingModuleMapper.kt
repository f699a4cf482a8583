/*
 * Turns the trending modules page into a home collection. Null edges, nodes or fragments are
 * skipped, and a null edge list gives an empty list. The cursor and the has-more flag come from
 * the page info.
 */
package seekmax.mapper2

import seek.base.seekmax.data.graphql.TrendingSeekMaxModulesQuery
import seek.base.seekmax.domain.model.common.ModuleSummary
import seek.base.seekmax.domain.model.skills.module.SeekMaxModuleHomeCollection

private fun List<TrendingSeekMaxModulesQuery.Edge?>?.toSummaryList(): List<ModuleSummary> {
    return this?.mapNotNull { it.toSummary() } ?: emptyList()
}

private fun TrendingSeekMaxModulesQuery.Edge?.toSummary(): ModuleSummary? {
    return this?.node?.moduleSummaryFragment?.toModuleSummary()
}

fun TrendingSeekMaxModulesQuery.Data.toHomeCollection(): SeekMaxModuleHomeCollection {
    // A missing trending block yields SeekMaxModuleHomeCollection.empty() instead of failing.
    return trendingSeekMaxModulesV2?.let {
        SeekMaxModuleHomeCollection(
            moduleSummaries = it.edges.toSummaryList(),
            cursor = it.pageInfo.endCursor,
            hasMoreItems = it.pageInfo.hasNextPage
        )
    } ?: SeekMaxModuleHomeCollection.empty()
}
