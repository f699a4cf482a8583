/*
 * Pairs a candidate location with those already chosen, for JobLocationSelectionValidator.
 */
package seek.base.onboarding.domain.usecase.joblocation

import ontology.OntologySelection

data class ValidateJobLocationSelectionInput(
    val newSelection: OntologySelection,
    val existingSelections: List<OntologySelection>,
)
