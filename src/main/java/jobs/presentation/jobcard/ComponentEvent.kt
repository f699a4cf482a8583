/*
 * Events a job card component emits: save and unsave failures carrying an Int message, four button
 * actions as singleton objects, and a summary toggle carrying an isExpanded flag.
 */
package jobs.presentation.jobcard

sealed interface ComponentEvent {

    data class UnsaveJobException(val message: Int) : ComponentEvent

    data class SaveJobException(val message: Int) : ComponentEvent

    sealed class JobButtonAction : ComponentEvent {
        object Primary : JobButtonAction()
        object Secondary : JobButtonAction()
        object Tertiary : JobButtonAction()
        object Quaternary : JobButtonAction()
    }

    sealed class SummaryEvent : ComponentEvent {
        data class ExpandCollapseSummaryClicked(val isExpanded: Boolean) : SummaryEvent()
    }
}
