/*
 * Validates an education entry's completion date against whichever mode the entry is in.
 * validateCompletion picks Completed or Uncompleted from isCompleted and hands off to
 * validateField. validateField returns a copy with the matching error recomputed and the other
 * error cleared, so after it runs at most one error slot is set. hasError then reports whether
 * either slot holds an error. Each error is an InputValidator result converted through
 * toStringOrRes with default options.
 */
package education.qualification.ui

import validation.InputValidator
import validation.ValidationOptions

import seek.base.common.time.SeekYearMonth
import seek.base.core.presentation.extension.StringOrRes
import seek.base.profile.presentation.education.validation.CompletionValidationField
import model.CompletionDate

internal fun EducationCompletionUiState.hasError(): Boolean =
  completionDateForCompletedError != null ||
      completionDateForUncompletedError != null

/**
 * Example: with isCompleted false, only completionDateForUncompletedError can end up non-null.
 */
internal fun EducationCompletionUiState.validateCompletion(inputValidator: InputValidator) =
  validateField(
    inputValidator = inputValidator,
    validationField = if (isCompleted) CompletionValidationField.Completed else CompletionValidationField.Uncompleted
  )

/**
 * The validationField argument, not isCompleted, decides which check runs, so a caller passing a
 * mismatched field validates the other mode.
 */
internal fun EducationCompletionUiState.validateField(
  inputValidator: InputValidator,
  validationField: CompletionValidationField
) =
  when (validationField) {
    CompletionValidationField.Completed ->
      copy(
        completionDateForCompletedError = inputValidator.completionDateCompletedError(completionDate),
        completionDateForUncompletedError = null
      )
    CompletionValidationField.Uncompleted ->
      copy(
        completionDateForCompletedError = null,
        completionDateForUncompletedError = inputValidator.completionDateUncompletedError(completionDate)
      )
  }

// A completion date without a month is validated as January of its year.
private fun InputValidator.completionDateCompletedError(completionDate: CompletionDate?): StringOrRes? =
  InputValidator.toStringOrRes(
    validateYearMonth(
      null,
      completionDate?.let { SeekYearMonth(completionDate.year, completionDate.month ?: 1) },
      false,
      true
    ),
    ValidationOptions()
  )

/**
 * As in the completed check, a missing month is treated as month 1 of the year, and a null date
 * passes null to the expected-date validator.
 */
private fun InputValidator.completionDateUncompletedError(completionDate: CompletionDate?): StringOrRes? =
  InputValidator.toStringOrRes(
    validateExpectedYearMonth(
      completionDate?.let { SeekYearMonth(completionDate.year, completionDate.month ?: 1) }
    ),
    ValidationOptions()
  )
