package seek.base.configuration.presentation.developerOptions.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The developer options screens' definitions.
 */
fun developerOptionsModule(): Module = module {
}
