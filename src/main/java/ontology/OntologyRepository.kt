package ontology

import seek.base.ontology.domain.model.AutoSuggestItemInterface
import seek.base.ontology.domain.model.OntologyType

/**
 * The source of ontology entries (job titles, companies, locations, ...).
 */
interface OntologyRepository {

    /** The entries of [type] matching [text], at most [count]. */
    suspend fun suggest(type: OntologyType, text: String, count: Int): List<AutoSuggestItemInterface>
}
