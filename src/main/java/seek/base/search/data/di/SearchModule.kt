package seek.base.search.data.di

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import seek.base.common.repository.Repository
import seek.base.search.data.repository.SearchJobRepository
import seek.base.search.data.repository.SearchTaxonomiesRepository
import seek.base.search.domain.model.results.SearchResultsDomainModel
import seek.base.search.domain.model.searchtaxonomies.SearchTaxonomiesDomainModel
import seek.base.search.domain.usecase.GetAndRefreshSearchTaxonomies
import seek.base.search.domain.usecase.RefreshSearchTaxonomies
import seek.base.search.domain.usecase.results.GetSearchResultUseCase

fun searchModule(): Module = module {
    single<Repository<SearchTaxonomiesDomainModel>>(named("searchTaxonomiesRepository")) {
        SearchTaxonomiesRepository(get())
    }
    factory { GetAndRefreshSearchTaxonomies(get(named("searchTaxonomiesRepository"))) }
    factory { RefreshSearchTaxonomies(get(named("searchTaxonomiesRepository"))) }
    single<Repository<SearchResultsDomainModel>>(named("searchJobRepository")) { SearchJobRepository(get(), get()) }
    factory { GetSearchResultUseCase(get(named("searchJobRepository"))) }
}
