package seek.base.profile.domain.usecase.nextrole

import seek.base.common.repository.MutableRepository
import seek.base.profile.domain.model.nextrole.NextRoleUpdate
import seek.base.profile.domain.usecase.RefreshProfile

/**
 * Saves a change to the next role, then fetches the profile again so the landing shows it.
 */
class UpdateNextRole(
    private val nextRoleRepository: MutableRepository<Unit, NextRoleUpdate>,
    private val refreshProfile: RefreshProfile,
) {
    suspend operator fun invoke(update: NextRoleUpdate) {
        nextRoleRepository.update(update)
        refreshProfile()
    }
}
