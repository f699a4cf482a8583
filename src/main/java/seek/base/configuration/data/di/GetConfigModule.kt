package seek.base.configuration.data.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Holds the place of ConfigurationModuleKt.kt's getConfigModule while that file is out of the build
 * (its repositories are part D's): the configuration definitions that build stand in
 * seek.base.configuration.presentation.configurationModule. This file goes when ConfigurationModuleKt.kt comes in.
 */
fun getConfigModule(): Module = module {
}
