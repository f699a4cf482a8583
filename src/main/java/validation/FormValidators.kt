package validation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.common.time.SeekYearMonth
import seek.base.core.presentation.extension.ParameterizedStringResource
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.extension.StringResource
import seek.base.core.presentation.validation.InputFieldErrorStatus
import seek.base.profile.presentation.R
import java.time.YearMonth

/**
 * How an error is worded: [maxLength] is the limit a too-long text is told about. Parcelable, as
 * the report reason's field state keeps it.
 */
@Parcelize
data class ValidationOptions(val maxLength: Int? = null) : Parcelable

/**
 * Checks the fields of the profile's forms against their rules ([ValidationRuleSet]): a required
 * text left empty, a text over its most characters, dates missing, in the future or out of order.
 */
class FormValidators {

    fun validate(text: String, ruleSet: ValidationRuleSet): InputFieldErrorStatus = when {
        ruleSet.isRequired && text.isBlank() -> InputFieldErrorStatus.REQUIRED
        ruleSet.maxLength?.let { text.length > it } == true -> InputFieldErrorStatus.TOO_LONG
        else -> InputFieldErrorStatus.NO_ERROR
    }

    fun validateText(text: String, ruleSet: ValidationRuleSet): InputFieldErrorStatus = validate(text, ruleSet)

    /**
     * A start date is needed, may not be in the future, nor after [endDate].
     */
    fun validateStartDate(startDate: SeekYearMonth?, endDate: SeekYearMonth?): InputFieldErrorStatus = when {
        startDate == null -> InputFieldErrorStatus.REQUIRED
        startDate.isFuture() -> InputFieldErrorStatus.INVALID_DATE
        endDate != null && startDate.toYearMonth().isAfter(endDate.toYearMonth()) -> InputFieldErrorStatus.INVALID_DATE
        else -> InputFieldErrorStatus.NO_ERROR
    }

    /**
     * An end date is needed, may not be in the future, nor before [startDate].
     */
    fun validateEndDate(startDate: SeekYearMonth?, endDate: SeekYearMonth?): InputFieldErrorStatus = when {
        endDate == null -> InputFieldErrorStatus.REQUIRED
        endDate.isFuture() -> InputFieldErrorStatus.INVALID_DATE
        startDate != null && endDate.toYearMonth().isBefore(startDate.toYearMonth()) -> InputFieldErrorStatus.INVALID_DATE
        else -> InputFieldErrorStatus.NO_ERROR
    }

    /**
     * A date of something done: needed when [isRequired], and not in the future unless
     * [allowFuture]; [earliest] is the first month it may be.
     */
    @Suppress("UNUSED_PARAMETER")
    fun validateYearMonth(earliest: SeekYearMonth?, date: SeekYearMonth?, allowFuture: Boolean, isRequired: Boolean): InputFieldErrorStatus = when {
        date == null -> if (isRequired) InputFieldErrorStatus.REQUIRED else InputFieldErrorStatus.NO_ERROR
        !allowFuture && date.isFuture() -> InputFieldErrorStatus.INVALID_DATE
        earliest != null && date.toYearMonth().isBefore(earliest.toYearMonth()) -> InputFieldErrorStatus.INVALID_DATE
        else -> InputFieldErrorStatus.NO_ERROR
    }

    /**
     * A date still to come (an expected finish): needed, and not in the past.
     */
    fun validateExpectedYearMonth(date: SeekYearMonth?): InputFieldErrorStatus = when {
        date == null -> InputFieldErrorStatus.REQUIRED
        date.toYearMonth().isBefore(YearMonth.now()) -> InputFieldErrorStatus.INVALID_DATE
        else -> InputFieldErrorStatus.NO_ERROR
    }

    /**
     * Both ends of a range, each needed when marked mandatory, and the end not before the start.
     */
    fun validateDateRange(from: SeekYearMonth?, to: SeekYearMonth?, fromFieldMandatory: Boolean, toFieldMandatory: Boolean): InputFieldErrorStatus = when {
        from == null && fromFieldMandatory -> InputFieldErrorStatus.REQUIRED
        to == null && toFieldMandatory -> InputFieldErrorStatus.REQUIRED
        else -> validateDateOrder(from, to, isMandatory = false)
    }

    /**
     * The end of a range may not come before its start; with [isMandatory], neither may be missing.
     */
    fun validateDateOrder(from: SeekYearMonth?, to: SeekYearMonth?, isMandatory: Boolean): InputFieldErrorStatus = when {
        from == null || to == null -> if (isMandatory) InputFieldErrorStatus.REQUIRED else InputFieldErrorStatus.NO_ERROR
        to.toYearMonth().isBefore(from.toYearMonth()) -> InputFieldErrorStatus.INVALID_DATE
        else -> InputFieldErrorStatus.NO_ERROR
    }

    companion object {
        /**
         * The message of [status], none when there is no error.
         */
        fun toStringOrRes(status: InputFieldErrorStatus, options: ValidationOptions): StringOrRes? = when (status) {
            InputFieldErrorStatus.NO_ERROR -> null
            else -> errorMessageFor(status, options)
        }

        @JvmName("toStringOrResOf")
        fun InputFieldErrorStatus.toStringOrRes(options: ValidationOptions): StringOrRes? = toStringOrRes(this, options)

        fun toError(status: InputFieldErrorStatus, options: ValidationOptions): StringOrRes? = toStringOrRes(status, options)

        fun errorMessageFor(status: InputFieldErrorStatus, options: ValidationOptions): StringOrRes = when (status) {
            InputFieldErrorStatus.TOO_LONG -> options.maxLength
                ?.let { ParameterizedStringResource(R.string.profile_validation_too_long, listOf(it)) }
                ?: StringResource(R.string.profile_edit_error_too_long)
            InputFieldErrorStatus.INVALID_DATE -> StringResource(R.string.profile_validation_invalid_date)
            else -> StringResource(R.string.profile_validation_required)
        }
    }
}

/**
 * The same checks as [FormValidators], under the name the education forms use.
 */
typealias InputValidator = FormValidators

private fun SeekYearMonth.toYearMonth(): YearMonth = YearMonth.of(year, monthOfYear)

private fun SeekYearMonth.isFuture(): Boolean = toYearMonth().isAfter(YearMonth.now())
