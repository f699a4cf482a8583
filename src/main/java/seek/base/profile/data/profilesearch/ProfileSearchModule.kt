/*
 * Registers Koin bindings for profile search: a single repository under the PROFILE_SEARCH
 * qualifier, also bound as Repository, and factories giving fresh use cases.
 */
package seek.base.profile.data.profilesearch

import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import seek.base.common.repository.Repository
import seek.base.profile.domain.ProfileRepositories
import seek.base.profile.domain.usecase.profilesearch.GetPeopleSearchCountries
import seek.base.profile.domain.usecase.profilesearch.GetPublicProfilesUseCase

fun profileSearchModule() =
    module {
        single(named(ProfileRepositories.PROFILE_SEARCH)) {
            // The locale dependency needs a binding named exactly "getAppLocale" to resolve.
            ProfileSearchRepository(get(), get(named("getAppLocale")))
        } bind Repository::class
        factory { GetPublicProfilesUseCase(get(named(ProfileRepositories.PROFILE_SEARCH))) }
        factory { GetPeopleSearchCountries(get()) }
    }
