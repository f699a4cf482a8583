package app.onboarding

import org.koin.core.module.Module
import seek.base.onboarding.data.di.draft.draftDataModule
import seek.base.onboarding.data.di.jobtitle.jobTitleDataModule
import seek.base.onboarding.data.di.state.stateDataModule

/**
 * Groups the onboarding data modules so they can be registered as one list.
 */
val onboardingDataModules: List<Module> = listOf(
    jobTitleDataModule(),
    stateDataModule(),
    draftDataModule(),
)
