package seek.base.ontology.domain.model

import seek.base.autosuggest.domain.model.AutoSuggestSuggestionHighlightDomainModel

/**
 * A value the user entered or picked: the ontology id when it matched the ontology, and its text.
 */
data class OntologyStructuredData(
    override val ontologyId: String?,
    override val text: String,
    override val highlights: List<AutoSuggestSuggestionHighlightDomainModel>? = null,
) : OntologyStructuredDataInterface
