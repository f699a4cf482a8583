/*
 * Wraps a nullable ontology item so it can travel back as a navigation result.
 */
package seek.base.onboarding.presentation.screen.jobtitle.types

import navresult.NavigationResult
import seek.base.ontology.presentation.OntologyItemResult

public data class JobTitleNavigationResults(
    val ontologyItem: OntologyItemResult?,
) : NavigationResult
