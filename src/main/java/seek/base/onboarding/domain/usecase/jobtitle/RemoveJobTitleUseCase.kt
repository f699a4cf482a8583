/*
 * Returns the list without any entry equal (==) to the given title; if nothing matches, every
 * entry is kept.
 */
package seek.base.onboarding.domain.usecase.jobtitle

import ontology.OntologySelection

class RemoveJobTitleUseCase {
    fun removeJobTitle(param: RemoveJobTitleInput): List<OntologySelection> =
        param.existingSelections.filter { it != param.selectionToRemove }
}
