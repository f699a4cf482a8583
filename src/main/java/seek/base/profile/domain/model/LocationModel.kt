package seek.base.profile.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A location on the profile (home or preferred). countryInformation is null when the location's
 * country is not a supported one; a deprecated location is one the candidate should update. A
 * subLocation narrows the location, e.g. a suburb within a region.
 */
@Parcelize
data class Location(
    val id: Int,
    val description: String,
    val shortDescription: String?,
    val countryInformation: CountryInformation?,
    val kind: String?,
    val isDeprecated: Boolean,
    val subLocation: Location? = null,
) : Parcelable
