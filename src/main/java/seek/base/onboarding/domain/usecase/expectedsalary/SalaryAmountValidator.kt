/*
 * Checks an optional salary amount: a null amount gives MissingAmount, and a null range accepts
 * any amount.
 */
package seek.base.onboarding.domain.usecase.expectedsalary

class SalaryAmountValidator {
    fun validate(param: ValidateSalaryAmountInput): SalaryAmountResult {
        val clean = param.amount ?: return SalaryAmountResult.MissingAmount

        return param.range?.let {
            if (it.contains(clean)) {
                return SalaryAmountResult.Valid
            }

            // Bounds are inclusive, so range 50..100 with amount 120 gives OutOfRange(50, 100).
            return SalaryAmountResult.OutOfRange(it.first, it.last)
        } ?: SalaryAmountResult.Valid
    }
}
