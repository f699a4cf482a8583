/*
 * Registers one shared personal details repository under the PROFILE_PERSONAL_DETAILS qualifier,
 * plus three use cases built on it.
 */
package seek.base.profileshared.data

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.binds
import org.koin.dsl.module
import seek.base.common.repository.MutableRepository
import seek.base.common.repository.Repository
import seek.base.profile.domain.usecase.personaldetails.GetProfilePersonalDetails
import seek.base.profile.domain.usecase.personaldetails.InvalidateProfilePersonalDetails
import seek.base.profileshared.domain.ProfileRepositoryType
import seek.base.profileshared.domain.usecase.RefreshProfilePersonalDetails

/**
 * The data definitions the profile shares with other parts: the candidate's personal details and
 * their use cases.
 */
fun profileSharedModule(): Module = module {
    // Declared as a single, so every use case below and every collector share one cache. binds
    // also makes it resolvable as Repository and MutableRepository.
    single(named(ProfileRepositoryType.PROFILE_PERSONAL_DETAILS)) {
        ProfilePersonalDetailsRepository(get(), get())
    } binds arrayOf(Repository::class, MutableRepository::class)
    // Each factory builds a new use case per request, all looked up by the same qualifier. A
    // refresh through one use case is therefore seen through the others' flows.
    factory { GetProfilePersonalDetails(get(named(ProfileRepositoryType.PROFILE_PERSONAL_DETAILS))) }
    factory { InvalidateProfilePersonalDetails(get(named(ProfileRepositoryType.PROFILE_PERSONAL_DETAILS))) }
    factory { RefreshProfilePersonalDetails(get(named(ProfileRepositoryType.PROFILE_PERSONAL_DETAILS))) }
}
