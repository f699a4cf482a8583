/*
 * Maps the featured collection query into a domain collection of module summaries, returning null
 * when no featured collection came back.
 */
package seekmax.mapper2

import seek.base.seekmax.data.graphql.FeaturedSeekMaxCollectionQuery
import seek.base.seekmax.domain.model.SeekMaxCollection

fun FeaturedSeekMaxCollectionQuery.Data.toFeaturedSeekMaxCollection(): SeekMaxCollection? {
    return featuredSeekMaxCollection?.toSeekMaxCollection()
}

fun FeaturedSeekMaxCollectionQuery.FeaturedSeekMaxCollection.toSeekMaxCollection(): SeekMaxCollection {
    return SeekMaxCollection(
        modules.map {
            // Each module goes through the shared summary fragment mapper, keeping list order.
            it.moduleSummaryFragment.toModuleSummary()
        }
    )
}
