/*
 * Koin module for search data, where each repository is a named singleton and each use case is a
 * factory that fetches its repository by that name. Network-backed repositories take their
 * dependencies from get(), while the last-search and tooltip repositories take androidContext().
 * Several repositories share the erased class Repository or MutableRepository. So the qualifier
 * string alone decides which instance a use case receives.
 */
package seek.base.search.data.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import seek.base.common.repository.MutableRepository
import seek.base.common.repository.Repository
import seek.base.search.data.repository.DynamicPillsTooltipRepository
import seek.base.search.data.repository.JobCountRepository
import seek.base.search.data.repository.JobCountsRepository
import seek.base.search.data.repository.LastSearchRepository
import seek.base.search.data.repository.SearchAssistRepository
import seek.base.search.data.repository.SearchJobRepository
import seek.base.search.data.repository.SearchTaxonomiesRepository
import seek.base.search.domain.model.DynamicPillsTooltipDomainModel
import seek.base.search.domain.model.results.SearchAssistDomainModel
import seek.base.search.domain.model.results.SearchParamsDomainModel
import seek.base.search.domain.model.results.SearchResultsDomainModel
import seek.base.search.domain.model.searchtaxonomies.SearchTaxonomiesDomainModel
import seek.base.search.domain.usecase.CreateLastSearch
import seek.base.search.domain.usecase.GetAndRefreshSearchTaxonomies
import seek.base.search.domain.usecase.GetLastSearch
import seek.base.search.domain.usecase.RefreshSearchTaxonomies
import seek.base.search.domain.usecase.dynamicpillstooltip.GetDynamicPillsTooltipStateUseCase
import seek.base.search.domain.usecase.dynamicpillstooltip.UpdateDynamicPillClickedUseCase
import seek.base.search.domain.usecase.dynamicpillstooltip.UpdateTooltipClickedUseCase
import seek.base.search.domain.usecase.dynamicpillstooltip.UpdateTooltipViewedUseCase
import seek.base.search.domain.usecase.results.GetJobCountUseCase
import seek.base.search.domain.usecase.results.GetJobCountsUseCase
import seek.base.search.domain.usecase.results.GetSearchAssistUseCase
import seek.base.search.domain.usecase.results.GetSearchResultUseCase
import seek.base.search.domain.usecase.results.RefreshJobCountsUseCase

fun searchModule(): Module = module {
    // Both taxonomy use cases receive this one instance.
    single<Repository<SearchTaxonomiesDomainModel>>(named("searchTaxonomiesRepository")) {
        SearchTaxonomiesRepository(get())
    }
    factory { GetAndRefreshSearchTaxonomies(get(named("searchTaxonomiesRepository"))) }
    factory { RefreshSearchTaxonomies(get(named("searchTaxonomiesRepository"))) }
    // The search results and job count repositories each take two dependencies, resolved by type.
    single<Repository<SearchResultsDomainModel>>(named("searchJobRepository")) { SearchJobRepository(get(), get()) }
    factory { GetSearchResultUseCase(get(named("searchJobRepository"))) }
    // jobCountRepository and jobCountsRepository differ by one letter. A use case naming the wrong
    // one gets the other repository, and the mismatch only shows at run time.
    single<Repository<Int>>(named("jobCountRepository")) { JobCountRepository(get(), get()) }
    factory { GetJobCountUseCase(get(named("jobCountRepository"))) }
    single<Repository<Map<Int, Int>>>(named("jobCountsRepository")) { JobCountsRepository(get(), get()) }
    factory { RefreshJobCountsUseCase(get(named("jobCountsRepository"))) }
    factory { GetJobCountsUseCase(get(named("jobCountsRepository"))) }
    single<Repository<SearchAssistDomainModel>>(named("searchAssistRepository")) { SearchAssistRepository(get()) }
    factory { GetSearchAssistUseCase(get(named("searchAssistRepository"))) }
    // The read type is nullable, while the write type is a non-null SearchParamsDomainModel.
    single<MutableRepository<SearchParamsDomainModel?, SearchParamsDomainModel>>(named("lastSearchRepository")) {
        LastSearchRepository(androidContext())
    }
    // The explicit type argument only aids inference; the name selects the definition.
    factory { GetLastSearch(get<MutableRepository<SearchParamsDomainModel?, SearchParamsDomainModel>>(named("lastSearchRepository"))) }
    factory { CreateLastSearch(get(named("lastSearchRepository"))) }
    // One tooltip instance is shared by the state use case and the three update use cases, so
    // updates reach the same object the state is read from.
    single<MutableRepository<DynamicPillsTooltipDomainModel, DynamicPillsTooltipDomainModel>>(named("dynamicPillsTooltipRepository")) {
        DynamicPillsTooltipRepository(androidContext())
    }
    factory {
        GetDynamicPillsTooltipStateUseCase(get<MutableRepository<DynamicPillsTooltipDomainModel, DynamicPillsTooltipDomainModel>>(named("dynamicPillsTooltipRepository")))
    }
    factory { UpdateTooltipViewedUseCase(get(named("dynamicPillsTooltipRepository"))) }
    factory { UpdateTooltipClickedUseCase(get(named("dynamicPillsTooltipRepository"))) }
    factory { UpdateDynamicPillClickedUseCase(get(named("dynamicPillsTooltipRepository"))) }
}
