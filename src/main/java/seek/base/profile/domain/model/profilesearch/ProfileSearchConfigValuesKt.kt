/*
 * Supplies the country lists that ProfileSearchConfigValues wires into its config: one English
 * default and three localized variants, all internal so only this module can reference them.
 */
@file:JvmName("ProfileSearchConfigValuesKt")

package seek.base.profile.domain.model.profilesearch

/**
 * The English fallback list; each of the four lists holds the same eight codes in the same
 * alphabetical order, AU through TH, so choosing a different locale changes only the labels, and
 * adding a country means adding it to every list.
 */
internal val peopleSearchCountriesDefault = listOf(
    PeopleSearchCountry(countryCode = "AU", displayName = "Australia"),
    PeopleSearchCountry(countryCode = "HK", displayName = "Hong Kong"),
    PeopleSearchCountry(countryCode = "ID", displayName = "Indonesia"),
    PeopleSearchCountry(countryCode = "MY", displayName = "Malaysia"),
    PeopleSearchCountry(countryCode = "NZ", displayName = "New Zealand"),
    PeopleSearchCountry(countryCode = "PH", displayName = "Philippines"),
    PeopleSearchCountry(countryCode = "SG", displayName = "Singapore"),
    PeopleSearchCountry(countryCode = "TH", displayName = "Thailand"),
)

/**
 * Thai-script names for the same eight codes, mapped under the th key.
 */
internal val peopleSearchCountriesTh = listOf(
    PeopleSearchCountry(countryCode = "AU", displayName = "ออสเตรเลีย"),
    PeopleSearchCountry(countryCode = "HK", displayName = "ฮ่องกง"),
    PeopleSearchCountry(countryCode = "ID", displayName = "อินโดนีเซีย"),
    PeopleSearchCountry(countryCode = "MY", displayName = "มาเลเซีย"),
    PeopleSearchCountry(countryCode = "NZ", displayName = "นิวซีแลนด์"),
    PeopleSearchCountry(countryCode = "PH", displayName = "ฟิลิปปินส์"),
    PeopleSearchCountry(countryCode = "SG", displayName = "สิงคโปร์"),
    PeopleSearchCountry(countryCode = "TH", displayName = "ประเทศไทย"),
)

/**
 * The list mapped under the id key repeats the default except for NZ, PH and SG, whose names
 * differ.
 */
internal val peopleSearchCountriesId = listOf(
    PeopleSearchCountry(countryCode = "AU", displayName = "Australia"),
    PeopleSearchCountry(countryCode = "HK", displayName = "Hong Kong"),
    PeopleSearchCountry(countryCode = "ID", displayName = "Indonesia"),
    PeopleSearchCountry(countryCode = "MY", displayName = "Malaysia"),
    PeopleSearchCountry(countryCode = "NZ", displayName = "Selandia Baru"),
    PeopleSearchCountry(countryCode = "PH", displayName = "Filipina"),
    PeopleSearchCountry(countryCode = "SG", displayName = "Singapura"),
    PeopleSearchCountry(countryCode = "TH", displayName = "Thailand"),
)

/**
 * Chinese-character names for the same eight codes, mapped under the zh-HK key.
 */
internal val peopleSearchCountriesZhHk = listOf(
    PeopleSearchCountry(countryCode = "AU", displayName = "澳洲"),
    PeopleSearchCountry(countryCode = "HK", displayName = "香港"),
    PeopleSearchCountry(countryCode = "ID", displayName = "印尼"),
    PeopleSearchCountry(countryCode = "MY", displayName = "馬來西亞"),
    PeopleSearchCountry(countryCode = "NZ", displayName = "紐西蘭"),
    PeopleSearchCountry(countryCode = "PH", displayName = "菲律賓"),
    PeopleSearchCountry(countryCode = "SG", displayName = "新加坡"),
    PeopleSearchCountry(countryCode = "TH", displayName = "泰國"),
)
