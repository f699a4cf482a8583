package seek.base.profile.domain.usecase.licences

import seek.base.common.repository.MutableRepository
import seek.base.profile.domain.model.licences.SaveLicenceInput
import seek.base.profile.domain.usecase.ProfileSectionEdit
import seek.base.profile.domain.usecase.RefreshProfile

/**
 * Adds or updates a licence.
 */
class SaveLicence(repository: MutableRepository<Unit, SaveLicenceInput>, refreshProfile: RefreshProfile) :
    ProfileSectionEdit<SaveLicenceInput>(repository, refreshProfile)

/**
 * Deletes a licence, by id.
 */
class DeleteLicence(repository: MutableRepository<Unit, String>, refreshProfile: RefreshProfile) :
    ProfileSectionEdit<String>(repository, refreshProfile)
