/*
 * Registers the visibility and approachability repositories as Koin singletons and their use cases
 * as factories.
 */
package seek.base.profile.data.profilevisibility

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import seek.base.profile.domain.usecase.profilevisibility.GetProfileVisibility2Statuses
import seek.base.profile.domain.usecase.profilevisibility.GetProfileVisibilityOptions
import seek.base.profile.domain.usecase.profilevisibility.UpdateApproachability
import seek.base.profile.domain.usecase.profilevisibility.UpdateProfileVisibility2

/**
 * The visibility and approachability settings: their repositories and use cases.
 */
fun profileVisibilityDataModule(): Module = module {
    // The locale dependency is the definition named getAppLocale; one shared instance of each
    // repository serves every use case.
    single { ProfileVisibility2Repository(get(), get(named("getAppLocale")), get()) }
    single { ProfileApproachabilityRepository(get()) }
    // Factories build a new use case for each request, each bound to the repository class named in
    // get.
    factory { UpdateProfileVisibility2(get<ProfileVisibility2Repository>()) }
    factory { UpdateApproachability(get<ProfileApproachabilityRepository>()) }
    factory { GetProfileVisibility2Statuses(get(), get()) }
    factory { GetProfileVisibilityOptions(get()) }
}
