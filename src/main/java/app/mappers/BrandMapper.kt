/*
 * Looks up brand countries and languages by case-insensitive code match and converts them into the
 * common Country and Language models; a code with no match makes the finders return null.
 */
package app.mappers

import seek.base.common.model.Country
import seek.base.common.model.Language
import seek.base.data.country.BrandCountry
import seek.base.data.country.BrandLanguage

fun findBrandCountry(countryCode: String?) =
    BrandCountry.values().find { it.countryCode.equals(countryCode, ignoreCase = true) }

fun findBrandLanguage(languageCode: String?) =
    BrandLanguage.values().find { it.languageIsoCode.equals(languageCode, ignoreCase = true) }

/**
 * Falls back to the literal UNKNOWN when no brand country matches.
 */
fun String.countryCodeOrUnknown() =
    findBrandCountry(this)?.countryCode ?: "UNKNOWN"

/**
 * Every country gets the default brand language as its main language, whatever its own supported
 * list holds.
 */
fun BrandCountry.toCountry() =
    Country(
        countryCode,
        countryName,
        seekZone,
        BrandLanguage.default.toLanguage(),
        supportedLanguages.map { it.toLanguage() }
    )

fun BrandLanguage.toLanguage() =
    Language(
        this.languageIsoCode,
        this.languageName
    )
