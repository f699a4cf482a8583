/*
 * Parcelable screen state: roles, companies and sub-locations as string lists, an optional country
 * as name plus code, and two match-latest toggles; the defaults describe no filters set.
 */
package seek.base.profile.presentation.profilesearch.filters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.ui.mvi.component.MviState

@Parcelize
data class ProfileSearchFiltersUiState(
    val matchLatestRole: Boolean = false,
    val rolesList: List<String> = emptyList(),
    val countryName: String? = null,
    val countryCode: String? = null,
    val subLocationList: List<String> = emptyList(),
    val companyList: List<String> = emptyList(),
    val matchLatestCompany: Boolean = false,
) : MviState, Parcelable
