/*
 * Lists the events the insight screen sends: a view-job tap with its action text, close, edit
 * preference, and the job market insight showing or failing.
 */
package seek.base.home.presentation.compose.screen.insight

import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class InsightAction : MviEvent {
    data class ViewJobTapped(
        val actionText: String,
    ) : InsightAction()

    data object CloseTapped : InsightAction()

    data object EditPreferenceTapped : InsightAction()

    data object JobMarketInsightDisplayed : InsightAction()

    data object JobMarketInsightErrored : InsightAction()
}
