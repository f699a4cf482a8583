/*
 * Drives profile search. It holds the current SearchState in a flow, reacts to typed and submitted
 * queries, runs the search use case, and opens a profile or the filters screen. Filters start
 * empty and take a default country from the app locale once it loads. They are replaced whenever
 * the filters screen returns a result, which also reruns a non-blank query. Each request fills in
 * the locale country when none is chosen.
 */
package seek.base.profile.presentation.profilesearch

import androidx.lifecycle.SavedStateHandle
import app.profile.navigation.ProfileNavigation
import app.profile.navigation.ProfileSearchEvent
import app.profile.navigation.SearchState
import app.profile.navigation.toSearchState
import kotlinx.coroutines.flow.MutableStateFlow
import seek.base.common.repository.RepositoryParam
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.presentation.compose.navigation.extensions.SavedStateResults
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.exceptions.launchWithErrorHandling
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.profile.domain.usecase.profilesearch.GetPublicProfilesUseCase
import seek.base.profile.presentation.profilesearch.country.getCountryFlagResId
import seek.base.profile.presentation.profilesearch.filters.ProfileSearchFiltersNavigationResults
import seek.base.profile.presentation.profilesearch.filters.ProfileSearchFiltersScreen
import seek.base.profile.presentation.profilesearch.filters.ProfileSearchFiltersUiState

