/*
 * Wires the profile visibility step's use cases over the shared onboarding state. The options and
 * the saved value both come from the state, and the saved value can also come from the draft.
 * Saving writes through ONBOARDING_PROFILE_VISIBILITY.
 */
package seek.base.onboarding.domain.di.profilevisibility

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import seek.base.onboarding.data.di.draft.ONBOARDING_DRAFT
import seek.base.onboarding.data.di.profilevisibility.ONBOARDING_PROFILE_VISIBILITY
import seek.base.onboarding.data.di.state.ONBOARDING_STATE
import seek.base.onboarding.domain.usecase.profilevisibility.GetProfileVisibilityOptionsUseCase
import seek.base.onboarding.domain.usecase.profilevisibility.GetSavedProfileVisibilityUseCase
import seek.base.onboarding.domain.usecase.profilevisibility.SaveProfileVisibilityUseCase
import seek.base.onboarding.domain.usecase.profilevisibility.ValidateProfileVisibilityUseCase

fun profileVisibilityDomainModule(): Module = module {
    factory { GetProfileVisibilityOptionsUseCase(get(named(ONBOARDING_STATE))) }
    factory { GetSavedProfileVisibilityUseCase(get(named(ONBOARDING_STATE)), get(named(ONBOARDING_DRAFT))) }
    // Here the state is passed before the visibility repository, the reverse of the other steps'
    // save use cases.
    factory { SaveProfileVisibilityUseCase(get(named(ONBOARDING_STATE)), get(named(ONBOARDING_PROFILE_VISIBILITY))) }
    factory { ValidateProfileVisibilityUseCase() }
}
