package seek.base.onboarding.data.di.expectedsalary

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import seek.base.common.repository.MutableRepository
import seek.base.profile.data.nextrole.NextRoleRepository

/** Qualifier of the repository saving the expected salaries (the profile's next role preferences). */
const val ONBOARDING_EXPECTED_SALARY = "onboardingExpectedSalary"

fun expectedSalaryDataModule(): Module = module {
    factory<MutableRepository<*, *>>(named(ONBOARDING_EXPECTED_SALARY)) { get<NextRoleRepository>() }
}
