/*
 * Screen state for country selection: the countries to show and the chosen code, which is null
 * when none is chosen, parcelable so it can be saved.
 */
package seek.base.profile.presentation.profilesearch.country

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.ui.mvi.component.MviComponent2

@Parcelize
data class ProfileSearchCountrySelectionUiState(
    val countryList: List<CountryModel> = emptyList(),
    val selectedCountryCode: String? = null
) : MviComponent2, Parcelable
