/*
 * Defines the events the ontology picker view sends to its view model: suggestions shown, an item
 * or free text chosen, text edited, cleared, or closed.
 */
package seek.base.ontology.presentation

import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class OntologyEvent : MviEvent {

    data class SuggestionsOffered(val listCount: Int, val textEntered: String) : OntologyEvent()

    data class ChooseItem(val option: Option) : OntologyEvent()

    data class ChooseText(val text: String) : OntologyEvent()

    data class ChangeText(val text: String) : OntologyEvent()

    data object ClearTapped : OntologyEvent()

    data object Close : OntologyEvent()
}
