package seek.base.onboarding.data.di.personaldetails

import org.koin.core.module.Module
import org.koin.dsl.module

/** Qualifier of the repository saving the candidate's names on the profile. */
const val ONBOARDING_PERSONAL_DETAILS = "onboardingPersonalDetails"

fun personalDetailsDataModule(): Module = module {
}
