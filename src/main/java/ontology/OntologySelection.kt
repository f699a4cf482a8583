/*
 * Holds a selected ontology entry's text with an optional, nullable id.
 */
package ontology

data class OntologySelection(
	val id: String?,
	val text: String
)
