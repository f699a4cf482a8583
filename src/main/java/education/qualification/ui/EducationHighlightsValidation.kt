/*
 * Validates the course highlights text. validateHighlights always targets the single Highlights
 * field through validateField, which returns a copy whose error is recomputed from the current
 * text. hasError then reports whether that error is set.
 */
package education.qualification.ui

import validation.InputValidator
import validation.ValidationOptions

import seek.base.core.presentation.extension.StringOrRes
import seek.base.profile.presentation.CachePolicies
import seek.base.profile.presentation.education.validation.HighlightsValidationField

internal fun EducationHighlightsUiState.hasError(): Boolean =
  courseHighlightsError != null

internal fun EducationHighlightsUiState.validateHighlights(inputValidator: InputValidator) =
  validateField(
    inputValidator = inputValidator,
    validationField = HighlightsValidationField.Highlights
  )

internal fun EducationHighlightsUiState.validateField(
  inputValidator: InputValidator,
  validationField: HighlightsValidationField
) =
  when (validationField) {
    // A null value is validated as an empty string, so absent highlights go through the same text
    // rules as blank ones rather than being skipped.
    HighlightsValidationField.Highlights ->
      copy(
        courseHighlightsError = inputValidator.highlightsValidationError(courseHighlights.orEmpty())
      )
  }

/**
 * The same CachePolicies.EDUCATION_HIGHLIGHTS drives both the text rule and the maxLength passed with the
 * error, keeping the limit in step.
 */
private fun InputValidator.highlightsValidationError(value: String): StringOrRes? =
  InputValidator.toStringOrRes(
    validateText(value, CachePolicies.EDUCATION_HIGHLIGHTS),
    ValidationOptions(CachePolicies.EDUCATION_HIGHLIGHTS.maxLength)
  )
