package seek.base.ontology.data.model

import seek.base.ontology.domain.model.OntologyStructuredData as DomainOntologyStructuredData

/**
 * Structured data as the data layer stores and sends it: the ontology id when matched, and the text.
 */
data class OntologyStructuredData(
    val ontologyId: String?,
    val text: String,
)

fun DomainOntologyStructuredData.convertToData(): OntologyStructuredData =
    OntologyStructuredData(ontologyId = ontologyId, text = text)

fun OntologyStructuredData.convertToDomain(): DomainOntologyStructuredData =
    DomainOntologyStructuredData(ontologyId = ontologyId, text = text)
