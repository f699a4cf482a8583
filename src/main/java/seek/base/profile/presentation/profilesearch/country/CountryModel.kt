/*
 * Carries one selectable country's code, display name and flag drawable resource id as a
 * Parcelable value.
 */
package seek.base.profile.presentation.profilesearch.country

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryModel(
    val countryCode: String,
    val countryName: String,
    val countryFlag: Int
) : Parcelable
