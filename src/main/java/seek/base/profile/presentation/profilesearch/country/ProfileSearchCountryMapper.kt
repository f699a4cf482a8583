/*
 * Converts domain people-search countries into CountryModel rows and resolves each country code to
 * a bordered flag drawable. Codes with no matching flag fall back to the Australian flag.
 */
package seek.base.profile.presentation.profilesearch.country

import seek.base.common.model.CountryIso
import seek.base.profile.domain.model.profilesearch.PeopleSearchCountry
import seek.base.profile.presentation.R

/**
 * The null from getCountryFlagResId is replaced here by the Australian flag, so countryFlag always
 * holds a drawable id.
 */
fun PeopleSearchCountry.toCountryModel(): CountryModel {
    return CountryModel(
        countryCode = countryCode,
        countryName = displayName,
        countryFlag = getCountryFlagResId(countryCode)
            ?: R.drawable.ic_flag_with_border_au
    )
}

fun getCountryFlagResId(countryCode: String): Int? {
    // The code is matched against CountryIso entries ignoring case. A code with no entry finds
    // null and lands in else, as does any recognised entry not listed below.
    return when (CountryIso.entries.find { it.code.equals(countryCode, ignoreCase = true) }) {
        CountryIso.AUSTRALIA -> R.drawable.ic_flag_with_border_au
        CountryIso.NEW_ZEALAND -> R.drawable.ic_flag_with_border_nz
        CountryIso.HONG_KONG -> R.drawable.ic_flag_with_border_hk
        CountryIso.THAILAND -> R.drawable.ic_flag_with_border_th
        CountryIso.SINGAPORE -> R.drawable.ic_flag_with_border_sg
        CountryIso.INDONESIA -> R.drawable.ic_flag_with_border_id
        CountryIso.PHILIPPINES -> R.drawable.ic_flag_with_border_ph
        CountryIso.MALAYSIA -> R.drawable.ic_flag_with_border_my
        else -> null// Fallback for unsupported countries
    }
}
