/*
 * Holds a candidate job title and the titles already chosen.
 */
package seek.base.onboarding.domain.usecase.jobtitle

import ontology.OntologySelection

data class AddJobTitleInput(
    val newSelection: OntologySelection,
    val existingSelections: List<OntologySelection>
)
