package seek.base.profile.domain.usecase.careerhistory

import seek.base.common.repository.MutableRepository
import seek.base.profile.domain.model.role.MutateRoleInput
import seek.base.profile.domain.usecase.ProfileSectionEdit
import seek.base.profile.domain.usecase.RefreshProfile

/**
 * Saves or deletes a role of the career history.
 */
class MutateRole(repository: MutableRepository<Unit, MutateRoleInput>, refreshProfile: RefreshProfile) :
    ProfileSectionEdit<MutateRoleInput>(repository, refreshProfile)
