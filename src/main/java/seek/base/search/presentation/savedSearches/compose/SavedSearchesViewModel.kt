/*
 * Drives the saved searches screen from the sign-in state: signed in, it collects the saved
 * searches flow and starts a refresh, and signed out, it shows SignedOut. Each emitted list is
 * kept as domain models in savedSearches and shown as mapped items in HasData. Events change
 * HasData through updateData, so sheet, snackbar and spinner edits only take effect once data has
 * arrived.
 */
package seek.base.search.presentation.savedSearches.compose

import kotlinx.coroutines.flow.MutableStateFlow
import searchparams.SharedSearchParamsState
import seek.base.auth.presentation.common.AuthenticationStateHelper
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.exceptions.launchWithErrorHandling
import seek.base.core.presentation.extension.ParameterizedStringResource
import seek.base.core.presentation.extension.StringResource
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.search.domain.model.saved.CandidateSavedSearchDomainModel
import seek.base.search.domain.model.saved.DeleteSavedSearchData
import seek.base.search.domain.usecase.saved.DeleteSavedSearch
import seek.base.search.domain.usecase.saved.GetSavedSearchesUseCase
import seek.base.search.domain.usecase.saved.RefreshSavedSearchesUseCase
import seek.base.search.presentation.R

/**
 * The signed-in candidate's saved searches: run one (its params go to the shared search params and
 * the results open), or delete one after confirming in the delete sheet. Signed out, the screen
 * says so.
 */
class SavedSearchesViewModel(
    private val getSavedSearches: GetSavedSearchesUseCase,
    private val refreshSavedSearches: RefreshSavedSearchesUseCase,
    private val deleteSavedSearch: DeleteSavedSearch,
    private val sharedSearchParamsState: SharedSearchParamsState,
    private val authenticationStateHelper: AuthenticationStateHelper,
) : MviViewModel<SavedSearchesState, SavedSearchesEvent, SavedSearchesNavigation>() {

    /**
     * Stays Loading until a list arrives, a refresh fails with no data, or the user is found
     * signed out.
     */
    override val state = MutableStateFlow<SavedSearchesState>(SavedSearchesState.Loading)

    /**
     * ItemPressed looks ids up here, since the UI items carry no search params.
     */
    private var savedSearches: List<CandidateSavedSearchDomainModel> = emptyList()

    init {
        authenticationStateHelper.launchWhenAuthenticated(
            this,
            onUserLoggedIn = {
                launchSafely {
                    getSavedSearches.perform().collect { result ->
                        savedSearches = result.candidateSavedSearchDomainModels
                        // Copying the current HasData keeps an open sheet and a pending snackbar
                        // across list updates; from any other state a default HasData is used.
                        val current = state.value as? SavedSearchesState.HasData ?: SavedSearchesState.HasData()
                        state.value = current.copy(listItem = savedSearches.map { it.toUiItem() }, isRefreshing = false)
                    }
                }
                refresh()
            },
            onUserLoggedOut = { state.value = SavedSearchesState.SignedOut },
        )
    }

    override fun handleEvent(event: SavedSearchesEvent) {
        when (event) {
            // The spinner only shows over existing data; from Loading or Error the refresh still
            // runs but the state is left as it is.
            SavedSearchesEvent.Refresh -> {
                (state.value as? SavedSearchesState.HasData)?.let { state.value = it.copy(isRefreshing = true) }
                refresh()
            }
            is SavedSearchesEvent.ItemPressed -> savedSearches.firstOrNull { it.id == event.id }?.let {
                // An unknown id does nothing; the params are set before navigating so the results
                // screen finds them in the shared state.
                sharedSearchParamsState.setSearchParams(it.searchParamsDomainModel)
                navigate(SavedSearchesNavigation.OpenSavedSearchResults)
            }
            is SavedSearchesEvent.DeletePressed -> updateData { it.copy(sheetDeleteItem = SheetDeleteItem(event.id)) }
            SavedSearchesEvent.DeleteDismissed -> updateData { it.copy(sheetDeleteItem = null) }
            SavedSearchesEvent.DeleteConfirmed -> delete()
            // Clearing the message keeps the same snackbar from showing again.
            SavedSearchesEvent.SnackBarShown -> updateData { it.copy(snackBarMessage = null) }
            SavedSearchesEvent.BackPressed -> navigate(SavedSearchesNavigation.Back)
        }
    }

    /**
     * Success writes no state here; new data arrives only through the collected flow. A failure
     * shows Error only when no data is shown yet; otherwise the list stays and the spinner stops.
     */
    private fun refresh() {
        launchWithErrorHandling(
            { refreshSavedSearches.perform() },
            { error ->
                if (state.value !is SavedSearchesState.HasData) state.value = SavedSearchesState.Error(error.errorReason)
                updateData { it.copy(isRefreshing = false) }
            },
        )
    }

    private fun delete() {
        // No open sheet means no id and nothing to delete; closing the sheet before the call makes
        // a second confirm return here.
        val id = (state.value as? SavedSearchesState.HasData)?.sheetDeleteItem?.id ?: return
        updateData { it.copy(sheetDeleteItem = null) }
        launchWithErrorHandling(
            {
                deleteSavedSearch(DeleteSavedSearchData(id))
                // The success message is set only after the delete returns; the list itself is not
                // edited here.
                updateData { it.copy(snackBarMessage = StringResource(R.string.saved_searches_delete_success)) }
            },
            { updateData { it.copy(snackBarMessage = StringResource(R.string.saved_searches_delete_error)) } },
        )
    }

    /**
     * In any state but HasData the change is dropped.
     */
    private fun updateData(change: (SavedSearchesState.HasData) -> SavedSearchesState.HasData) {
        (state.value as? SavedSearchesState.HasData)?.let { state.value = change(it) }
    }

    private fun CandidateSavedSearchDomainModel.toUiItem() = UiSavedSearchesItem(
        id = id,
        jobCount = count,
        name = name,
        description = searchOptions,
        info = ParameterizedStringResource(R.string.saved_searches_saved_info, listOf(formattedDate)),
        isJobMail = subscribeToNewJobs,
    )
}
