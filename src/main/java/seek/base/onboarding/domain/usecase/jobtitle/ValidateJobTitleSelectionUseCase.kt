/*
 * Checks a new job title against the existing ones, allowing at most 10 titles and no repeat of
 * the same text regardless of case.
 */
package seek.base.onboarding.domain.usecase.jobtitle

import app.jobtitle.validation.JobTitleValidationResult

class ValidateJobTitleSelectionUseCase {

    fun validate(param: ValidateJobTitleSelectionInput): JobTitleValidationResult {
        val isDuplicate = param.isDuplicate()
        val isMaxLimitReached = param.isMaxLimitReached()

        // With 10 or more existing titles the result is MaxLimitReached, even when the title also
        // repeats.
        return when {
            isMaxLimitReached -> JobTitleValidationResult.MaxLimitReached
            isDuplicate -> JobTitleValidationResult.DuplicateJobTitle
            else -> JobTitleValidationResult.Valid
        }
    }

    /**
     * Only the text field is compared, and case is ignored.
     */
    private fun ValidateJobTitleSelectionInput.isDuplicate() =
        existingSelections.any { it.text.equals(newSelection.text, ignoreCase = true) }

    private fun ValidateJobTitleSelectionInput.isMaxLimitReached(): Boolean {
        return existingSelections.size >= MAX_SELECTIONS
    }

    companion object {
        private const val MAX_SELECTIONS = 10
    }
}
