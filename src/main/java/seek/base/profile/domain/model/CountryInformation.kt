package seek.base.profile.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A country the profile supports, by ISO code and display name.
 */
@Parcelize
data class CountryInformation(
    val countryCode: String,
    val name: String,
) : Parcelable
