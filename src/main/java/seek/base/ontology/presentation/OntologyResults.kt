/*
 * Holds the route's result, an optional picked item that may be null.
 */
package seek.base.ontology.presentation

import navresult.NavigationResult

data class OntologyResults(
    val item: OntologyItemResult?
) : NavigationResult
