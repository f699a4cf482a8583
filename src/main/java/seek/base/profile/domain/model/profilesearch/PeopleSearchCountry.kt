/*
 * Pairs a country code with the name displayed for it.
 */
package seek.base.profile.domain.model.profilesearch

data class PeopleSearchCountry(
    val countryCode: String,
    val displayName: String
)
