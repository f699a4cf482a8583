/*
 * Wraps a list of work arrangement options that may be null as well as empty.
 */
package seek.base.search.domain.model.searchtaxonomies

data class SearchFilterData(
    val workArrangementOptions: List<SeekWorkArrangementOption>?,
)
