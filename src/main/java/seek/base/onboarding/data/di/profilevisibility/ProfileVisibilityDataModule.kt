/*
 * Exposes the profile's ProfileVisibility2Repository under ONBOARDING_PROFILE_VISIBILITY, typed as
 * MutableRepository<*, *>.
 */
package seek.base.onboarding.data.di.profilevisibility

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import seek.base.common.repository.MutableRepository
import seek.base.profile.data.profilevisibility.ProfileVisibility2Repository

/** Qualifier of the repository saving the profile's visibility. */
const val ONBOARDING_PROFILE_VISIBILITY = "onboardingProfileVisibility"

fun profileVisibilityDataModule(): Module = module {
    // No new repository is built here: each lookup returns whatever Koin resolves for
    // ProfileVisibility2Repository.
    factory<MutableRepository<*, *>>(named(ONBOARDING_PROFILE_VISIBILITY)) { get<ProfileVisibility2Repository>() }
}
