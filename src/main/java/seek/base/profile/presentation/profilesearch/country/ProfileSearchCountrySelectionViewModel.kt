/*
 * Loads the people-search countries once at creation, maps them to CountryModel and publishes them
 * in state together with the preselected code from the route arguments. Events become a Close
 * effect: dismissing returns no result, while choosing a country returns its code and name to the
 * previous screen. State changes only through updateState, which replaces the whole value.
 */
package seek.base.profile.presentation.profilesearch.country

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.profile.domain.usecase.profilesearch.GetPeopleSearchCountries

class ProfileSearchCountrySelectionViewModel(
    private val getPeopleSearchCountries: GetPeopleSearchCountries,
    savedStateHandle: SavedStateHandle
) : MviViewModel<ProfileSearchCountrySelectionUiState, ProfileSearchCountrySelectionEvent, ProfileSearchCountrySelectionEffect>() {

    override val state = MutableStateFlow(ProfileSearchCountrySelectionUiState())

    /**
     * This property is declared before init, so it is read from the SavedStateHandle before the
     * load starts and is set when the load needs it.
     */
    val routeArgs: ProfileSearchCountrySelectionRouteArgs =
        ProfileSearchCountrySelectionScreen.route.getArgs(savedStateHandle)

    init {
        launchSafely {
            val countries = getPeopleSearchCountries.execute().map {
                it.toCountryModel()
            }

            // The stored code takes the casing used in the list, not in the route. For example,
            // route argument "au" with a listed "AU" stores "AU", and a code absent from the list
            // stores null.
            updateState { state ->
                state.copy(
                    countryList = countries,
                    selectedCountryCode = findCountryName(countries, routeArgs.selectedCountryCode)
                )
            }
        }
    }

    // Returns the code of the listed country matching the given code, ignoring case
    private fun findCountryName(
        countries: List<CountryModel>,
        selectedCountry: String?
    ): String? {
        // A null, empty or blank code means no country is preselected.
        if (selectedCountry.isNullOrBlank()) return null

        val mappedName = countries.firstOrNull { country ->
            country.countryCode.equals(selectedCountry, ignoreCase = true)
        }

        return mappedName?.countryCode
    }

    private fun updateState(
        update: (ProfileSearchCountrySelectionUiState) -> ProfileSearchCountrySelectionUiState
    ) {
        state.value = update(state.value)
    }

    override fun handleEvent(event: ProfileSearchCountrySelectionEvent) {
        when (event) {
            // Close() with no argument sends a null result back, so the caller can tell a
            // dismissal from a selection.
            ProfileSearchCountrySelectionEvent.CloseScreen -> navigate(
                ProfileSearchCountrySelectionEffect.Close()
            )

            is ProfileSearchCountrySelectionEvent.SelectedCountry -> navigate(
                ProfileSearchCountrySelectionEffect.Close(
                    ProfileSearchCountrySelectionItemResult(
                        countryCode = event.selectedCountry.countryCode,
                        countryName = event.selectedCountry.countryName
                    )
                )
            )
        }
    }
}
