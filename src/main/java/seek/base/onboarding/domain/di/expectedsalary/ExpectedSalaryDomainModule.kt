/*
 * Wires the expected salary step's use cases. Reading takes the onboarding state and draft, and
 * saving takes the expected salary repository plus both of them. The constraints and the validator
 * need nothing.
 */
package seek.base.onboarding.domain.di.expectedsalary

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import seek.base.onboarding.data.di.draft.ONBOARDING_DRAFT
import seek.base.onboarding.data.di.expectedsalary.ONBOARDING_EXPECTED_SALARY
import seek.base.onboarding.data.di.state.ONBOARDING_STATE
import seek.base.onboarding.domain.usecase.expectedsalary.GetSalaryConstraintsUseCase
import seek.base.onboarding.domain.usecase.expectedsalary.GetSavedExpectedSalaryUseCase
import seek.base.onboarding.domain.usecase.expectedsalary.SalaryAmountValidator
import seek.base.onboarding.domain.usecase.expectedsalary.SaveExpectedSalaryUseCase

fun expectedSalaryDomainModule(): Module = module {
    // ONBOARDING_STATE and ONBOARDING_DRAFT are singles, so every step's use cases share the same
    // state and draft.
    factory { GetSavedExpectedSalaryUseCase(get(named(ONBOARDING_STATE)), get(named(ONBOARDING_DRAFT))) }
    factory { SaveExpectedSalaryUseCase(get(named(ONBOARDING_EXPECTED_SALARY)), get(named(ONBOARDING_STATE)), get(named(ONBOARDING_DRAFT))) }
    factory { GetSalaryConstraintsUseCase() }
    factory { SalaryAmountValidator() }
}
