/*
 * Outcome of adding a location: either the grown selection list or the LocationError explaining
 * the refusal.
 */
package seek.base.onboarding.domain.usecase.joblocation

import ontology.OntologySelection

sealed class AddJobLocationResult {
    data class Error(val error: LocationError) : AddJobLocationResult()

    data class Success(val updatedSelections: List<OntologySelection>) : AddJobLocationResult()
}
