package seek.base.onboarding.domain.usecase.expectedsalary

/**
 * Outcome of checking an expected salary amount against its allowed range.
 */
sealed class SalaryAmountResult {
    data object Valid : SalaryAmountResult()

    data object MissingAmount : SalaryAmountResult()

    data class OutOfRange(val min: Long, val max: Long) : SalaryAmountResult()
}
