package seek.base.search.domain.model.saved

import seek.base.common.time.SeekDateTime
import seek.base.search.domain.model.SearchData

/**
 * A stored search: its facets plus the name it is listed under and when it last ran.
 */
interface SavedSearchData : SearchData {
    val name: String
    val dateLastExecutedUtc: SeekDateTime?
}
