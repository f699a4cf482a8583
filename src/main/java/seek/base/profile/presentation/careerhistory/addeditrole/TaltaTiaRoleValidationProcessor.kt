/*
 * Extension functions on CareerHistoryRoleViewModel that check the role form held in pageState and
 * write each field's error back into that state through updateState. isRoleValid runs every field
 * check and then reads pageState again, treating the role as valid only when every error that
 * applies is null. Each check hands its input to formValidators and turns the result into a
 * StringOrRes with toStringOrRes and default ValidationOptions. The date checks first turn
 * CompletionDate2 values into SeekYearMonth, filling a missing month with 1.
 */
package seek.base.profile.presentation.careerhistory.addeditrole

import date.CompletionDate2
import seek.base.common.time.SeekYearMonth
import seek.base.core.presentation.extension.StringOrRes
import seek.base.profile.presentation.CachePolicies
import seek.base.profile.presentation.careerhistory.CareerHistoryRoleViewModel
import validation.FormValidators.Companion.toStringOrRes
import validation.ValidationOptions

internal fun CareerHistoryRoleViewModel.isRoleValid(): Boolean {
    // With no page state there is nothing to check, so the role is reported invalid and no error
    // fields are touched.
    val roleDetails = pageState ?: return false
    validateJobTitle(jobTitle = roleDetails.roleTitle?.text.orEmpty())
    validateCompanyName(companyName = roleDetails.companyName?.text.orEmpty())
    validateStartDate(startDate = roleDetails.startDate)
    validateDescription(description = roleDetails.description.orEmpty())

    // The end date is checked only once the role has ended; otherwise any earlier endDateError
    // stays in state, which is why the result below ignores it when isStillInRole is true.
    if (!roleDetails.isStillInRole) {
        validateEndDate(startDate = roleDetails.startDate, endDate = roleDetails.endDate)
    }

    // Read again after the checks, because each validate call stores its error through updateState
    // while roleDetails still holds the snapshot taken before them.
    val currentState = pageState
    // The elvis binds tighter than ||, so the end-date term is (isStillInRole ?: true) ||
    // endDateError == null; for example, isStillInRole false with endDateError set makes the whole
    // result false.
    return currentState?.roleTitleError == null &&
        currentState?.companyNameError == null &&
        currentState?.startDateError == null &&
        (currentState?.isStillInRole ?: true || currentState?.endDateError == null) &&
        currentState?.descriptionError == null
}

/**
 * The result is stored in companyNameError, one of the fields isRoleValid requires to be null.
 */
internal fun CareerHistoryRoleViewModel.validateCompanyName(companyName: String) {
    updateState {
        val validationResult = formValidators.validateText(
            text = companyName,
            ruleSet = CachePolicies.CAREER_HISTORY_COMPANY_NAME
        )
        it.copy(companyNameError = validationResult.toStringOrRes(ValidationOptions()))
    }
}

internal fun CareerHistoryRoleViewModel.validateDescription(description: String) {
    updateState {
        val validationResult = formValidators.validateText(
            text = description,
            ruleSet = CachePolicies.CAREER_HISTORY_DESCRIPTION
        )
        it.copy(descriptionError = validationResult.toStringOrRes(ValidationOptions()))
    }
}

internal fun CareerHistoryRoleViewModel.validateEndDate(
    startDate: CompletionDate2?,
    endDate: CompletionDate2?,
) {
    updateState {
        // Checks isStillInRole in the current pageState itself, so even a direct call clears
        // endDateError for a role that is still held.
        val validationResult: StringOrRes? = when (pageState?.isStillInRole == true) {
            true -> null
            else -> {
                // A missing month counts as January
                val completionDateStartDate = startDate?.let { date ->
                    SeekYearMonth(
                        year = date.year,
                        month = date.month ?: 1
                    )
                }
                // An end date whose month is null becomes month 1 of its year, the same as the
                // start date above.
                val completionDateEndDate = endDate?.let { date ->
                    SeekYearMonth(
                        year = date.year,
                        month = date.month ?: 1
                    )
                }

                // The converted start and end dates are handed to formValidators as a pair, and
                // its verdict becomes endDateError.
                formValidators.validateEndDate(
                    startDate = completionDateStartDate,
                    endDate = completionDateEndDate
                ).toStringOrRes(ValidationOptions())
            }
        }
        it.copy(endDateError = validationResult)
    }
}

/**
 * The job title is stored under roleTitleError, not a field named after jobTitle.
 */
internal fun CareerHistoryRoleViewModel.validateJobTitle(jobTitle: String) {
    updateState {
        val validationResult = formValidators.validateText(
            text = jobTitle,
            ruleSet = CachePolicies.CAREER_HISTORY_JOB_TITLE
        )
        it.copy(roleTitleError = validationResult.toStringOrRes(ValidationOptions()))
    }
}

internal fun CareerHistoryRoleViewModel.validateStartDate(startDate: CompletionDate2?) {
    // The end date is taken from the state rather than passed in, so it is null when there is no
    // page state or no end date yet.
    val endDate = pageState?.endDate
    updateState {
        // Same conversion as validateEndDate: a null month defaults to 1.
        val completionDateStartDate = startDate?.let { date ->
            SeekYearMonth(
                year = date.year,
                month = date.month ?: 1
            )
        }
        val completionDateEndDate = endDate?.let { date ->
            SeekYearMonth(
                year = date.year,
                month = date.month ?: 1
            )
        }

        val validationResult = formValidators.validateStartDate(
            startDate = completionDateStartDate,
            endDate = completionDateEndDate
        )

        it.copy(
            startDateError = validationResult.toStringOrRes(ValidationOptions())
        )
    }
}
