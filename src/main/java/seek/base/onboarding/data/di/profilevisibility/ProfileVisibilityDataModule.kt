package seek.base.onboarding.data.di.profilevisibility

import org.koin.core.module.Module
import org.koin.dsl.module

/** Qualifier of the repository saving the profile's visibility. */
const val ONBOARDING_PROFILE_VISIBILITY = "onboardingProfileVisibility"

fun profileVisibilityDataModule(): Module = module {
}
