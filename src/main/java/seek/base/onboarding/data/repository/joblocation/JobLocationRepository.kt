package seek.base.onboarding.data.repository.joblocation

import seek.base.common.repository.MutableRepository
import seek.base.profile.domain.model.nextrole.NextRoleUpdate
import seek.base.profile.domain.model.nextrole.UpdatePreferredLocationsInput

/**
 * Saves the preferred locations through the profile's next role preferences, by their ids.
 */
internal class JobLocationRepository(
    private val nextRoleRepository: MutableRepository<Unit, NextRoleUpdate>,
) : MutableRepository<Unit, UpdatePreferredLocationsInput> {

    override suspend fun update(delta: UpdatePreferredLocationsInput?) {
        nextRoleRepository.update(NextRoleUpdate.PreferredLocations(delta?.locations.orEmpty().map { it.id }))
    }
}
