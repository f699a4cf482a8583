package seek.base.onboarding.data.di.draft

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The onboarding draft's data definitions.
 */
fun draftDataModule(): Module = module {
}
