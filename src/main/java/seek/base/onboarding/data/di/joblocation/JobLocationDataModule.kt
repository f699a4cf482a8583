package seek.base.onboarding.data.di.joblocation

import org.koin.core.module.Module
import org.koin.dsl.module

/** Qualifier of the repository saving the preferred locations. */
const val ONBOARDING_JOB_LOCATIONS = "onboardingJobLocations"

fun jobLocationDataModule(): Module = module {
}
