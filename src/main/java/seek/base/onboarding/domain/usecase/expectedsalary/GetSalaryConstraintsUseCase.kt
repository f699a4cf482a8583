package seek.base.onboarding.domain.usecase.expectedsalary

import seek.base.profile.domain.model.SalaryType

/**
 * The amounts an expected salary may take, by how it is paid (whole units of the currency).
 */
class GetSalaryConstraintsUseCase {
    fun perform(): Map<SalaryType, LongRange> = CONSTRAINTS

    private companion object {
        val CONSTRAINTS = mapOf(
            SalaryType.ANNUAL to 1L..9_999_999L,
            SalaryType.MONTHLY to 1L..999_999L,
            SalaryType.HOURLY to 1L..9_999L,
        )
    }
}
