package seek.base.profile.domain.usecase.qualifications

import seek.base.common.repository.MutableRepository
import seek.base.profile.domain.model.qualifications.MutateQualificationInput
import seek.base.profile.domain.model.qualifications.MutateUnconfirmedQualificationInput
import seek.base.profile.domain.usecase.ProfileSectionEdit
import seek.base.profile.domain.usecase.RefreshProfile

/**
 * Adds or updates a qualification of the education.
 */
class MutateQualification(repository: MutableRepository<Unit, MutateQualificationInput>, refreshProfile: RefreshProfile) :
    ProfileSectionEdit<MutateQualificationInput>(repository, refreshProfile)

/**
 * Deletes a qualification of the education.
 */
class DeleteQualificationCoroutines(repository: MutableRepository<Unit, MutateQualificationInput>, refreshProfile: RefreshProfile) :
    ProfileSectionEdit<MutateQualificationInput>(repository, refreshProfile)

/**
 * Keeps a qualification read from a resume on the profile.
 */
class ConfirmUnconfirmedQualificationCoroutines(repository: MutableRepository<Unit, MutateUnconfirmedQualificationInput>, refreshProfile: RefreshProfile) :
    ProfileSectionEdit<MutateUnconfirmedQualificationInput>(repository, refreshProfile)

/**
 * Rejects a qualification read from a resume.
 */
class RejectUnconfirmedQualificationCoroutines(repository: MutableRepository<Unit, MutateUnconfirmedQualificationInput>, refreshProfile: RefreshProfile) :
    ProfileSectionEdit<MutateUnconfirmedQualificationInput>(repository, refreshProfile)
