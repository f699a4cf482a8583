package seek.base.seekmax.domain.usecase.skills.module

import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher

/**
 * Bookmarks a module, or removes its bookmark, for the signed-in viewer; the lists that show the
 * module learn its new state. Returns the bookmark state the server now holds.
 */
class BookmarkModule(
    private val createBookmark: MutableRepository<Boolean, String>,
    private val deleteBookmark: MutableRepository<Boolean, String>,
    private val syncBookmarked: SyncBookmarked,
) {
    suspend fun execute(moduleId: String, bookmark: Boolean): Boolean = withSeekDispatcher {
        val bookmarked = if (bookmark) createBookmark.updateAndGet(moduleId) else deleteBookmark.updateAndGet(moduleId)
        syncBookmarked.sync(moduleId, bookmarked)
        bookmarked
    }
}
