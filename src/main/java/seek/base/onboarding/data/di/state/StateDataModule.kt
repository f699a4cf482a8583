package seek.base.onboarding.data.di.state

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import seek.base.common.repository.MutableRepository
import seek.base.common.repository.Repository
import seek.base.onboarding.data.repository.state.OnboardingStateRepository

/** Qualifier of the onboarding state repository, read as Repository and written as MutableRepository. */
const val ONBOARDING_STATE = "onboardingState"

/**
 * One onboarding state for the whole app.
 */
fun stateDataModule(): Module = module {
    single<MutableRepository<*, *>>(named(ONBOARDING_STATE)) { OnboardingStateRepository(get(), get()) } bind Repository::class
}
