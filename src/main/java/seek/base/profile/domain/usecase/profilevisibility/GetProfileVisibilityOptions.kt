package seek.base.profile.domain.usecase.profilevisibility

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import seek.base.profile.domain.model.ProfileVisibilityOption
import seek.base.profile.domain.usecase.GetProfileUseCase

/**
 * The visibility options the candidate can pick from, as the profile lists them.
 */
class GetProfileVisibilityOptions(
    private val getProfile: GetProfileUseCase,
) {
    operator fun invoke(): Flow<List<ProfileVisibilityOption>> = getProfile().map { it.profileVisibilityOptions }
}
