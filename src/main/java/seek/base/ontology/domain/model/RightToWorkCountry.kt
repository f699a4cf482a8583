package seek.base.ontology.domain.model

import seek.base.autosuggest.domain.model.AutoSuggestSuggestionHighlightDomainModel

/**
 * A country suggested for a right to work, with its country code and plain country name.
 */
data class RightToWorkCountry(
    override val ontologyId: String?,
    override val text: String,
    override val highlights: List<AutoSuggestSuggestionHighlightDomainModel>?,
    val countryCode: String,
    val normalisedText: String,
) : OntologyStructuredDataInterface
