/*
 * Holds the job title to drop and the current list of titles.
 */
package seek.base.onboarding.domain.usecase.jobtitle

import ontology.OntologySelection

data class RemoveJobTitleInput(
    val selectionToRemove: OntologySelection,
    val existingSelections: List<OntologySelection>
)
