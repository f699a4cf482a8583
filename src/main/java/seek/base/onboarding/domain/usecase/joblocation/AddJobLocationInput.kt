/*
 * Pairs the location to add with those already chosen, for AddJobLocationUseCase.
 */
package seek.base.onboarding.domain.usecase.joblocation

import ontology.OntologySelection

data class AddJobLocationInput(
    val newSelection: OntologySelection,
    val existingSelections: List<OntologySelection>,
)
