package seek.base.onboarding.data.di.expectedsalary

import org.koin.core.module.Module
import org.koin.dsl.module

/** Qualifier of the repository saving the expected salaries (the profile's next role preferences). */
const val ONBOARDING_EXPECTED_SALARY = "onboardingExpectedSalary"

fun expectedSalaryDataModule(): Module = module {
}
