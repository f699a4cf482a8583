package seek.base.profile.presentation

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The profile screens' definitions.
 */
fun profileModule(): Module = module {
}
