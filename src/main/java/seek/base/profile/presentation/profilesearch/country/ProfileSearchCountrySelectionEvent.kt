/*
 * User intents sent to the view model: dismiss without a choice, or pick a listed country.
 */
package seek.base.profile.presentation.profilesearch.country

import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class ProfileSearchCountrySelectionEvent : MviEvent {
    data object CloseScreen : ProfileSearchCountrySelectionEvent()
    data class SelectedCountry(val selectedCountry: CountryModel) : ProfileSearchCountrySelectionEvent()
}
