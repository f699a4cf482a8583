package seek.base.search.domain

/**
 * Koin qualifiers (`named(SearchRepositories.X)`) of the search repositories the domain module's use
 * cases read.
 */
enum class SearchRepositories {
    SEARCH_JOB_COUNT,
    SEARCH_JOB_COUNTS,
    SEARCH_ALL_JOBS,
}
