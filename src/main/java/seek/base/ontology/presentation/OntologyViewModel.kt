package seek.base.ontology.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.ontology.domain.usecase.OntologyUseCase

/**
 * The ontology picker: the text typed so far with its suggestions ([OntologyComponentState.Page]),
 * asked of the ontology for each text (a failed look-up leaves the last ones); choosing an item
 * or the typed text hands it back to the screen below, closing hands back nothing (a null text).
 */
class OntologyViewModel(
    private val ontologyUseCase: OntologyUseCase,
    savedStateHandle: SavedStateHandle,
) :
    MviViewModel<OntologyComponentState, OntologyEvent, OntologyNavigation>() {

    private val args = OntologyScreen.route.getArgs(savedStateHandle)

    override val state = MutableStateFlow<OntologyComponentState>(
        OntologyComponentState.Page(args.initialText.orEmpty(), null, args.label, args.placeholder, args.initialText),
    )

    private var suggestions: Job? = null

    init {
        suggest(args.initialText.orEmpty())
    }

    override fun handleEvent(event: OntologyEvent) {
        when (event) {
            is OntologyEvent.ChangeText -> updatePage { it.copy(text = event.text) }.also { suggest(event.text) }
            OntologyEvent.ClearTapped -> updatePage { it.copy(text = "", options = null) }
            is OntologyEvent.ChooseText -> navigate(OntologyNavigation.Close(args.ontologyType, null, event.text, null))
            is OntologyEvent.ChooseItem -> navigate(OntologyNavigation.Close(args.ontologyType, event.option.id, event.option.text, event.option.extra))
            OntologyEvent.Close -> navigate(OntologyNavigation.Close(args.ontologyType, null, null, null))
            is OntologyEvent.SuggestionsOffered -> Unit
        }
    }

    private fun suggest(text: String) {
        suggestions?.cancel()
        if (text.isBlank()) return updatePage { it.copy(options = null) }
        suggestions = viewModelScope.launch {
            runCatching { ontologyUseCase(args.ontologyType, text.trim()) }
                .onSuccess { items -> updatePage { it.copy(options = items.toOptions()) } }
        }
    }

    private fun updatePage(update: (OntologyComponentState.Page) -> OntologyComponentState.Page) {
        (state.value as? OntologyComponentState.Page)?.let { state.value = update(it) }
    }
}
