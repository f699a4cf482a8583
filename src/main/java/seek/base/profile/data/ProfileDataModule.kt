/*
 * Wires the profile's repositories and use cases into Koin. ProfileRepository is one shared
 * instance, so every read and refresh of the profile goes through the same cache. The other
 * definitions are factories. The repositories passed straight into use case constructors are built
 * anew for each use case rather than resolved. Each bare get() is resolved by the type that the
 * constructor parameter asks for.
 */
package seek.base.profile.data

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import seek.base.profile.data.careerobjectives.CareerObjectivesRepository
import seek.base.profile.data.personaldetails.CountryCallingCodesRepository
import seek.base.profile.domain.usecase.personalsummary.UpdatePersonalSummary
import seek.base.profile.data.personaldetails.ProfilePersonalDetailsRepository
import seek.base.profile.domain.usecase.GetProfileUseCase
import seek.base.profile.domain.usecase.RefreshProfile
import seek.base.profile.domain.usecase.personaldetails.GetCountryCallingCodes
import seek.base.profile.domain.usecase.personaldetails.UpdateProfilePersonalDetails
import seek.base.profile.data.skills.ProfileSkillsRepository
import seek.base.profile.domain.usecase.careerhistory.MutateRole
import seek.base.profile.domain.usecase.languages.DeleteLanguage
import seek.base.profile.domain.usecase.licences.GetLicences
import seek.base.profile.domain.usecase.profilephoto.GetProfileAvatar
import seek.base.profile.domain.usecase.qualifications.GetQualifications
import seek.base.profile.domain.usecase.roles.GetConfirmedRoles
import seek.base.profile.domain.usecase.skills.GetSkills
import seek.base.profile.domain.usecase.verifiedidentity.GetVerifiedIdentity
import seek.base.profile.domain.usecase.languages.SaveLanguage
import seek.base.profile.domain.usecase.licences.DeleteLicence
import seek.base.profile.domain.usecase.licences.SaveLicence
import seek.base.profile.domain.usecase.qualifications.ConfirmUnconfirmedQualificationCoroutines
import seek.base.profile.domain.usecase.qualifications.DeleteQualificationCoroutines
import seek.base.profile.domain.usecase.qualifications.MutateQualification
import seek.base.profile.domain.usecase.qualifications.RejectUnconfirmedQualificationCoroutines
import seek.base.profile.domain.usecase.resumes.DeleteResume
import seek.base.profile.domain.usecase.resumes.GetResumes
import seek.base.profile.domain.usecase.resumes.MutateResume
import seek.base.profile.domain.usecase.skills.UpdateSkills

/**
 * The profile itself and the sections the candidate edits from the landing.
 */
fun profileDataModule(): Module = module {
    // One instance for the whole Koin application, so a refresh started through one use case
    // reaches everything that reads the profile flow.
    single { ProfileRepository(get()) }
    // The typed get<ProfileRepository>() picks the single instance registered above.
    factory { GetProfileUseCase(get<ProfileRepository>()) }
    factory { RefreshProfile(get<ProfileRepository>()) }
    factory { GetConfirmedRoles(get()) }
    factory { GetQualifications(get()) }
    factory { GetLicences(get()) }
    factory { GetSkills(get()) }
    factory { GetProfileAvatar(get()) }
    factory { GetVerifiedIdentity(get()) }
    // The repository is constructed here rather than resolved, so each
    // UpdateProfilePersonalDetails gets its own.
    factory { UpdateProfilePersonalDetails(ProfilePersonalDetailsRepository(get()), get()) }
    factory { GetCountryCallingCodes(CountryCallingCodesRepository(get())) }
    factory { UpdatePersonalSummary(CareerObjectivesRepository(get()), get()) }
    factory { UpdateSkills(ProfileSkillsRepository(get()), get()) }
    factory { MutateRole(RolesRepository(get()), get()) }
    factory { MutateQualification(QualificationsRepository(get()), get()) }
    // QualificationsRepository is built once per use case, so MutateQualification and
    // DeleteQualificationCoroutines never share an instance.
    factory { DeleteQualificationCoroutines(QualificationsRepository(get()), get()) }
    factory { ConfirmUnconfirmedQualificationCoroutines(UnconfirmedQualificationsRepository(get()), get()) }
    factory { RejectUnconfirmedQualificationCoroutines(UnconfirmedQualificationsRepository(get()), get()) }
    factory { SaveLicence(LicencesRepository(get()), get()) }
    factory { DeleteLicence(DeleteLicenceRepository(get()), get()) }
    factory { SaveLanguage(LanguagesRepository(get()), get()) }
    factory { DeleteLanguage(DeleteLanguageRepository(get()), get()) }
    factory { GetResumes(get()) }
    factory { DeleteResume(DeleteResumeRepository(get()), get()) }
    // Needs Koin started with an Android context, since androidContext() throws otherwise; the
    // third argument is whatever is registered under the okHttpNoAuth qualifier.
    factory { ResumesRepository(get(), androidContext().contentResolver, get(named("okHttpNoAuth"))) }
    // ResumesRepository is a factory, so each MutateResume resolution also builds a new
    // ResumesRepository.
    factory { MutateResume(get<ResumesRepository>(), get()) }
}
