/*
 * Provides FetchOnboardingStateUseCase over the app's one onboarding state repository, building a
 * new use case for each lookup.
 */
package seek.base.onboarding.domain.di.state

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import seek.base.onboarding.data.di.state.ONBOARDING_STATE
import seek.base.onboarding.domain.usecase.state.FetchOnboardingStateUseCase

fun stateDomainModule(): Module = module {
    factory { FetchOnboardingStateUseCase(get(named(ONBOARDING_STATE))) }
}
