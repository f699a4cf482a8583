/*
 * Converts a paged modules fragment into a domain collection, mapping each edge's node to a
 * summary and copying the paging info and total count.
 */
package seekmax.mapper2

import seek.base.seekmax.data.graphql.fragment.ModuleSummariesCollectionFragment
import seek.base.seekmax.domain.model.skills.module.ModuleSummariesCollection

fun ModuleSummariesCollectionFragment?.toModuleSummariesCollection(): ModuleSummariesCollection {
    // A null fragment yields the shared empty collection; a missing end cursor falls back to 0.
    return this?.let {
        ModuleSummariesCollection(
            modules = it.edges.map {
                it.node.moduleSummaryFragment.toModuleSummary()
            },
            nextPageCursor = it.pageInfo.endCursor ?: 0,
            hasNextPage = it.pageInfo.hasNextPage,
            totalCount = it.totalCount
        )
    } ?: ModuleSummariesCollection.empty
}
