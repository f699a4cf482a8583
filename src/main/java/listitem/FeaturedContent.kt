package listitem

import content.FeaturedCollection
import drm.ModuleSummaryState

/**
 * The older feed's top rail: the featured collection (signed out) or the top picks (signed in).
 */
sealed class FeaturedContent {
    data class Collection(val collection: FeaturedCollection) : FeaturedContent()

    data class TopPicks(val modules: List<ModuleSummaryState>) : FeaturedContent()
}

/**
 * The content types of the older feed's list items that the lazy list reuses.
 */
sealed class SavedSearchesItem {
    data object Rail : SavedSearchesItem()
}
