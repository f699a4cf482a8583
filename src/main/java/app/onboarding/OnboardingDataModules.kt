package app.onboarding

import app.onboarding.modules.modules as onboardingDomainModules
import org.koin.core.module.Module
import seek.base.onboarding.data.di.draft.draftDataModule
import seek.base.onboarding.data.di.expectedsalary.expectedSalaryDataModule
import seek.base.onboarding.data.di.joblocation.jobLocationDataModule
import seek.base.onboarding.data.di.jobtitle.jobTitleDataModule
import seek.base.onboarding.data.di.personaldetails.personalDetailsDataModule
import seek.base.onboarding.data.di.profilevisibility.profileVisibilityDataModule
import seek.base.onboarding.data.di.state.stateDataModule
import seek.base.onboarding.domain.di.onboarding.onboardingDomainModule

/**
 * Groups the onboarding data modules, and the domain modules over them, so they can be registered
 * as one list.
 */
val onboardingDataModules: List<Module> = listOf(
    jobTitleDataModule(),
    stateDataModule(),
    draftDataModule(),
    jobLocationDataModule(),
    expectedSalaryDataModule(),
    personalDetailsDataModule(),
    profileVisibilityDataModule(),
    onboardingDomainModule,
) + onboardingDomainModules
