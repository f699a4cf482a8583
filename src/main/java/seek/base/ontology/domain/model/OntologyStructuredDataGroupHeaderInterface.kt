package seek.base.ontology.domain.model

/**
 * A heading in a suggestion list with the suggestions grouped under it.
 */
interface OntologyStructuredDataGroupHeaderInterface : AutoSuggestItemInterface {
    val suggestions: List<OntologyStructuredDataInterface>?
}
