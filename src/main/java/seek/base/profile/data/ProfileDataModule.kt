package seek.base.profile.data

import org.koin.core.module.Module
import org.koin.dsl.module
import seek.base.profile.data.careerobjectives.CareerObjectivesRepository
import seek.base.profile.data.personaldetails.CountryCallingCodesRepository
import seek.base.profile.domain.usecase.personalsummary.UpdatePersonalSummary
import seek.base.profile.data.personaldetails.ProfilePersonalDetailsRepository
import seek.base.profile.domain.usecase.GetProfileUseCase
import seek.base.profile.domain.usecase.RefreshProfile
import seek.base.profile.domain.usecase.personaldetails.GetCountryCallingCodes
import seek.base.profile.domain.usecase.personaldetails.UpdateProfilePersonalDetails

/**
 * The profile itself and the sections the candidate edits from the landing.
 */
fun profileDataModule(): Module = module {
    single { ProfileRepository(get()) }
    factory { GetProfileUseCase(get<ProfileRepository>()) }
    factory { RefreshProfile(get<ProfileRepository>()) }
    factory { UpdateProfilePersonalDetails(ProfilePersonalDetailsRepository(get()), get()) }
    factory { GetCountryCallingCodes(CountryCallingCodesRepository(get())) }
    factory { UpdatePersonalSummary(CareerObjectivesRepository(get()), get()) }
}
