/*
 * Result of adding a job title: either the new full list or the reason it was refused.
 */
package seek.base.onboarding.domain.usecase.jobtitle

import ontology.OntologySelection

sealed class AddJobTitleResult {
    data class Success(val updatedSelections: List<OntologySelection>) : AddJobTitleResult()
    data class Error(val error: JobTitleError) : AddJobTitleResult()
}
