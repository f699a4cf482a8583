/*
 * Lists the two origins a job-count request can carry.
 */
package seek.base.search.domain.model

enum class SearchFormFilterOrigin {
    SEARCH_FORM,
    COMPOSE_SEARCH_FILTER
}
