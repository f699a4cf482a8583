/*
 * Turns each user action into the next screen state. reduce picks one private extension per
 * action, and each returns either a copy or the same instance. Most actions change only a
 * HasDataState and leave Loading and Error states as they are; ManualRefreshStarted is the one
 * that also updates an ErrorState. The feedback flow spans three actions: ShowFeedbackReason
 * stores the selected job, then DismissFeedbackReason drops it, or SubmitFeedbackReason marks it
 * in the list through markFeedbackSeen.
 */
package home.recs.reducer

import seek.base.home.presentation.compose.screen.HomeRecsState
import seek.base.home.presentation.compose.screen.HomeRumLoadType

class ActionReducer {
    /**
     * The when covers the sealed UserAction, so adding an action type forces a new branch here.
     */
    fun reduce(oldState: HomeRecsState, action: UserAction): HomeRecsState =
        when (action) {
            is UserAction.ManualRefreshStarted -> oldState.reduceManualRefreshStarted()
            is UserAction.HideRefreshButton -> oldState.reduceHideRefreshButton()
            is UserAction.SetPreferencesSheetVisible -> {
                oldState.reducePreferencesSheetVisible(action.visible)
            }
            is UserAction.ShowFeedbackReason -> {
                oldState.reduceShowFeedbackReason(action)
            }
            is UserAction.DismissFeedbackReason -> oldState.reduceDismissFeedbackReason()
            is UserAction.SubmitFeedbackReason -> oldState.reduceSubmitFeedbackReason()
            is UserAction.SetRumLoadType -> oldState.reduceRumLoadType(action.rumLoadType)
        }

    /**
     * With data, the refresh scrolls to the top, sets isRefreshing and hides the refresh button.
     * An ErrorState only gets isRefreshing, and ChangeReducer.reduceError turns it off again.
     */
    private fun HomeRecsState.reduceManualRefreshStarted(): HomeRecsState =
        when (this) {
            is HomeRecsState.LoadingState -> this
            is HomeRecsState.HasDataState -> copy(
                scrollTop = true,
                isRefreshing = true,
                showRefreshButton = false
            )
            is HomeRecsState.ErrorState -> copy(
                isRefreshing = true
            )
        }

    private fun HomeRecsState.reduceHideRefreshButton(): HomeRecsState =
        when (this) {
            is HomeRecsState.LoadingState -> this
            is HomeRecsState.HasDataState -> copy(showRefreshButton = false)
            is HomeRecsState.ErrorState -> this
        }

    private fun HomeRecsState.reducePreferencesSheetVisible(visible: Boolean): HomeRecsState =
        when (this) {
            is HomeRecsState.LoadingState -> this
            is HomeRecsState.ErrorState -> this
            is HomeRecsState.HasDataState -> copy(showPreferencesSheet = visible)
        }

    private fun HomeRecsState.reduceShowFeedbackReason(
        action: UserAction.ShowFeedbackReason
    ): HomeRecsState =
        when (this) {
            is HomeRecsState.HasDataState -> copy(
                feedbackReasonJobItem = action.jobItem,
                isFirstTimeFeedbackLoop = if (action.markFirstTimeFeedbackLoopSeen) {
                    false
                } else {
                    this.isFirstTimeFeedbackLoop
                }
            )
            is HomeRecsState.LoadingState,
            is HomeRecsState.ErrorState -> this
        }

    private fun HomeRecsState.reduceDismissFeedbackReason(): HomeRecsState =
        when (this) {
            is HomeRecsState.HasDataState -> {
                // The selection is dropped without touching listItems, unlike submit, which also
                // marks the job in the list.
                copy(feedbackReasonJobItem = null)
            }

            is HomeRecsState.LoadingState,
            is HomeRecsState.ErrorState -> this
        }

    private fun HomeRecsState.reduceSubmitFeedbackReason(): HomeRecsState =
        when (this) {
            is HomeRecsState.HasDataState -> markFeedbackSeen()

            is HomeRecsState.LoadingState,
            is HomeRecsState.ErrorState -> this
        }

    private fun HomeRecsState.reduceRumLoadType(
        rumLoadType: HomeRumLoadType?
    ): HomeRecsState =
        when (this) {
            is HomeRecsState.HasDataState -> copy(rumLoadType = rumLoadType)
            is HomeRecsState.LoadingState,
            is HomeRecsState.ErrorState -> this
        }

    // Updates the selected job in the list, clears the selection and shows the refresh button.
    private fun HomeRecsState.HasDataState.markFeedbackSeen(): HomeRecsState.HasDataState {
        // If nothing is selected, for example when submit follows dismiss, nothing changes and the
        // refresh button is not shown.
        val selectedJob = feedbackReasonJobItem ?: return this
        // indexOf matches by equals against the item stored when the sheet opened. If the list has
        // since been replaced and no entry matches, the result is -1.
        val selectedJobIndex = listItems.indexOf(selectedJob)
        val updatedListItems = if (selectedJobIndex >= 0) {
            // The list is copied before the write, so the state's own list is not changed, and the
            // flagged copy keeps the same position. For example, index 2 replaces only the third
            // entry.
            listItems.toMutableList().apply {
                set(selectedJobIndex, selectedJob.copy(isFeedbackReasonSubmitted = true))
            }
        } else {
            // When there is no match, the list stays as it is, but the selection is still cleared
            // and the refresh button still shown.
            listItems
        }

        return copy(
            listItems = updatedListItems,
            feedbackReasonJobItem = null,
            showRefreshButton = true
        )
    }
}
