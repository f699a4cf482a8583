/*
 * Holds an optional newSince count, which is null unless set.
 */
package seek.base.search.domain.model.results

data class Info(
    val newSince: Int? = null
)
