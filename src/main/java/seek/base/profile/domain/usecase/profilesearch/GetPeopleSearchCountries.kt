package seek.base.profile.domain.usecase.profilesearch

import seek.base.configuration.domain.usecase.GetConfigValue
import seek.base.profile.domain.model.profilesearch.PeopleSearchCountry
import seek.base.profile.domain.model.profilesearch.ProfileSearchConfigValues

/**
 * The countries people can be searched in, named in the app's language.
 */
class GetPeopleSearchCountries(
    private val getConfigValue: GetConfigValue,
) {
    suspend fun execute(): List<PeopleSearchCountry> = getConfigValue(ProfileSearchConfigValues.peopleSearchCountries)
}
