/*
 * Defines the events the classification picker sends to its MVI component: choosing a preferred
 * classification, expanding or collapsing one item by id, dismissing the error dialog, and
 * closing.
 */
package seek.base.profile.presentation.nextrole.classification

import profile.classification.PreferredClassificationItem
import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class ClassificationAction : MviEvent {
    data class PickClassification(val preferred: PreferredClassificationItem) : ClassificationAction()
    data class ToggleItemExpandedState(val classificationId: Int) : ClassificationAction()
    data object DismissErrorDialog : ClassificationAction()
    data object CloseScreen : ClassificationAction()
}
