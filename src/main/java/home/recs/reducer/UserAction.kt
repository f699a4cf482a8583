/*
 * Lists the actions ActionReducer handles. Objects carry no data, and each data class carries the
 * value the reducer copies into the state.
 */
package home.recs.reducer

import app.feed.items.RecsHomeFeedItem
import seek.base.home.presentation.compose.screen.HomeRumLoadType

sealed interface UserAction {
    data object ManualRefreshStarted : UserAction
    data object HideRefreshButton : UserAction
    data class SetPreferencesSheetVisible(
        val visible: Boolean
    ) : UserAction

    /**
     * jobItem becomes the selection that SubmitFeedbackReason later marks as submitted in the
     * list.
     */
    data class ShowFeedbackReason(
        val jobItem: RecsHomeFeedItem,
        val markFirstTimeFeedbackLoopSeen: Boolean
    ) : UserAction
    data object DismissFeedbackReason : UserAction
    data object SubmitFeedbackReason : UserAction
    data class SetRumLoadType(
        val rumLoadType: HomeRumLoadType?
    ) : UserAction
}
