package seek.base.onboarding.data.di.personaldetails

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import seek.base.common.repository.MutableRepository
import seek.base.profile.data.personaldetails.ProfilePersonalDetailsRepository

/** Qualifier of the repository saving the candidate's names on the profile. */
const val ONBOARDING_PERSONAL_DETAILS = "onboardingPersonalDetails"

fun personalDetailsDataModule(): Module = module {
    factory<MutableRepository<*, *>>(named(ONBOARDING_PERSONAL_DETAILS)) { ProfilePersonalDetailsRepository(get()) }
}
