/*
 * Validation for the name part of the education form, working on immutable `EducationNameUiState`
 * copies. `validateAll` chains `validateField` for the institution and then the course, so the
 * returned state holds both fields' errors. `hasError` only reads those stored errors.
 * `hasAllRequiredFieldsFilled` looks at the raw text.
 */
package education.qualification.ui

import seek.base.core.presentation.extension.StringOrRes
import seek.base.profile.presentation.CachePolicies
import seek.base.profile.presentation.education.validation.EducationField
import validation.FormValidators
import validation.ValidationOptions

/**
 * Whitespace-only text counts as unfilled. This check is separate from the rule-set errors.
 */
internal fun EducationNameUiState.hasAllRequiredFieldsFilled(): Boolean {
    return courseName.text.isNotBlank()
            && institutionName.text.isNotBlank()
}

/**
 * Runs no validation itself, so it reflects only what the last `validateField` or `validateAll`
 * stored.
 */
internal fun EducationNameUiState.hasError(): Boolean {
    return courseNameError != null
            || institutionNameError != null
}

internal fun EducationNameUiState.validateAll(inputValidator: FormValidators): EducationNameUiState {
    return this
        .validateField(inputValidator, validationField = EducationField.InstitutionField)
        .validateField(inputValidator, validationField = EducationField.CourseField)
}

/**
 * Only the named field's error is recomputed, and every other property is copied unchanged.
 */
internal fun EducationNameUiState.validateField(inputValidator: FormValidators, validationField: EducationField): EducationNameUiState {
    return when (validationField) {

        EducationField.InstitutionField -> this.copy(
            institutionNameError = inputValidator.institutionNameError(fieldValue = this.institutionName.text)
        )

        EducationField.CourseField -> this.copy(
            courseNameError = inputValidator.courseNameError(fieldValue = this.courseName.text)
        )
    }
}

/**
 * Identical to institutionNameError except for the rule set passed to validate.
 */
private fun FormValidators.courseNameError(fieldValue: String): StringOrRes? {
    // A null result means the value passed the rule set. `hasError` depends on that null.
    return FormValidators.toError(validate(fieldValue, ruleSet = CachePolicies.EDUCATION_QUALIFICATION_NAME), ValidationOptions())
}

private fun FormValidators.institutionNameError(fieldValue: String): StringOrRes? {
    return FormValidators.toError(validate(fieldValue, ruleSet = CachePolicies.EDUCATION_INSTITUTION), ValidationOptions())
}
