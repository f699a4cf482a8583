/*
 * Builds the Segment payload sent when search results show an error. The payload always carries
 * the error reason, the load time and the origin. Extra search fields are added based on which
 * inputs are present, as selected in the `when` below.
 */
package seek.base.search.presentation.tracking

import android.net.Uri

import searchmapper.SearchDataEventMapper

import seek.base.common.tracking.SegmentEvent
import seek.base.search.domain.model.SearchData
import seek.base.search.domain.model.SearchOrigin
import seek.base.search.domain.model.SearchType

public class SearchResultsErrorDisplayed(
    private val searchData: SearchData?,
    private val uri: Uri?,
    searchType: SearchType,
    requestErrorReason: String,
    loadTime: Long,
    searchOrigin: SearchOrigin
) : SegmentEvent() {

    override val eventName: String = "search_results_error_displayed"

    override val data: Map<String, Any?> = mapOf(
        "error" to requestErrorReason,
        "load_time" to loadTime,
        "searchOrigin" to searchOrigin.originName
    ).run {
        // SearchData takes precedence over the Uri. When both are null, only the three base keys
        // are sent, so a call with `searchData = null` and `uri = null` yields exactly error,
        // load_time and searchOrigin.
        when {
            searchData != null -> plus(SearchDataEventMapper.toMap(searchData, searchType))
            // The three flags come from a single searchType, so at most one is true. The Uri
            // contributes only its query part.
            uri != null -> plus(
                mapOf(
                    "is_new_search" to (searchType == SearchType.Standard),
                    "is_saved_search" to (searchType == SearchType.Saved),
                    "is_last_search" to (searchType == SearchType.Recent),
                    "canonicalUrl" to uri.query
                )
            )
            else -> this
        }
    }
}
