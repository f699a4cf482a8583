package seek.base.profile.domain.usecase.resumes

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import seek.base.common.repository.MutableRepository
import seek.base.profile.domain.model.DeleteResumeInput
import seek.base.profile.domain.model.resume.MutateResumeInput
import seek.base.profile.domain.model.resume.Resume
import seek.base.profile.domain.usecase.GetProfileUseCase
import seek.base.profile.domain.usecase.ProfileSectionEdit
import seek.base.profile.domain.usecase.RefreshProfile

/**
 * The profile's resumes, each time the profile is fetched again.
 */
class GetResumes(private val getProfile: GetProfileUseCase) {
    operator fun invoke(): Flow<List<Resume>> = getProfile().map { it.resumes }
}

/**
 * Deletes a resume; when it was the default, the next one becomes the default.
 */
class DeleteResume(repository: MutableRepository<Unit, DeleteResumeInput>, refreshProfile: RefreshProfile) :
    ProfileSectionEdit<DeleteResumeInput>(repository, refreshProfile)

/**
 * Makes a resume the default one.
 */
class MutateResume(repository: MutableRepository<Unit, MutateResumeInput>, refreshProfile: RefreshProfile) :
    ProfileSectionEdit<MutateResumeInput>(repository, refreshProfile)
