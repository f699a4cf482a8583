/*
 * Converts between OntologyStructuredData and its parcelable form and carries across only
 * ontologyId and text, so the parcelable copy's highlights stay null.
 */
package seek.base.ontology.presentation

import seek.base.ontology.domain.model.OntologyStructuredData

fun ParcelableOntologyStructuredData.toOntologyStructuredData(): OntologyStructuredData {
    return OntologyStructuredData(ontologyId = ontologyId, text = text)
}

fun OntologyStructuredData.toParcelableOntologyStructuredData(): ParcelableOntologyStructuredData {
    return ParcelableOntologyStructuredData(ontologyId = ontologyId, text = text)
}
