/*
 * Wires the personal details step's use cases. Reading takes the state and draft, validation needs
 * nothing, and saving takes the profile's personal details repository and the state.
 */
package seek.base.onboarding.domain.di.personaldetails

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import seek.base.onboarding.data.di.draft.ONBOARDING_DRAFT
import seek.base.onboarding.data.di.personaldetails.ONBOARDING_PERSONAL_DETAILS
import seek.base.onboarding.data.di.state.ONBOARDING_STATE
import seek.base.onboarding.domain.usecase.personaldetails.GetSavedPersonalDetailsUseCase
import seek.base.onboarding.domain.usecase.personaldetails.SavePersonalDetailsUseCase
import seek.base.onboarding.domain.usecase.personaldetails.ValidatePersonalDetailsUseCase

fun personalDetailsDomainModule(): Module = module {
    factory { GetSavedPersonalDetailsUseCase(get(named(ONBOARDING_STATE)), get(named(ONBOARDING_DRAFT))) }
    // The last two arguments are resolved by type: RefreshProfilePersonalDetails, then
    // GetProfilePersonalDetails.
    factory { SavePersonalDetailsUseCase(get(named(ONBOARDING_PERSONAL_DETAILS)), get(named(ONBOARDING_STATE)), get(), get()) }
    factory { ValidatePersonalDetailsUseCase() }
}
