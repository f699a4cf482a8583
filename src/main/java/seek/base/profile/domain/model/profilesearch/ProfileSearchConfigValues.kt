/*
 * Holds the people-search country config: a key, a default country list, and locale-specific lists
 * keyed by tag.
 */
package seek.base.profile.domain.model.profilesearch

import seek.base.common.model.ConfigDefault

object ProfileSearchConfigValues {
    /**
     * The locale keys mix bare language codes with one language-region tag, zh-HK.
     */
    val peopleSearchCountries: ConfigDefault<List<PeopleSearchCountry>> = ConfigDefault(
        "people-search-countries",
        peopleSearchCountriesDefault,
        mapOf(
            "th" to peopleSearchCountriesTh,
            "id" to peopleSearchCountriesId,
            "zh-HK" to peopleSearchCountriesZhHk,
        )
    )
}
