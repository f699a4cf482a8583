/*
 * Holds the feedback sheet's reasons, the current selection, a change flag and the sheet state,
 * with derived flags read from the selection.
 */
package app.feedback.reason

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.ui.mvi.component.MviComponent2
import seek.base.jobs.domain.model.FeedbackReasonData

// Only valuesChanged and state are written to the parcel; the reason lists fall back to empty.
@Parcelize
data class FeedbackReasonUiState(
    @IgnoredOnParcel
    val reasons: List<FeedbackReasonData> = emptyList(),
    @IgnoredOnParcel
    val selectedReasons: List<FeedbackReasonData> = emptyList(),
    val valuesChanged: Boolean = false,
    val state: FeedbackSheetState = FeedbackSheetState.Idle,
) : MviComponent2 {
    val hasSelectedReasons: Boolean
        get() = selectedReasons.isNotEmpty()

    /**
     * True only when something changed but nothing is selected, for example valuesChanged true
     * with an empty selectedReasons list.
     */
    val isHideOnly: Boolean
        get() = !hasSelectedReasons && valuesChanged

    /**
     * Matches by equals, so the result depends on how FeedbackReasonData compares.
     */
    fun isReasonSelected(reason: FeedbackReasonData): Boolean {
        return selectedReasons.contains(reason)
    }
}
