package seek.base.search.presentation.form.classifications.compose

import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class SearchFormClassificationEvent : MviEvent {
    /** Picks or drops a whole classification. */
    data class ClassificationToggled(val id: Int) : SearchFormClassificationEvent()

    /** Shows or hides a classification's sub-classifications. */
    data class ExpandToggled(val id: Int) : SearchFormClassificationEvent()

    /** Picks or drops one sub-classification. */
    data class SubClassificationToggled(val classificationId: Int, val subClassificationId: Int) : SearchFormClassificationEvent()

    data object ClearPressed : SearchFormClassificationEvent()

    data object SavePressed : SearchFormClassificationEvent()
}
