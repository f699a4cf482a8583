package delta

/**
 * A change to a module listed in the learning feed: its bookmark was added or removed.
 */
sealed class FeedModulesDelta {
    data class ModuleUpdate(val id: String, val bookmarked: Boolean) : FeedModulesDelta()
}
