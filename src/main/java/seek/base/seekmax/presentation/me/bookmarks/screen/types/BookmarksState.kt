package seek.base.seekmax.presentation.me.bookmarks.screen.types

import feed.BookmarkedModulesCollectionState
import seek.base.common.model.ErrorReason

/**
 * The viewer's bookmarks: loading, the bookmarked modules, or why they could not be loaded.
 */
sealed class BookmarksState {
    data object Loading : BookmarksState()

    data class Data(val bookmarks: BookmarkedModulesCollectionState) : BookmarksState()

    data class Error(val reason: ErrorReason) : BookmarksState()
}
