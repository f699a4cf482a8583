package searchresult

import feed.DownloadDocumentState
import seek.base.common.model.ErrorReason

/**
 * The results of a learning search for [query]: loading, the modules found, none, or why the
 * search failed.
 */
sealed class SearchResultState {
    abstract val query: String

    data class Loading(override val query: String) : SearchResultState()

    data class Data(override val query: String, val results: DownloadDocumentState) : SearchResultState()

    data class Empty(override val query: String) : SearchResultState()

    data class Error(override val query: String, val reason: ErrorReason) : SearchResultState()
}
