/*
 * Koin module with one named recent-searches repository, built on the Android context and shared
 * by the add and get use cases.
 */
package seek.base.search.data.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import seek.base.common.repository.MutableRepository
import seek.base.search.data.repository.RecentSearchesRepository
import seek.base.search.domain.usecase.recent.AddRecentSearchUseCase
import seek.base.search.domain.usecase.recent.GetRecentSearchesUseCase

/**
 * The recent searches' data definitions.
 */
fun recentSearchesModule(): Module = module {
    // single makes both use cases read and write the same instance. androidContext() needs a
    // context supplied when Koin starts.
    single<MutableRepository<List<String>, String>>(named("recentSearchesRepository")) {
        RecentSearchesRepository(androidContext())
    }
    factory { AddRecentSearchUseCase(get(named("recentSearchesRepository"))) }
    factory { GetRecentSearchesUseCase(get<MutableRepository<List<String>, String>>(named("recentSearchesRepository"))) }
}
