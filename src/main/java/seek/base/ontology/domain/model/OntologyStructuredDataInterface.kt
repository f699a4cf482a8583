package seek.base.ontology.domain.model

import seek.base.autosuggest.domain.model.AutoSuggestSuggestionHighlightDomainModel

/**
 * A structured ontology value: its id when it matched the ontology, its text and the highlighted
 * parts of that text.
 */
interface OntologyStructuredDataInterface {
    val ontologyId: String?
    val text: String
    val highlights: List<AutoSuggestSuggestionHighlightDomainModel>?
}
