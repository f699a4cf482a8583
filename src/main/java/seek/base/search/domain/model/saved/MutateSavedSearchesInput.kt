/*
 * Lists the three mutations, one per case. SavedSearchesRepository.update matches on them with
 * when and also accepts null, which only fetches the list again.
 */
package seek.base.search.domain.model.saved

import seek.base.search.domain.model.saved.events.UpdateSavedSearchEmailData

/**
 * The changes the saved-searches repository takes.
 */
sealed class MutateSavedSearchesInput {
    data class Create(val data: CreateSavedSearchData) : MutateSavedSearchesInput()
    data class Update(val data: UpdateSavedSearchEmailData) : MutateSavedSearchesInput()
    data class Delete(val data: DeleteSavedSearchData) : MutateSavedSearchesInput()
}
