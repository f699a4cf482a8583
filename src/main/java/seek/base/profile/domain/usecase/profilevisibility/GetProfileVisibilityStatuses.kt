package seek.base.profile.domain.usecase.profilevisibility

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import seek.base.profile.domain.model.ProfileVisibilityStatuses
import seek.base.profile.domain.usecase.GetProfileUseCase

/**
 * The profile's visibility as tracking events report it, each time the profile is fetched again.
 */
class GetProfileVisibilityStatuses(private val getProfile: GetProfileUseCase) {
    operator fun invoke(): Flow<ProfileVisibilityStatuses> = getProfile().map {
        ProfileVisibilityStatuses(visibilityLevel = it.profileVisibility2?.id, isApproachable = it.approachable, sharedProfileStatus = null)
    }
}
