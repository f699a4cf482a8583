package seek.base.ontology.domain.model

import seek.base.autosuggest.domain.model.AutoSuggestSuggestionHighlightDomainModel

/**
 * A structured ontology value: its id when it matched the ontology, its text and the highlighted
 * parts of that text.
 */
interface OntologyStructuredDataInterface : AutoSuggestItemInterface {
    val ontologyId: String?
    override val text: String
    val highlights: List<AutoSuggestSuggestionHighlightDomainModel>?
}
