package seek.base.search.data.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The recent searches' data definitions.
 */
fun recentSearchesModule(): Module = module {
}
