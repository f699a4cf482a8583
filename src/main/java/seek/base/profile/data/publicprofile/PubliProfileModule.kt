/*
 * Registers a Koin module with one shared public profile repository under a named qualifier, and a
 * factory that builds a new use case from that same qualified repository on each request.
 */
package seek.base.profile.data.publicprofile

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import seek.base.common.repository.Repository
import seek.base.profile.domain.ProfileRepositories
import seek.base.profile.domain.usecase.publicprofile.GetPublicProfileUseCase

fun publicProfileModule(): Module {
    return module {
        single<PublicProfileRepository>(
            qualifier = named(ProfileRepositories.PROFILE_PUBLIC_PROFILE),
        ) {
            PublicProfileRepository(
                graphqlClient = get(),
                getAppLocale = get(named("getAppLocale")),
            )
        } bind Repository::class

        // Looks the repository up through the same qualifier it is registered under above.
        factory { GetPublicProfileUseCase(get(named(ProfileRepositories.PROFILE_PUBLIC_PROFILE))) }
    }
}
