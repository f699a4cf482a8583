/*
 * Koin module that creates one saved-searches repository as a named singleton. It builds the get,
 * refresh, create, delete and email-alert use cases on each request, all wired to that same
 * instance.
 */
package seek.base.search.data.di

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import seek.base.common.repository.MutableRepository
import seek.base.search.data.repository.SavedSearchesRepository
import seek.base.search.domain.model.saved.GetSavedSearchesResult
import seek.base.search.domain.model.saved.MutateSavedSearchesInput
import seek.base.search.domain.usecase.saved.CreateSavedSearch
import seek.base.search.domain.usecase.saved.DeleteSavedSearch
import seek.base.search.domain.usecase.saved.GetSavedSearchesUseCase
import seek.base.search.domain.usecase.saved.RefreshSavedSearchesUseCase
import seek.base.search.domain.usecase.saved.UpdateSavedSearchEmailAlert

/**
 * The saved searches' data definitions: one repository shared by its use cases.
 */
fun savedSearchesModule(): Module = module {
    single<MutableRepository<GetSavedSearchesResult, MutateSavedSearchesInput>>(named("savedSearchesRepository")) {
        SavedSearchesRepository(get(), get(), get())
    }
    // Koin keys definitions by erased class and qualifier, so the explicit type arguments here and
    // the inferred ones below resolve the same repository.
    factory { GetSavedSearchesUseCase(get<MutableRepository<GetSavedSearchesResult, MutateSavedSearchesInput>>(named("savedSearchesRepository"))) }
    factory { RefreshSavedSearchesUseCase(get<MutableRepository<GetSavedSearchesResult, MutateSavedSearchesInput>>(named("savedSearchesRepository"))) }
    // A wrong name here fails when Koin resolves the definition, not at compile time.
    factory { CreateSavedSearch(get(named("savedSearchesRepository"))) }
    factory { DeleteSavedSearch(get(named("savedSearchesRepository"))) }
    factory { UpdateSavedSearchEmailAlert(get(named("savedSearchesRepository"))) }
}
