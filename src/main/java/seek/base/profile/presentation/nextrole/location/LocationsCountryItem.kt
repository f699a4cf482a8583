/*
 * Groups domain locations under a country name as a parcelable item for the locations page.
 */
package seek.base.profile.presentation.nextrole.location

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.profile.domain.model.Location

@Parcelize
data class LocationsCountryItem(
    val name: String,
    val locations: List<Location>,
) : Parcelable
