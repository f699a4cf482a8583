package seek.base.ontology.domain.model

/**
 * Any row an ontology suggestion list shows: structured data or a group header.
 */
interface AutoSuggestItemInterface {
    val text: String
}
