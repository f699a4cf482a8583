package seek.base.search.data.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The saved searches' data definitions.
 */
fun savedSearchesModule(): Module = module {
}
