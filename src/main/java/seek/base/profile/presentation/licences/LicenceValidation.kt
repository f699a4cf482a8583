/*
 * Extension functions on LicenceViewModel that pass licence form checks to its validationHelper,
 * each returning an InputFieldErrorStatus. Text fields turn null into an empty string and use a
 * per-field rule set from CachePolicies. The two date checks mark issue and expiry dates as
 * mandatory.
 */
package seek.base.profile.presentation.licences

import seek.base.common.time.SeekYearMonth
import seek.base.core.presentation.validation.InputFieldErrorStatus
import seek.base.profile.presentation.CachePolicies

internal fun LicenceViewModel.validateDescription(description: String?): InputFieldErrorStatus {
    // A null description is checked as an empty string, so the rule set alone decides whether an
    // absent value is an error.
    return validationHelper.validateText(
        text = description ?: "",
        ruleSet = CachePolicies.LICENCES_DESCRIPTION,
    )
}

internal fun LicenceViewModel.validateDateRange(
    issueDate: SeekYearMonth?,
    expiryDate: SeekYearMonth?
): InputFieldErrorStatus {
    // Range and order are checked by separate functions, so a caller can report each problem on
    // its own.
    return validationHelper.validateDateRange(
        from = issueDate,
        to = expiryDate,
        fromFieldMandatory = true,
        toFieldMandatory = true,
    )
}

internal fun LicenceViewModel.validateDateOrder(
    issueDate: SeekYearMonth?,
    expiryDate: SeekYearMonth?
): InputFieldErrorStatus {
    return validationHelper.validateDateOrder(
        from = issueDate,
        to = expiryDate,
        isMandatory = true,
    )
}

internal fun LicenceViewModel.validateIssuingOrganisation(issuingOrganisation: String?): InputFieldErrorStatus {
    return validationHelper.validateText(
        text = issuingOrganisation ?: "",
        ruleSet = CachePolicies.LICENCES_ISSUING_ORGANISATION,
    )
}

internal fun LicenceViewModel.validateLicenceName(licenceName: String?): InputFieldErrorStatus {
    return validationHelper.validateText(
        text = licenceName ?: "",
        ruleSet = CachePolicies.LICENCES_LICENCE_NAME,
    )
}
