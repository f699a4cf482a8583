/*
 * Adds a job location only after the validator accepts it, and turns each validation outcome into
 * a success or a matching LocationError.
 */
package seek.base.onboarding.domain.usecase.joblocation

import app.location.validation.ValidationResult

class AddJobLocationUseCase(
    private val validateJobLocationSelectionUseCase: JobLocationSelectionValidator
) {
    fun addJobLocation(param: AddJobLocationInput): AddJobLocationResult {
        val input =
            ValidateJobLocationSelectionInput(
                newSelection = param.newSelection,
                existingSelections = param.existingSelections,
            )
        // This when is used as an expression, so it must cover every ValidationResult case, and a
        // new case needs a branch here.
        return when (validateJobLocationSelectionUseCase.validate(input)) {
            is ValidationResult.Valid -> {
                // The new selection goes at the end of a new list, and the input list is left
                // unchanged.
                AddJobLocationResult.Success(updatedSelections = param.existingSelections + param.newSelection)
            }
            is ValidationResult.MaxLimitReached -> {
                AddJobLocationResult.Error(error = LocationError.MaxLimitReached)
            }
            is ValidationResult.DuplicateLocation -> {
                AddJobLocationResult.Error(error = LocationError.DuplicateLocation)
            }
        }
    }
}
