package analytics

/**
 * The older feed's listings, as its tracking names them.
 */
enum class ListingType(val value: String) {
    Featured("featured"),
    RecentlyAdded("recently_added"),
    Trending("trending"),
    TopCommunityThreads("top_community_threads"),
    TopPicksForYou("top_picks_for_you"),
}

/**
 * The page sections a card reports.
 */
enum class PageSection(val value: String) {
    Feed("feed"),
}

/**
 * The sub-section of the feed an impression comes from.
 */
enum class RecommendationsUuidItem {
    Featured,
    RecentlyAdded,
    Trending,
    TopCommunityThreads,
    TopPicksForYou,
}
