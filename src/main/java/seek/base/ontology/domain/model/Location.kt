package seek.base.ontology.domain.model

import seek.base.autosuggest.domain.model.AutoSuggestSuggestionHighlightDomainModel

/**
 * A location suggested by the ontology.
 */
sealed interface Location : OntologyStructuredDataInterface {

    /**
     * A location the user can pick, with the country it lies in and its kind (suburb, region...).
     */
    data class Item(
        val id: String?,
        override val text: String,
        override val highlights: List<AutoSuggestSuggestionHighlightDomainModel>?,
        val countryCode: String,
        val kind: String?,
    ) : Location {
        override val ontologyId: String?
            get() = id
    }
}
