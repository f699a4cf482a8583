/*
 * Holds the saved locations (committed) next to the list being edited (current), which is the
 * draft or else the saved list.
 */
package seek.base.onboarding.domain.usecase.joblocation

import ontology.OntologySelection

data class SavedJobLocationsResult(
    val committed: List<OntologySelection>,
    val current: List<OntologySelection>,
)
