package seek.base.deeplink.data.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The deep link part's data definitions.
 */
fun deeplinkModule(): Module = module {
}
