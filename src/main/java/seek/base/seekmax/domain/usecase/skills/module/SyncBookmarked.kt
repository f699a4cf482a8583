package seek.base.seekmax.domain.usecase.skills.module

import seek.base.common.threading.withSeekDispatcher

/**
 * Tells every list that holds modules (each a [BookmarkSyncHandler]) that a module's bookmark
 * changed.
 */
class SyncBookmarked(
    private val handlers: List<BookmarkSyncHandler>,
) {
    suspend fun sync(moduleId: String, bookmarked: Boolean) = withSeekDispatcher {
        handlers.forEach { it.syncBookmark(moduleId, bookmarked) }
    }
}

/**
 * A holder of modules that keeps their bookmark state in step when it changes elsewhere.
 */
interface BookmarkSyncHandler {
    suspend fun syncBookmark(moduleId: String, bookmarked: Boolean)
}
