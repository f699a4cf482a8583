/*
 * Pairs the selection to drop with the current list, for RemoveJobLocationUseCase.
 */
package seek.base.onboarding.domain.usecase.joblocation

import ontology.OntologySelection

data class RemoveJobLocationInput(
    val selectionToRemove: OntologySelection,
    val existingSelections: List<OntologySelection>,
)
