/*
 * Hosts the Compose ontology picker inside a fragment and keeps its Page in remembered Compose
 * state instead of a view model. Each change to the typed text starts a lookup through
 * OntologyUseCase. Choosing the typed text or a suggestion wraps it as OntologyStructuredData,
 * passes it to the injected OntologySuggestSharedViewModel and pops this fragment, so the opening
 * screen receives it through that view model's results. The fragment must be created through
 * newInstance, because onCreateView requires the initial text and args in its arguments.
 */
package seek.base.ontology.presentation.xml

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import org.koin.android.ext.android.inject
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.ontology.domain.model.OntologyStructuredData
import seek.base.ontology.domain.model.OntologyStructuredDataInterface
import seek.base.ontology.domain.usecase.OntologyUseCase
import seek.base.ontology.presentation.OntologyComponentState
import seek.base.ontology.presentation.OntologyEvent
import seek.base.ontology.presentation.OntologySuggestArgs
import seek.base.ontology.presentation.OntologyView
import seek.base.ontology.presentation.toOptions
import seek.base.core.presentation.R

/**
 * The ontology search over an XML screen: the typed text, or an item offered, is handed to the
 * [OntologySuggestSharedViewModel] and the search closes.
 */
class OntologySuggestFragment : Fragment() {

    /**
     * Resolved from Koin; the opening screen must observe this same instance for the choice to
     * reach it.
     */
    private val sharedViewModel: OntologySuggestSharedViewModel by inject()
    private val ontologyUseCase: OntologyUseCase by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            val initialText = requireArguments().getString(INITIAL_TEXT).orEmpty()
            // Throws if the arguments lack ARGS, as happens when the fragment is not built by
            // newInstance.
            val args = requireArguments().getParcelable<OntologySuggestArgs>(ARGS)!!
            setContent {
                var page by remember {
                    // The title and placeholder come from fixed string resources, and the field
                    // starts with the initial text.
                    mutableStateOf(OntologyComponentState.Page(initialText, null, R.string.ontology_suggest_title, R.string.ontology_suggest_placeholder, initialText))
                }
                // The ontology is asked for each text typed (a failed look-up leaves the last options).
                LaunchedEffect(page.text) {
                    // The effect is keyed on the text, so each change cancels the running lookup
                    // and starts another; blank text clears the options without a request.
                    if (page.text.isBlank()) page = page.copy(options = null)
                    else runCatching { ontologyUseCase(args.ontologyType, page.text.trim()) }
                        .onSuccess { items -> page = page.copy(options = items.toOptions()) }
                }
                OntologyView(page) { event ->
                    when (event) {
                        is OntologyEvent.ChangeText -> page = page.copy(text = event.text)
                        // Only the text is cleared here; the effect above then sees blank text and
                        // drops the options.
                        OntologyEvent.ClearTapped -> page = page.copy(text = "")
                        is OntologyEvent.ChooseText -> choose(OntologyStructuredData(null, event.text))
                        is OntologyEvent.ChooseItem -> choose(OntologyStructuredData(event.option.id, event.option.text))
                        OntologyEvent.Close -> close()
                        is OntologyEvent.SuggestionsOffered -> Unit
                    }
                }
            }
        }

    /**
     * Every choice ends the picker: the item is published first, then the back stack is popped.
     */
    private fun choose(item: OntologyStructuredDataInterface) {
        sharedViewModel.choose(item)
        close()
    }

    private fun close() {
        parentFragmentManager.popBackStack()
    }

    companion object {
        private const val INITIAL_TEXT = "initial-text"
        private const val ARGS = "args"
        private const val EXACT = "create-exact"

        fun newInstance(
            originalOntologyItem: OntologyStructuredDataInterface?,
            args: OntologySuggestArgs,
            trackingContext: TrackingContext?,
            shouldCreateExactIfNoResultsFound: Boolean,
        ) = OntologySuggestFragment().apply {
            // A null original item stores no initial text, and onCreateView turns that into an
            // empty field.
            arguments = Bundle().apply {
                putString(INITIAL_TEXT, originalOntologyItem?.text)
                putParcelable(ARGS, args)
                putParcelable("tracking-context", trackingContext)
                putBoolean(EXACT, shouldCreateExactIfNoResultsFound)
            }
        }
    }
}
