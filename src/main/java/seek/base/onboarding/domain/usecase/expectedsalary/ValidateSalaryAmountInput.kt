/*
 * Input for SalaryAmountValidator; a null range means any amount passes.
 */
package seek.base.onboarding.domain.usecase.expectedsalary

import kotlin.ranges.LongRange

data class ValidateSalaryAmountInput(val amount: Long?, val range: LongRange?)
