/*
 * Events the my-threads screen sends to its MVI handler: argument-free objects for taps, paging,
 * toast and bottom-sheet visibility, plus one class carrying expert-label details.
 */
package mythreads

import app.thread.model.ThreadTarget
import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class ThreadsViewAction : MviEvent {

    data object OnNoDataScreenDisplayed : ThreadsViewAction()

    data object BackButtonPressed : ThreadsViewAction()

    data object CreateThreadPressed : ThreadsViewAction()

    data object OnToastDismiss : ThreadsViewAction()

    data object OnLoadNextPage : ThreadsViewAction()

    data object OnExpertLabelBottomSheetVisible : ThreadsViewAction()

    data object OnExpertLabelBottomSheetDismiss : ThreadsViewAction()

    /**
     * Carries the origin, learning category and target thread of the pressed expert label.
     */
    data class OnExpertLabelPressed(
        val actionOrigin: String,
        val learningCategory: String,
        val id: ThreadTarget
    ) : ThreadsViewAction()
}