internal class ProfileSearchViewModel(
    private val getPublicProfilesUseCase: GetPublicProfilesUseCase,
    private val getAppLocale: GetAppLocale,
    savedStateHandle: SavedStateHandle,
) : MviViewModel<SearchState, ProfileSearchEvent, ProfileNavigation>() {

    private val uiState = MutableStateFlow<SearchState>(SearchState.Initial())
    override val state: MutableStateFlow<SearchState> get() = uiState

    /**
     * Read once at construction; only its tracking context is passed on when navigating.
     */
    private val routeArgs = ProfileSearchScreen.route.getArgs(savedStateHandle)
    private var filters = ProfileSearchFiltersUiState()
    /**
     * Stays null until the locale loads in init; while it is null, applyLocaleDefaults returns the
     * filters unchanged.
     */
    private var localeFilters: ProfileSearchFiltersUiState? = null
    /**
     * Holds the last resolved flag resource, which is shown with the Loading and Error states and
     * with mapped results.
     */
    private var countryFlagRes: Int? = null

    init {
        // Runs asynchronously, so a search started before the locale loads can go out without a
        // default country. The country is copied into filters only when none is set, so a country
        // already returned from the filters screen is kept.
        launchSafely(
            block = {
                val locale = getAppLocale()
                countryFlagRes = getCountryFlagResId(locale.country.countryCode)
                localeFilters = ProfileSearchFiltersUiState(
                    countryName = locale.country.countryName,
                    countryCode = locale.country.countryCode,
                )
                if (filters.countryCode == null) {
                    filters = filters.copy(
                        countryName = localeFilters?.countryName,
                        countryCode = localeFilters?.countryCode,
                    )
                }
            },
        )
    }

    override fun processSavedState(savedStateHandle: SavedStateHandle) {
        val results = ProfileSearchFiltersScreen.getRoute().readResults(savedStateHandle)
        // A missing item means nothing new came back, including after saveFilterResults has
        // cleared it, so the current filters stay.
        val item = results.item ?: return
        // Replaces every filter field, so a result without a country drops the locale default
        // here; applyLocaleDefaults restores it at search time.
        filters = item.toFilters()

        // Set Country ID for the flag
        filters.countryCode?.let { code ->
            getCountryFlagResId(code)?.let { flagRes -> countryFlagRes = flagRes }
        }
        // Save to SavedStateHandle to prevent double execution of this block
        saveFilterResults(savedStateHandle, results)

        // Reruns the query already in the state with the new filters; a blank query starts no
        // search.
        uiState.value.searchQuery.takeIf { it.isNotBlank() }?.let { query -> searchProfiles(query) }
    }

    override fun handleEvent(event: ProfileSearchEvent) {
        // Typing only updates the text; submitting validates and then searches. Opening the
        // filters screen passes the current filters so that screen starts from them.
        when (event) {
            is ProfileSearchEvent.SearchQueryChanged -> updateQuery(event.query)
            is ProfileSearchEvent.SearchQuerySubmitted -> onQueryChanged(event.query)
            is ProfileSearchEvent.SearchResultItemTapped -> navigate(
                ProfileNavigation.OpenPublicProfile(
                    slug = event.slug,
                    trackingContext = routeArgs.trackingContext,
                ),
            )
            is ProfileSearchEvent.FiltersTapped -> navigate(
                ProfileNavigation.OpenSearchFilters(
                    trackingContext = routeArgs.trackingContext,
                    initialFilters = filters,
                ),
            )
        }
    }

    private fun onQueryChanged(query: String) {
        // A blank query such as "  " sets the validation error and sends no request.
        if (query.isBlank()) updateQuery(query, hasValidationError = true) else searchProfiles(query)
    }

    private fun searchProfiles(query: String) {
        // The flag is resolved before Loading is emitted, so the loading state already shows it.
        // An unknown code keeps the previous countryFlagRes.
        applyLocaleDefaults(filters).countryCode?.let { code ->
            getCountryFlagResId(code)?.let { flagRes -> countryFlagRes = flagRes }
        }

        // Loading replaces whatever was shown. The coroutine then writes the mapped result, or
        // Error on failure, and both keep the query and the flag.
        uiState.value = SearchState.Loading(selectedCountryFlagRes = countryFlagRes, searchQuery = query)

        launchWithErrorHandling(
            block = {
                val safeFilters = applyLocaleDefaults(filters)
                val params = buildRequestParams(query, safeFilters)
                uiState.value = getPublicProfilesUseCase(params).toSearchState(countryFlagRes, query)
            },
            onError = { ex -> uiState.value = SearchState.Error(errorReason = ex.errorReason, selectedCountryFlagRes = countryFlagRes, searchQuery = query) },
        )
    }

    /**
     * Only set values are sent: lists only when non-empty, and the match flags only when true. For
     * example, query "nurse", country "AU" and one role give exactly the keys query, countryCode
     * and roleTitles.
     */
    private fun buildRequestParams(searchQuery: String, filters: ProfileSearchFiltersUiState): RepositoryParam.MapParam<String, Any> = with(filters) {
        buildMap {
            put("query", searchQuery)
            countryCode?.let {
                put("countryCode", it)
            }
            if (rolesList.isNotEmpty()) {
                put("roleTitles", rolesList.toList())
            }
            if (matchLatestRole) {
                put("matchLatestRole", true)
            }
            if (companyList.isNotEmpty()) {
                put("companies", companyList.toList())
            }
            if (matchLatestCompany) {
                put("matchLatestCompany", true)
            }
            if (subLocationList.isNotEmpty()) {
                put("locations", subLocationList.toList())
            }
        }.let(RepositoryParam::MapParam)
    }

    private fun updateQuery(query: String, hasValidationError: Boolean = false) {
        // Each state type is copied with only the text and the error flag changed. The default
        // false clears an earlier validation error as the user types.
        uiState.value = when (val state = uiState.value) {
            is SearchState.Initial -> state.copy(searchQuery = query, hasValidationError = hasValidationError)
            is SearchState.Loading -> state.copy(searchQuery = query, hasValidationError = hasValidationError)
            is SearchState.Results -> state.copy(searchQuery = query, hasValidationError = hasValidationError)
            is SearchState.Empty -> state.copy(searchQuery = query, hasValidationError = hasValidationError)
            is SearchState.Error -> state.copy(searchQuery = query, hasValidationError = hasValidationError)
        }
    }

    // If user did not select any country for the filter we use the device locale as the default 'country'.
    private fun applyLocaleDefaults(applied: ProfileSearchFiltersUiState): ProfileSearchFiltersUiState {
        val defaults = localeFilters ?: return applied
        // Only a missing country code is filled in; a chosen country is never replaced.
        return when (applied.countryCode == null) {
            true -> applied.copy(
                countryName = defaults.countryName,
                countryCode = defaults.countryCode,
            )
            false -> applied
        }
    }

    private fun saveFilterResults(savedStateHandle: SavedStateHandle, results: ProfileSearchFiltersNavigationResults) {
        // Stores a copy of the results with item cleared, so the next call to processSavedState
        // returns early.
        SavedStateResults.save(savedStateHandle, ProfileSearchFiltersNavigationResults::class, results.copy(item = null))
    }
}
