package feed

import android.os.Parcelable
import components.SearchModuleSummaryState
import kotlinx.parcelize.Parcelize

/**
 * The modules a search found so far as their cards show them, the cursor of the next page (null on
 * the last), how many it found in all and whether more are to load.
 */
@Parcelize
data class DownloadDocumentState(
    val items: List<SearchModuleSummaryState>,
    val page: Int?,
    val totalCount: Int,
    val hasMoreResults: Boolean,
) : Parcelable
