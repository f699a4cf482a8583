/*
 * Returns the list without any entry equal to the given selection; a selection not in the list
 * leaves it unchanged.
 */
package seek.base.onboarding.domain.usecase.joblocation

import ontology.OntologySelection

class RemoveJobLocationUseCase {
    fun removeJobLocation(param: RemoveJobLocationInput): List<OntologySelection> {
        return param.existingSelections.filter { it != param.selectionToRemove }
    }
}
