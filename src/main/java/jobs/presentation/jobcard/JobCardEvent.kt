/*
 * Job card events: an impression, a card press, a save press, and a summary toggle carrying its
 * expanded flag.
 */
package jobs.presentation.jobcard

import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class JobCardEvent : MviEvent {
    data object JobCardIABImpression : JobCardEvent()
    data object JobCardPressed : JobCardEvent()
    data object SaveButtonPressed : JobCardEvent()
    data class SummaryExpandCollapsePressed(val expanded: Boolean) : JobCardEvent()
}
