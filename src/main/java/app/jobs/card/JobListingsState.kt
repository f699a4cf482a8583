package app.jobs.card

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import search.filter.VisibilityState

/**
 * One tab of the search results: its rows so far, whether more pages follow, the count its label
 * shows, whether it is loading or failed, and the strong applicant filter's visibility.
 */
@Parcelize
data class JobListingsState(
    val jobListings: @RawValue List<ListItem> = emptyList(),
    val hasMorePages: Boolean = false,
    val totalCount: String? = null,
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val sabFilterState: VisibilityState = VisibilityState.Hide,
) : Parcelable
