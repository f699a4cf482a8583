/*
 * Builds the GraphQL ontology input, sending ontologyId as Optional.Absent when it is null rather
 * than as an explicit null.
 */
package app.profile.mapping

import com.apollographql.apollo3.api.Optional
import seek.base.graphql.data.type.OntologyStructuredDataInput
import seek.base.ontology.data.model.OntologyStructuredData

fun OntologyStructuredData.toOntologyStructuredDataInput(): OntologyStructuredDataInput = OntologyStructuredDataInput(
    text = this.text,
    ontologyId = Optional.presentIfNotNull(this.ontologyId)
)
