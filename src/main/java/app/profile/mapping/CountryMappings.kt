/*
 * Converts country entries from the GraphQL fragment into data-layer CountryInformation and then
 * into the domain model, and looks up a country code string in a supported-country list.
 */
package app.profile.mapping

import seek.base.profile.data.common.CountryInformation
import seek.base.profile.data.graphql.fragment.ConstantsSupportedCountriesFragment

internal fun ConstantsSupportedCountriesFragment.SupportedCountry.toCountryInformation(): CountryInformation = CountryInformation(
    countryCode = countryCode,
    name = name
)

fun CountryInformation.toDomainCountryInformation(): seek.base.profile.domain.model.CountryInformation {
    return seek.base.profile.domain.model.CountryInformation(
        countryCode = countryCode,
        name = name
    )
}

/**
 * The code must match exactly and case-sensitively; the first matching entry wins, and no match
 * gives null.
 */
fun String.findCountryInformation(supportedCountries: List<CountryInformation>): seek.base.profile.domain.model.CountryInformation? =
    supportedCountries.find { it.countryCode == this }?.toDomainCountryInformation()
