/*
 * Decides whether a new location selection may join the existing ones and returns a
 * ValidationResult that reports a full list ahead of a repeated entry.
 */
package seek.base.onboarding.domain.usecase.joblocation

import app.location.validation.ValidationResult

class JobLocationSelectionValidator {

    fun validate(param: ValidateJobLocationSelectionInput): ValidationResult {
        val isDuplicate = param.isDuplicate()
        val isMaxLimitReached = param.isMaxLimitReached()

        // The limit check wins over the duplicate check, so with 10 existing entries a repeated
        // text still yields MaxLimitReached.
        return when {
            isMaxLimitReached -> ValidationResult.MaxLimitReached
            isDuplicate -> ValidationResult.DuplicateLocation
            else -> ValidationResult.Valid
        }
    }

    /**
     * Compares only text, ignoring case, so "Sydney" matches "sydney" even when other fields
     * differ.
     */
    private fun ValidateJobLocationSelectionInput.isDuplicate() = existingSelections.any {
        it.text.equals(
            newSelection.text,
            ignoreCase = true
        )
    }

    private fun ValidateJobLocationSelectionInput.isMaxLimitReached(): Boolean {
        return existingSelections.size >= MAX_SELECTIONS
    }

    companion object {
        private const val MAX_SELECTIONS = 10
    }
}
