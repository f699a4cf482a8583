/*
 * Wraps a nullable ontology item so that it can be passed back as a navigation result.
 */
package seek.base.onboarding.presentation.screen.joblocation.types

import navresult.NavigationResult
import seek.base.ontology.presentation.OntologyItemResult

data class JobLocationNavigationResults(val ontologyItem: OntologyItemResult?) : NavigationResult
