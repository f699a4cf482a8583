package seek.base.profile.domain.usecase.nextrole

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import seek.base.profile.domain.model.NextRole
import seek.base.profile.domain.usecase.GetProfileUseCase

/**
 * The next role the candidate wants, as the profile holds it, each time the profile is fetched
 * again.
 */
class GetNextRole(private val getProfile: GetProfileUseCase) {
    fun execute(): Flow<NextRole> = getProfile().map {
        NextRole(it.availability, it.workTypes, it.preferredClassification, it.preferredLocations, it.rightsToWork, it.salaryPreferences, it.approachable)
    }
}
