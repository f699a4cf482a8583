package seek.base.seekmax.presentation.model

/**
 * What a learning search looks through: the modules (contents) or the community threads.
 */
enum class SearchResultTabs {
    SEARCH_CONTENTS,
    SEARCH_THREADS,
}
