/*
 * Adds a job title only after ValidateJobTitleSelectionUseCase accepts it, turning each validation
 * outcome into an AddJobTitleResult.
 */
package seek.base.onboarding.domain.usecase.jobtitle

import app.jobtitle.validation.JobTitleValidationResult

class AddJobTitleUseCase(private val validateJobTitleSelectionUseCase: ValidateJobTitleSelectionUseCase) {
    fun addJobTitle(param: AddJobTitleInput): AddJobTitleResult {
        val validateInput = ValidateJobTitleSelectionInput(
            newSelection = param.newSelection,
            existingSelections = param.existingSelections
        )
        // Each validation outcome maps one-to-one onto a result, and a rejection carries only the
        // JobTitleError, not the list.
        return when (validateJobTitleSelectionUseCase.validate(validateInput)) {
            is JobTitleValidationResult.DuplicateJobTitle -> AddJobTitleResult.Error(JobTitleError.DuplicateJobTitle)
            is JobTitleValidationResult.MaxLimitReached -> AddJobTitleResult.Error(JobTitleError.MaxLimitReached)
            is JobTitleValidationResult.Valid -> {
                // Builds a new list with the title appended last and leaves the input list as it
                // was.
                val updatedSelections = param.existingSelections + param.newSelection
                AddJobTitleResult.Success(updatedSelections = updatedSelections)
            }
        }
    }
}
