/*
 * Runs the two saved-search use cases against a repository that only records updates. It checks
 * that each use case turns its input into one MutateSavedSearchesInput, in call order, with no
 * network or app context involved. CreateSavedSearch is invoked as a function and
 * UpdateSavedSearchEmailAlert through perform.
 */
package seek.base.search.domain

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import seek.base.common.repository.MutableRepository
import seek.base.search.domain.model.SearchOrigin
import seek.base.search.domain.model.results.SearchParamsDomainModel
import seek.base.search.domain.model.saved.CreateSavedSearchData
import seek.base.search.domain.model.saved.GetSavedSearchesResult
import seek.base.search.domain.model.saved.MutateSavedSearchesInput
import seek.base.search.domain.model.saved.SavedSearchTrackingData
import seek.base.search.domain.model.saved.UpdateSavedSearchEmailInput
import seek.base.search.domain.model.saved.events.UpdateSavedSearchEmailData
import seek.base.search.domain.usecase.saved.CreateSavedSearch
import seek.base.search.domain.usecase.saved.UpdateSavedSearchEmailAlert

class SavedSearchUseCasesTest {

    /**
     * Only update is overridden here.
     */
    private class SavedSearches : MutableRepository<GetSavedSearchesResult, MutateSavedSearchesInput> {
        /**
         * Keeps every delta passed to update in arrival order, null included, so the test can
         * compare the whole sequence.
         */
        val updates = mutableListOf<MutateSavedSearchesInput?>()
        override suspend fun update(delta: MutateSavedSearchesInput?) {
            updates += delta
        }
    }

    @Test
    fun creatingAndMutingASavedSearchGoThroughTheSavedSearchesRepository() = runBlocking {
        val repository = SavedSearches()
        // Any search origin serves here, so the first one declared is taken.
        val data = CreateSavedSearchData(
            SavedSearchTrackingData(SearchOrigin.values().first()),
            SearchParamsDomainModel(keywords = "chef", where = "Sydney"),
        )

        CreateSavedSearch(repository)(data)
        UpdateSavedSearchEmailAlert(repository).perform(UpdateSavedSearchEmailInput(id = "s-1", allowEmailAlert = false))

        // The create delta wraps the same CreateSavedSearchData, and the email input is expected
        // to become an Update holding its id and flag.
        assertEquals(
            listOf(
                MutateSavedSearchesInput.Create(data),
                MutateSavedSearchesInput.Update(UpdateSavedSearchEmailData("s-1", false)),
            ),
            repository.updates,
        )
    }
}
