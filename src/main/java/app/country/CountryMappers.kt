/*
 * Converts between the parcelable CountryModel and the common Country model field by field,
 * passing the default and each supported language through the language mappers.
 */
package app.country

import seek.base.common.model.Country
import seek.base.common.model.Language

internal fun CountryModel.toCountry() =
    Country(countryCode, countryName, seekZone, defaultLanguage.toLanguage(), supportedLanguages.map { it.toLanguage() })

internal fun Country.toCountryModel() =
    CountryModel(countryCode, countryName, seekZone, defaultLanguage.toLanguageModel(), supportedLanguages.map { it.toLanguageModel() })
