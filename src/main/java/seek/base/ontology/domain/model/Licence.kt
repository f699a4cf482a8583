package seek.base.ontology.domain.model

import seek.base.autosuggest.domain.model.AutoSuggestSuggestionHighlightDomainModel

/**
 * A licence suggested by the ontology; collectExpiry tells whether the form asks for its expiry date.
 */
data class Licence(
    override val ontologyId: String?,
    override val text: String,
    override val highlights: List<AutoSuggestSuggestionHighlightDomainModel>?,
    val collectExpiry: Boolean,
) : OntologyStructuredDataInterface
