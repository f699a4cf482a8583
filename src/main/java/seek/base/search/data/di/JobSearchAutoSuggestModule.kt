/*
 * Koin module that declares the keyword and location suggestion repositories as named singletons.
 * It builds each suggestion use case anew per request, wired to its repository by name.
 */
package seek.base.search.data.di

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import seek.base.autosuggest.domain.model.AutoSuggestDomainModel
import seek.base.common.repository.Repository
import seek.base.search.data.repository.KeywordSuggestionsRepository
import seek.base.search.data.repository.LocationSuggestionsRepository
import seek.base.search.domain.usecase.autosuggest.GetKeywordSuggestionsUseCase
import seek.base.search.domain.usecase.autosuggest.GetLocationSuggestionsUseCase

/**
 * The search keyword and location suggestions' data definitions.
 */
fun jobSearchAutoSuggestModule(): Module = module {
    // Both repositories share the type Repository<AutoSuggestDomainModel>, so only the qualifier
    // tells them apart. Each use case must ask for the matching name.
    single<Repository<AutoSuggestDomainModel>>(named("keywordSuggestionsRepository")) { KeywordSuggestionsRepository(get()) }
    single<Repository<AutoSuggestDomainModel>>(named("locationSuggestionsRepository")) { LocationSuggestionsRepository(get(), get()) }
    factory { GetKeywordSuggestionsUseCase(get(named("keywordSuggestionsRepository")), get()) }
    factory { GetLocationSuggestionsUseCase(get(named("locationSuggestionsRepository")), get()) }
}
