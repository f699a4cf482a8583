/*
 * Holds a candidate job title and the titles it is checked against.
 */
package seek.base.onboarding.domain.usecase.jobtitle

import ontology.OntologySelection

data class ValidateJobTitleSelectionInput(
    val newSelection: OntologySelection,
    val existingSelections: List<OntologySelection>
)
