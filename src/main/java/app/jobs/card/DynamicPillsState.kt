package app.jobs.card

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import searchresults.DynamicPillUiModel

/**
 * The refinement pills over the results: being fetched, none, or the pills.
 */
sealed class DynamicPillsState : Parcelable {
    @Parcelize
    data object Loading : DynamicPillsState()

    @Parcelize
    data object Empty : DynamicPillsState()

    @Parcelize
    data class Loaded(val pills: List<DynamicPillUiModel>) : DynamicPillsState()

    object DynamicPillsStateDefaults {
        val defaultState: DynamicPillsState = Empty
    }
}
