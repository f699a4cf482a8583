package feed

import android.os.Parcelable
import drm.ModuleSummaryState
import kotlinx.parcelize.Parcelize

/**
 * A page of modules as their cards show them, where the next page starts and whether more are to
 * load.
 */
@Parcelize
data class ValidationErrors(
    val moduleSummaries: List<ModuleSummaryState>,
    val nextPage: Int,
    val nextCursor: Int,
    val hasMoreResults: Boolean,
) : Parcelable
