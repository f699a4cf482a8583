package seek.base.onboarding.data.di.draft

import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import seek.base.auth.domain.usecases.provider.AuthProviderImpl
import seek.base.common.domain.di.CoroutineScopes
import seek.base.common.repository.MutableRepository
import seek.base.common.repository.Repository
import seek.base.onboarding.data.repository.draft.OnboardingDraftRepository

/** Qualifier of the onboarding draft repository, read as Repository and written as MutableRepository. */
const val ONBOARDING_DRAFT = "onboardingDraft"

/**
 * The onboarding draft's data definitions: one draft for the whole app, cleared on sign-out.
 */
fun draftDataModule(): Module = module {
    single<MutableRepository<*, *>>(named(ONBOARDING_DRAFT)) {
        OnboardingDraftRepository(AuthProviderImpl(get()), get<CoroutineScope>(named(CoroutineScopes.SeekApplicationCoroutineScope)))
    } bind Repository::class
}
