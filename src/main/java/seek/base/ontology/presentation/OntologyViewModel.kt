package seek.base.ontology.presentation

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import seek.base.core.presentation.ui.mvi.component.MviViewModel

/**
 * The ontology picker: the text typed so far with its suggestions ([OntologyComponentState.Page]);
 * choosing an item or the typed text hands it back to the screen below, closing hands back
 * nothing (a null text).
 */
class OntologyViewModel(savedStateHandle: SavedStateHandle) :
    MviViewModel<OntologyComponentState, OntologyEvent, OntologyNavigation>() {

    private val args = OntologyScreen.route.getArgs(savedStateHandle)

    override val state = MutableStateFlow<OntologyComponentState>(
        OntologyComponentState.Page(args.initialText.orEmpty(), null, args.label, args.placeholder, args.initialText),
    )

    override fun handleEvent(event: OntologyEvent) {
        when (event) {
            is OntologyEvent.ChangeText -> updatePage { it.copy(text = event.text) }
            OntologyEvent.ClearTapped -> updatePage { it.copy(text = "") }
            is OntologyEvent.ChooseText -> navigate(OntologyNavigation.Close(args.ontologyType, null, event.text, null))
            is OntologyEvent.ChooseItem -> navigate(OntologyNavigation.Close(args.ontologyType, event.option.id, event.option.text, event.option.extra))
            OntologyEvent.Close -> navigate(OntologyNavigation.Close(args.ontologyType, null, null, null))
            is OntologyEvent.SuggestionsOffered -> Unit
        }
    }

    private fun updatePage(update: (OntologyComponentState.Page) -> OntologyComponentState.Page) {
        (state.value as? OntologyComponentState.Page)?.let { state.value = update(it) }
    }
}
